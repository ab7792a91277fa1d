/*
 * Keeps the welfare index layout's title bar as a LinearLayout field set by
 * FragmentWealfareIndexBindingImpl.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class FragmentWealfareIndexBinding extends ViewOnlyBinding {
  /**
   * The field is final, so the title bar reference stays the same for the binding's life.
   */
  public final LinearLayout titleBar;

  public FragmentWealfareIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
