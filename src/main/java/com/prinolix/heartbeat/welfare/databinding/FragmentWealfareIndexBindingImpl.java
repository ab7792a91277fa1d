/*
 * Maps title_bar to slot 1 and has mapBindings gather the views into a two-slot array. Slot 1 is
 * cast to LinearLayout for the parent's titleBar.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class FragmentWealfareIndexBindingImpl extends FragmentWealfareIndexBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
  }

  /**
   * The array is built in the delegating call before the other constructor runs, so that
   * constructor only reads it.
   */
  public FragmentWealfareIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentWealfareIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[1]);
    bindRoot(root, bindings);
  }
}
