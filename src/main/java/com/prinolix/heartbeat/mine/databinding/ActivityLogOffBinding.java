/*
 * Holds final references to three views of one layout, a title bar and two text views, each stored
 * once by the constructor.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityLogOffBinding extends ViewOnlyBinding {
  public final TextView btnCancel;
  public final TextView btnLogOff;
  public final LinearLayout titleBar;

  /**
   * The first three arguments pass to ViewOnlyBinding unchanged.
   */
  public ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnLogOff, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogOff = btnLogOff;
    this.titleBar = titleBar;
  }
}
