/*
 * Binding type for the reward dialog layout, exposing five text views and a frame container as
 * public final fields set once in the constructor; inflate builds it detached.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.R;

public abstract class DialogRewardBinding extends ViewOnlyBinding {
  public final TextView amountText;
  public final TextView animationView;
  public final TextView descriptionText;
  public final FrameLayout frameContainer;
  public final TextView giftImage;
  public final TextView titleText;

  public DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView animationView, TextView descriptionText, FrameLayout frameContainer, TextView giftImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.animationView = animationView;
    this.descriptionText = descriptionText;
    this.frameContainer = frameContainer;
    this.giftImage = giftImage;
    this.titleText = titleText;
  }

  public static DialogRewardBinding inflate(LayoutInflater inflater) {
    // Inflation goes through the data-binding mapper for dialog_reward with no parent, so the root
    // is returned unattached and without parent layout params; the cast expects the mapper to
    // produce this type for that layout.
    return (DialogRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward, null, false, DataBindingUtil.getDefaultComponent());
  }
}
