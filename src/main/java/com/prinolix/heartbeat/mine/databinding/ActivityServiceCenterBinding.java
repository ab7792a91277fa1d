/*
 * Holds final references to three views, a toolbar and two text views, stored once by the
 * constructor.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityServiceCenterBinding extends ViewOnlyBinding {
  public final TextView backButton;
  public final LinearLayout toolbar;
  public final TextView vipServiceButton;

  /**
   * The three leading arguments pass unchanged to ViewOnlyBinding.
   */
  public ActivityServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, LinearLayout toolbar, TextView vipServiceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.vipServiceButton = vipServiceButton;
  }
}
