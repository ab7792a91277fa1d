/*
 * Holds final references to four views of one layout, set once by a subclass constructor and never
 * reassigned afterwards.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityInputEditBinding extends ViewOnlyBinding {
  public final TextView btnConfirm;
  public final EditText etNickname;
  public final TextView ivBack;
  public final LinearLayout titleBar;

  /**
   * The three leading arguments go straight to ViewOnlyBinding; the four views after them must be
   * passed in exactly this order, because the subclass casts each from a fixed array slot.
   */
  public ActivityInputEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, EditText etNickname, TextView ivBack, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etNickname = etNickname;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
  }
}
