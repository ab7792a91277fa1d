/*
 * Maps tv_name to slot 1 and recycler_view to slot 2, and mapBindings collects them into a
 * three-slot array. They are passed to the parent as recyclerView, then tvName.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.R;

public class ItemWelfareBindingImpl extends ItemWelfareBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public ItemWelfareBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 comes first because the parent takes the recycler view first, and reversing them
    // throws on the RecyclerView cast.
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[2],
        (TextView) bindings[1]);
    bindRoot(root, bindings);
  }
}
