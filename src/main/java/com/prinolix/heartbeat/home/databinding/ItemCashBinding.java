/*
 * Holds a list row's icon, price and amount views, and can inflate that row. inflate builds the
 * row from its layout resource with the default binding component and returns the binding cast to
 * this type.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.home.R;

public abstract class ItemCashBinding extends ViewOnlyBinding {
  public final TextView amountText;
  public final ImageView iconImage;
  public final TextView priceText;

  public ItemCashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, ImageView iconImage, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.priceText = priceText;
  }

  /**
   * When attachToRoot is true, the row is added to root at once. With false, root only supplies
   * layout parameters and the caller adds the row to a parent itself.
   */
  public static ItemCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layoutItemCash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
