/*
 * Holds the seven views of a shop item row in a live listing: a cover image and texts for badge,
 * shop name, title, price, original price and sales. It also inflates the row with the default
 * component, so callers can fill those views directly.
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

public abstract class ItemLiveShopBinding extends ViewOnlyBinding {
  public final TextView badgeText;
  public final ImageView cover;
  public final TextView originalPriceText;
  public final TextView priceText;
  public final TextView salesText;
  public final TextView shopNameText;
  public final TextView titleText;

  /**
   * Parameters run in alphabetical order of field name, from badgeText to titleText. The subclass
   * must supply views of matching types in that order.
   */
  public ItemLiveShopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badgeText, ImageView cover, TextView originalPriceText, TextView priceText, TextView salesText, TextView shopNameText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = badgeText;
    this.cover = cover;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.salesText = salesText;
    this.shopNameText = shopNameText;
    this.titleText = titleText;
  }

  /**
   * Inflates layoutItemLiveShop. The cast to this type throws if the layout is bound to a
   * different binding class.
   */
  public static ItemLiveShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemLiveShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layoutItemLiveShop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
