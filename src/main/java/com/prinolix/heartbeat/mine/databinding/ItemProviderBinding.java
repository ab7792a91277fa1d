/*
 * Holds the check ImageView and the description and name TextViews of one item_provider row. The
 * subclass passes the views in, and inflate builds the row.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.mine.R;

public abstract class ItemProviderBinding extends ViewOnlyBinding {
  public final ImageView ivCheck;
  public final TextView tvDesc;
  public final TextView tvName;

  /**
   * The order is ivCheck, tvDesc, tvName. Only the two TextViews could be swapped without a
   * failure.
   */
  public ItemProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  /**
   * Inflates one item_provider row, attaching it to root only when attachToRoot is true.
   */
  public static ItemProviderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemProviderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_provider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
