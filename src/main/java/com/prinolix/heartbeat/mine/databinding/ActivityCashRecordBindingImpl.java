/*
 * Builds the list-screen binding. mapBindings fills slots 1 to 4 for title_bar, back,
 * refresh_layout and recycler_view. The array constructor then casts those slots and passes them
 * as back, recyclerView, refreshLayout and titleBar.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCashRecordBindingImpl extends ActivityCashRecordBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.back, 2);
    // This layout's refresh view uses the id refresh_layout; a layout that uses a different id
    // leaves slot 3 null.
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  public ActivityCashRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 covers slots 1 to 4 plus slot 0, which is never read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityCashRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView from slot 4 is passed before the SmartRefreshLayout from slot 3, following
    // the superclass parameters rather than slot order.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (RecyclerView) bindings[4],
        (SmartRefreshLayout) bindings[3],
        (LinearLayout) bindings[1]);
    bindRoot(root, bindings);
  }
}
