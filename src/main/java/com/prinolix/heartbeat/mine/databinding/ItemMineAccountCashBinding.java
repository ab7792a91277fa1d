/*
 * Holds the name and amount TextViews of one item_mine_account_cash row. The subclass supplies
 * them, and inflate builds the row.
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

public abstract class ItemMineAccountCashBinding extends ViewOnlyBinding {
  public final TextView tvAmount;
  public final TextView tvName;

  /**
   * tvAmount comes before tvName. Both are TextViews, so swapping them would go unnoticed.
   */
  public ItemMineAccountCashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  /**
   * Inflates one item_mine_account_cash row, attaching it to root only when attachToRoot is true.
   */
  public static ItemMineAccountCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemMineAccountCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_account_cash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
