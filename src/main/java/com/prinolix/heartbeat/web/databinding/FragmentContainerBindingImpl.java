/*
 * Concrete binding for fragment_container: the root LinearLayout fills slot 0 of the bindings
 * array and the WebView slot 1, after which the binding tags its root and marks itself dirty; with
 * no variables, executeBindings only clears the flag.
 */
package com.prinolix.heartbeat.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.web.R;

public class FragmentContainerBindingImpl extends FragmentContainerBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.webViewId, 1);
  }

  public final LinearLayout mboundView0;

  public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the root and 1 for the WebView named in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (WebView) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the layout tag that the mapper matched before constructing this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
   * Reports any variable as accepted while ignoring it.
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
