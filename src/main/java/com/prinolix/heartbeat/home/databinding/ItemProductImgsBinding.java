/*
 * Binding for the product images item layout that exposes no child views of its own. The static
 * inflate method is how callers create it from a layout inflater.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.home.R;

public abstract class ItemProductImgsBinding extends ViewOnlyBinding {
  public ItemProductImgsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component and casts whatever binding the library returns for this
   * layout.
   */
  public static ItemProductImgsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemProductImgsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layoutItemProductImgs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
