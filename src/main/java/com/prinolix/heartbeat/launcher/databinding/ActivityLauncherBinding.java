/*
 * Holds the launcher screen's one referenced view, the FrameLayout splashContainer, which the
 * concrete subclass supplies. Unlike the item bindings, it has no inflate method.
 */
package com.prinolix.heartbeat.launcher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityLauncherBinding extends ViewOnlyBinding {
  public final FrameLayout splashContainer;

  public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContainer = splashContainer;
  }
}
