/*
 * Finds a search fragment's list by id and takes the root view itself as the refresh layout.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentProductSearchBindingImpl extends FragmentProductSearchBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the list has a table entry. The refresh layout needs none because it is read from slot
    // 0, the root.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  public FragmentProductSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has two entries: slot 0 for the root and slot 1 for recycler_view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casting slot 0 to SmartRefreshLayout requires the layout's root element to be that type.
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1],
        (SmartRefreshLayout) bindings[0]);
    bindRoot(root, bindings);
  }
}
