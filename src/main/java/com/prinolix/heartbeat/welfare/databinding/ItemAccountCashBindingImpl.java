/*
 * Maps tv_name, tv_amount and tv_prompt to slots 1, 2 and 3, and mapBindings collects them into a
 * four-slot array. They are passed to the parent in the order amount, name, prompt.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ItemAccountCashBindingImpl extends ItemAccountCashBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_amount, 2);
    sViewsWithIds.put(R.id.tv_prompt, 3);
  }

  public ItemAccountCashBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemAccountCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // All three are TextViews, so a wrong slot order would not throw. Slot 2 must go to tvAmount
    // and slot 1 to tvName.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[3]);
    bindRoot(root, bindings);
  }
}
