/*
 * Finds the live list screen's four id-carrying views under root and stores each in the array slot
 * given by sViewsWithIds. It then passes them to ActivityLiveBinding.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityLiveBindingImpl extends ActivityLiveBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content_frame, 1);
    sViewsWithIds.put(R.id.back_image, 2);
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.list_view, 4);
  }

  public ActivityLiveBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots cover indexes 1 to 4 from the id table, plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent's parameters, not slot numbers: backImage is slot 2, contentFrame
    // 1, listView 4 and refresh 3.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (LinearLayout) bindings[1],
        (RecyclerView) bindings[4],
        (SmartRefreshLayout) bindings[3]);
    bindRoot(root, bindings);
  }
}
