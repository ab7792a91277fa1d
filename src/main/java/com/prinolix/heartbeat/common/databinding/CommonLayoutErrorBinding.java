/*
 * Binding type for the error common layout: no view fields, constructor arguments forwarded
 * unchanged.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.View;

public abstract class CommonLayoutErrorBinding extends ViewOnlyBinding {
  public CommonLayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
