/*
 * Holds the LinearLayout container, the check ImageView and the name and description TextViews of
 * one item_withdrawal_project row. The subclass supplies the views through the constructor, and
 * inflate builds the row.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.mine.R;

public abstract class ItemWithdrawalProjectBinding extends ViewOnlyBinding {
  public final LinearLayout container;
  public final ImageView ivCheck;
  public final TextView tvDesc;
  public final TextView tvName;

  /**
   * The order is container, ivCheck, tvDesc, tvName. Only tvDesc and tvName share a type, so only
   * those two could be swapped without an error.
   */
  public ItemWithdrawalProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView ivCheck, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCheck = ivCheck;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  /**
   * Inflates one item_withdrawal_project row, attaching it to root only when attachToRoot is true.
   */
  public static ItemWithdrawalProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemWithdrawalProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdrawal_project, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
