/*
 * Holds final references to four views, a toolbar and three text views, assigned once in the
 * constructor.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityMatchmakerBinding extends ViewOnlyBinding {
  public final TextView backButton;
  public final TextView copyButton;
  public final TextView shareButton;
  public final LinearLayout toolbar;

  /**
   * View arguments follow this order, which the subclass must match slot by slot when it casts the
   * bindings array.
   */
  public ActivityMatchmakerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, TextView copyButton, TextView shareButton, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
  }
}
