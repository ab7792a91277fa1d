/*
 * Concrete binding for item_withdrawal_project. It maps four ids to slots 1 to 4 and casts each
 * slot into its superclass field.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ItemWithdrawalProjectBindingImpl extends ItemWithdrawalProjectBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // container uses slot 1, tv_name slot 2, tv_desc slot 3 and iv_check slot 4.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.iv_check, 4);
  }

  public ItemWithdrawalProjectBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size of 5 covers slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemWithdrawalProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // iv_check in slot 4 is passed second, right after the container, because ivCheck is the
    // second superclass parameter.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[1],
        (ImageView) bindings[4],
        (TextView) bindings[3],
        (TextView) bindings[2]);
    // Runs after super has set all four fields.
    bindRoot(root, bindings);
  }
}
