/*
 * Binding base for the native ad item layout. It exposes no view fields, so callers reach views
 * only through the root, and inflate lets the caller choose the parent and the attachment.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.R;

public abstract class ItemAdNativeBinding extends ViewOnlyBinding {
  public ItemAdNativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemAdNativeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemAdNativeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_native, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
