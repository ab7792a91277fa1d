/*
 * Holds the avatar ImageView and the date, nickname and total TextViews of one item_friend row.
 * The subclass passes the views in through the constructor, and inflate builds a new row.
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

public abstract class ItemFriendBinding extends ViewOnlyBinding {
  public final ImageView headPic;
  public final TextView tvDate;
  public final TextView tvNickname;
  public final TextView tvTotal;

  /**
   * The order is headPic, tvDate, tvNickname, tvTotal, which is alphabetical. The three TextViews
   * can be swapped without any error.
   */
  public ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headPic, TextView tvDate, TextView tvNickname, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headPic = headPic;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvTotal = tvTotal;
  }

  /**
   * Inflates one item_friend row, attaching it to root only when attachToRoot is true.
   */
  public static ItemFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
