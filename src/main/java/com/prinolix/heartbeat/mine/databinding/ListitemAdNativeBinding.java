/*
 * Binding for the listitem_ad_native layout. It exposes no view fields, so callers work only with
 * its root. inflate builds the layout through the data binding runtime.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.mine.R;

public abstract class ListitemAdNativeBinding extends ViewOnlyBinding {
  /**
   * Takes only the component, the root and the field count, because this layout has no bound
   * views.
   */
  public ListitemAdNativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates listitem_ad_native, attaching it to root only when attachToRoot is true.
   */
  public static ListitemAdNativeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ListitemAdNativeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_ad_native, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
