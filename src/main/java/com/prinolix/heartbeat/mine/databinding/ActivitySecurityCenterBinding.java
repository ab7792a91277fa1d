/*
 * Holds final references to a toolbar and three text views, stored once in the constructor; the
 * class defines nothing else.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivitySecurityCenterBinding extends ViewOnlyBinding {
  public final TextView backButton;
  public final TextView logOffButton;
  public final TextView modifyPasswordButton;
  public final LinearLayout toolbar;

  /**
   * logOffButton precedes modifyPasswordButton here, though the subclass table gives it the later
   * slot.
   */
  public ActivitySecurityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, TextView logOffButton, TextView modifyPasswordButton, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.logOffButton = logOffButton;
    this.modifyPasswordButton = modifyPasswordButton;
    this.toolbar = toolbar;
  }
}
