/*
 * Gives four view ids slots 1 to 4 and has mapBindings collect the views into an array of 5. Each
 * slot is cast for the abstract constructor before bindRoot runs.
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

public class ActivityWithdrawalRecordBindingImpl extends ActivityWithdrawalRecordBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Static and filled once; sIncludes above is null, so no included layout is resolved.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.btn_withdrawal, 4);
  }

  public ActivityWithdrawalRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityWithdrawalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in reverse, 4 down to 1; the SmartRefreshLayout cast on slot 2 throws
    // ClassCastException if another widget carries R.id.refresh.
    super(bindingComponent, root, 0,
        (TextView) bindings[4],
        (RecyclerView) bindings[3],
        (SmartRefreshLayout) bindings[2],
        (LinearLayout) bindings[1]);
    bindRoot(root, bindings);
  }
}
