/*
 * Holds three views of one layout as public final fields, assigned once in the constructor and
 * read directly by callers.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityAboutUsBinding extends ViewOnlyBinding {
  public final TextView back;
  public final LinearLayout titleBar;
  public final TextView tvVersion;

  /**
   * back and tvVersion are both TextViews, so a super call that swaps them still compiles but
   * wires the wrong views.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, LinearLayout titleBar, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }
}
