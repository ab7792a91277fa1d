/*
 * Holds the six views of a live-session row: an avatar and texts for title, time, status, duration
 * and viewer count. It also inflates that row with the default binding component, and callers fill
 * the views through the final fields.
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

public abstract class ItemLiveBinding extends ViewOnlyBinding {
  public final TextView durationText;
  public final ImageView ivUserHead;
  public final TextView statusText;
  public final TextView timeText;
  public final TextView titleText;
  public final TextView viewerText;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its slots in
   * that same order.
   */
  public ItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView durationText, ImageView ivUserHead, TextView statusText, TextView timeText, TextView titleText, TextView viewerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.ivUserHead = ivUserHead;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.viewerText = viewerText;
  }

  /**
   * Inflates layoutItemLive under root. With attachToRoot false, root only supplies layout
   * parameters.
   */
  public static ItemLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layoutItemLive, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
