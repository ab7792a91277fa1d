/*
 * Maps ten view ids to slots 1 to 10 and lets mapBindings place the found views in an array of 11.
 * Each slot is cast into the abstract binding's parameter order before bindRoot runs.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.R;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The table is static and keyed by resource id; each value is a slot in the array built below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_balance, 2);
    sViewsWithIds.put(R.id.iv_tip, 3);
    sViewsWithIds.put(R.id.tv_record, 4);
    sViewsWithIds.put(R.id.tv_account_name, 5);
    sViewsWithIds.put(R.id.rv_project, 6);
    sViewsWithIds.put(R.id.rv_provider, 7);
    sViewsWithIds.put(R.id.tv_prompt, 8);
    sViewsWithIds.put(R.id.rv_explain, 9);
    sViewsWithIds.put(R.id.tv_submit, 10);
  }

  public ActivityWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // All three lists share the RecyclerView type, so the indices 9, 6 and 7 alone decide which
    // list becomes rvExplain, rvProject and rvProvider. A wrong index would not fail any cast.
    super(bindingComponent, root, 0,
        (ImageView) bindings[3],
        (RecyclerView) bindings[9],
        (RecyclerView) bindings[6],
        (RecyclerView) bindings[7],
        (LinearLayout) bindings[1],
        (TextView) bindings[5],
        (TextView) bindings[2],
        (TextView) bindings[8],
        (TextView) bindings[4],
        (TextView) bindings[10]);
    bindRoot(root, bindings);
  }
}
