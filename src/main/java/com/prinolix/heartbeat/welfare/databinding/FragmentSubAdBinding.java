/*
 * Exposes the sub-ad layout's countdown ring, ready text and reward frame as final fields, set
 * once by FragmentSubAdBindingImpl.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.welfare.view.widget.CountdownRingView;

public abstract class FragmentSubAdBinding extends ViewOnlyBinding {
  public final CountdownRingView progressBar;
  public final TextView readyView;
  public final FrameLayout rewardLayout;

  /**
   * The parameter order is progressBar, readyView, rewardLayout, and the implementation must pass
   * its slots in this order.
   */
  public FragmentSubAdBinding(Object _bindingComponent, View _root, int _localFieldCount, CountdownRingView progressBar, TextView readyView, FrameLayout rewardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.readyView = readyView;
    this.rewardLayout = rewardLayout;
  }
}
