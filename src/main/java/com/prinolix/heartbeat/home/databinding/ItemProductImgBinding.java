/*
 * Exposes the single image view of the product image item layout, ivUserHead, for callers to fill
 * directly, and offers a static inflate method to create the layout.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.home.R;

public abstract class ItemProductImgBinding extends ViewOnlyBinding {
  public final ImageView ivUserHead;

  public ItemProductImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUserHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHead = ivUserHead;
  }

  /**
   * Inflates the layout through inflateInternal with the default binding component and casts the
   * result. If another binding type came back for that layout, the cast would fail.
   */
  public static ItemProductImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemProductImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layoutItemProductImg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
