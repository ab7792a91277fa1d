/*
 * Holds the views of one recommended product item as final fields: a cover image and four text
 * views for price, sales, tag and title. The concrete subclass fills these fields. The static
 * inflate method creates the layout through the data binding library and casts the result to this
 * type.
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

public abstract class ItemTimeRecommendProductBinding extends ViewOnlyBinding {
  public final ImageView cover;
  public final TextView priceText;
  public final TextView salesText;
  public final TextView tagText;
  public final TextView titleText;

  /**
   * Parameters come in alphabetical order of field name. The subclass must match that order when
   * it picks slots, since its table numbers the views differently.
   */
  public ItemTimeRecommendProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, TextView priceText, TextView salesText, TextView tagText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.priceText = priceText;
    this.salesText = salesText;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  /**
   * Passes the default binding component, and attaches the new view to root only when attachToRoot
   * is true.
   */
  public static ItemTimeRecommendProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemTimeRecommendProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layoutItemTimeRecommendProduct, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
