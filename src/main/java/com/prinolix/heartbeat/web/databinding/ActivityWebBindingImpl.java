/*
 * Concrete binding for activity_web with no variables: the constructor maps views into an array,
 * hands them to the parent, tags the root and marks itself dirty, and executeBindings only clears
 * that flag.
 */
package com.prinolix.heartbeat.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.web.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots; slot 0 is the root, so the three ids take 1 to 3 and mapBindings
   * gets 4 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbarId, 1);
    sViewsWithIds.put(R.id.imageViewId, 2);
    sViewsWithIds.put(R.id.webTitleId, 3);
  }

  public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[0]
      , (Toolbar) bindings[1]
      , (AppCompatTextView) bindings[3]
      );
    // Removes the layout tag that the mapper matched before building this binding.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Called from the constructor, this replaces the all-ones initial value with 1, the single
        // flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts any variable id and value without storing it.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
