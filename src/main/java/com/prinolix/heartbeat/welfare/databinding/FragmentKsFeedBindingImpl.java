/*
 * Maps top_view to slot 1 and has mapBindings collect the views into a two-slot array, one more
 * than the highest slot. Slot 1 is then passed to the parent as topView.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class FragmentKsFeedBindingImpl extends FragmentKsFeedBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_view, 1);
  }

  public FragmentKsFeedBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentKsFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast is to plain View, so any view type under top_view is accepted.
    super(bindingComponent, root, 0,
        (View) bindings[1]);
    bindRoot(root, bindings);
  }
}
