/*
 * Holds the amount, remark and time TextViews of one item_cash_record row. The subclass supplies
 * the views through the constructor, and inflate builds a new row.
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

public abstract class ItemCashRecordBinding extends ViewOnlyBinding {
  public final TextView tvAmount;
  public final TextView tvRemark;
  public final TextView tvTime;

  /**
   * The three TextViews come in alphabetical order: amount, remark, time. Because all share a
   * type, a wrong order would go undetected.
   */
  public ItemCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvRemark, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  /**
   * Inflates one item_cash_record row, attaching it to root only when attachToRoot is true.
   */
  public static ItemCashRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemCashRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cash_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
