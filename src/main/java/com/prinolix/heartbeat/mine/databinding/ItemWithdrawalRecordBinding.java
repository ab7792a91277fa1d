/*
 * Holds the amount, remark, status and time TextViews of one item_withdrawal_record row. The
 * subclass passes them in through the constructor, and inflate builds the row.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.mine.R;

public abstract class ItemWithdrawalRecordBinding extends ViewOnlyBinding {
  public final TextView tvAmount;
  public final TextView tvRemark;
  public final TextView tvStatus;
  public final TextView tvTime;

  /**
   * The order is tvAmount, tvRemark, tvStatus, tvTime. All four are TextViews, so any misordering
   * would go undetected.
   */
  public ItemWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvRemark, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Inflates one item_withdrawal_record row, attaching it to root only when attachToRoot is true.
   */
  public static ItemWithdrawalRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemWithdrawalRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdrawal_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
