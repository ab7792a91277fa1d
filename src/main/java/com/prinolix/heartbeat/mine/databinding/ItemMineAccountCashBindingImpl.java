/*
 * Concrete binding for item_mine_account_cash. It maps two ids to slots, collects the views, and
 * passes them to the superclass in field order.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ItemMineAccountCashBindingImpl extends ItemMineAccountCashBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_name uses slot 1 and tv_amount uses slot 2.
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_amount, 2);
  }

  public ItemMineAccountCashBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size of 3 covers slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemMineAccountCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is reversed from the slots: bindings[2] (tv_amount) goes first to match tvAmount.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (TextView) bindings[1]);
    // Called after super has set both fields.
    bindRoot(root, bindings);
  }
}
