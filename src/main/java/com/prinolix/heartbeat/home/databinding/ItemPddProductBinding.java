/*
 * Holds a product row's cover image and texts for title, shop, tag, price, original price and
 * sales, and inflates that row with the default binding component.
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

public abstract class ItemPddProductBinding extends ViewOnlyBinding {
  public final ImageView cover;
  public final TextView originalPriceText;
  public final TextView priceText;
  public final TextView salesText;
  public final TextView shopText;
  public final TextView tagText;
  public final TextView titleText;

  /**
   * Views are taken in alphabetical field order, with cover first and titleText last. The subclass
   * must pass matching types in that order.
   */
  public ItemPddProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, TextView originalPriceText, TextView priceText, TextView salesText, TextView shopText, TextView tagText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.salesText = salesText;
    this.shopText = shopText;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  /**
   * Inflates layoutItemPddProduct. If attachToRoot is true, the row is added to root immediately;
   * otherwise root only gives layout parameters.
   */
  public static ItemPddProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemPddProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layoutItemPddProduct, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
