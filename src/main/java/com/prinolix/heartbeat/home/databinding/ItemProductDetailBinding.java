/*
 * Holds the views of the product-detail item layout as final fields: a RecyclerView for images and
 * six text views for coupon price, title, sales, logistics, shop name and score. The concrete
 * subclass passes the resolved views in through the constructor. The static inflate method creates
 * the layout through the data binding library and casts the result to this type.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.home.R;

public abstract class ItemProductDetailBinding extends ViewOnlyBinding {
  public final TextView couponPriceText;
  public final RecyclerView imageRecycler;
  public final TextView logisticsText;
  public final TextView salesText;
  public final TextView scoreText;
  public final TextView shopNameText;
  public final TextView titleText;

  /**
   * Stores each view as given. Parameters run in alphabetical field order, so the subclass must
   * pick each view's slot from its own id table and not rely on position.
   */
  public ItemProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView couponPriceText, RecyclerView imageRecycler, TextView logisticsText, TextView salesText, TextView scoreText, TextView shopNameText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponPriceText = couponPriceText;
    this.imageRecycler = imageRecycler;
    this.logisticsText = logisticsText;
    this.salesText = salesText;
    this.scoreText = scoreText;
    this.shopNameText = shopNameText;
    this.titleText = titleText;
  }

  /**
   * Delegates to inflateInternal with the default binding component, so no custom component
   * reaches the binding. When attachToRoot is true the new view is added to root.
   */
  public static ItemProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemProductDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layoutItemProductDetail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
