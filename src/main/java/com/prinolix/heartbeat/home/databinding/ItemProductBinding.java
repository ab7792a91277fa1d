/*
 * Holds a product row's cover image and its name, price, sales, shop and tag texts, and inflates
 * that row with the default binding component.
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

public abstract class ItemProductBinding extends ViewOnlyBinding {
  public final ImageView cover;
  public final TextView nameText;
  public final TextView priceText;
  public final TextView salesText;
  public final TextView shopText;
  public final TextView tagText;

  /**
   * Views arrive in alphabetical field order: cover, nameText, priceText, salesText, shopText,
   * tagText.
   */
  public ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, TextView nameText, TextView priceText, TextView salesText, TextView shopText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.nameText = nameText;
    this.priceText = priceText;
    this.salesText = salesText;
    this.shopText = shopText;
    this.tagText = tagText;
  }

  /**
   * Inflates layoutItemProduct. Passing false for attachToRoot leaves adding the row to a parent
   * to the caller.
   */
  public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layoutItemProduct, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
