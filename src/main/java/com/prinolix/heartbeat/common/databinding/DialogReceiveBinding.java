/*
 * Binding type for the receive dialog layout, exposing its amount, avatar, name and time text
 * views and a frame container; inflate returns it detached.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.R;

public abstract class DialogReceiveBinding extends ViewOnlyBinding {
  public final TextView amountText;
  public final TextView avatarImage;
  public final FrameLayout containerFrame;
  public final TextView nameText;
  public final TextView timeText;

  public DialogReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView avatarImage, FrameLayout containerFrame, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.avatarImage = avatarImage;
    this.containerFrame = containerFrame;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public static DialogReceiveBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false means the root is not attached and gets no parent
    // layout params; the cast relies on the mapper giving this type for dialog_receive.
    return (DialogReceiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_receive, null, false, DataBindingUtil.getDefaultComponent());
  }
}
