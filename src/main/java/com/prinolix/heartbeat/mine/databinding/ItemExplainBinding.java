/*
 * Holds the single tvExplain TextView of the item_explain layout. The subclass supplies the view,
 * and inflate builds the layout.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.mine.R;

public abstract class ItemExplainBinding extends ViewOnlyBinding {
  public final TextView tvExplain;

  /**
   * There is only one view parameter, so no ordering mistake is possible.
   */
  public ItemExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExplain = tvExplain;
  }

  /**
   * Inflates item_explain, attaching it to root only when attachToRoot is true.
   */
  public static ItemExplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemExplainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_explain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
