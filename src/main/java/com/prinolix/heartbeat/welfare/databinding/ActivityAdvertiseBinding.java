/*
 * Holds typed references to the advertise layout's button text view and toolbar layout, set by
 * ActivityAdvertiseBindingImpl's constructor.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityAdvertiseBinding extends ViewOnlyBinding {
  public final TextView button;
  public final LinearLayout toolbar;

  /**
   * The fields are final, so each view is fixed for the binding's life.
   */
  public ActivityAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbar = toolbar;
  }
}
