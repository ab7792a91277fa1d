/*
 * Concrete binding for item_withdrawal_record. It maps four ids to slots and passes the cast views
 * to the superclass in alphabetical field order.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ItemWithdrawalRecordBindingImpl extends ItemWithdrawalRecordBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_remark uses slot 1, tv_time slot 2, tv_amount slot 3 and tv_status slot 4.
    sViewsWithIds.put(R.id.tv_remark, 1);
    sViewsWithIds.put(R.id.tv_time, 2);
    sViewsWithIds.put(R.id.tv_amount, 3);
    sViewsWithIds.put(R.id.tv_status, 4);
  }

  public ItemWithdrawalRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size of 5 is one more than the top slot, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemWithdrawalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are taken in the order 3, 1, 4, 2, so that amount, remark, status and time line up
    // with the superclass parameters.
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (TextView) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[2]);
    // Runs after the fields are set.
    bindRoot(root, bindings);
  }
}
