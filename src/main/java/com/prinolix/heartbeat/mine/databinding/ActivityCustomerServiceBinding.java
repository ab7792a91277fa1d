/*
 * Holds four views as public final fields: three TextViews (btnCall, ivBack, tvPhone) and a
 * LinearLayout title bar.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityCustomerServiceBinding extends ViewOnlyBinding {
  public final TextView btnCall;
  public final TextView ivBack;
  public final LinearLayout titleBar;
  public final TextView tvPhone;

  /**
   * With three TextView parameters, only the argument order in the super call decides which view
   * becomes btnCall, ivBack or tvPhone.
   */
  public ActivityCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCall, TextView ivBack, LinearLayout titleBar, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
  }
}
