/*
 * Keeps a final reference to the feed layout's top view, passed in by FragmentKsFeedBindingImpl's
 * constructor.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.View;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class FragmentKsFeedBinding extends ViewOnlyBinding {
  public final View topView;

  public FragmentKsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
  }
}
