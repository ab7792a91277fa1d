/*
 * Binds an account cash row's name, amount and prompt text views as final fields. inflate creates
 * the row from the welfare package's item_account_cash layout.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.welfare.R;

public abstract class ItemAccountCashBinding extends ViewOnlyBinding {
  public final TextView tvAmount;
  public final TextView tvName;
  public final TextView tvPrompt;

  public ItemAccountCashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvName, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvPrompt = tvPrompt;
  }

  public static ItemAccountCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and builds its binding with the default component. With
    // attachToRoot true the row is added to root, and the cast needs the layout id to resolve to
    // an ItemAccountCashBinding.
    return (ItemAccountCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_account_cash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
