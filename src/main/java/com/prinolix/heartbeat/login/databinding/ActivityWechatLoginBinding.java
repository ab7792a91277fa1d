/*
 * Holds the five referenced views of the wechat login screen as final fields: two text views named
 * as login buttons, an account login text, an agreement checkbox and a privacy text.
 */
package com.prinolix.heartbeat.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityWechatLoginBinding extends ViewOnlyBinding {
  public final TextView btnQuickLogin;
  public final TextView btnWechatLogin;
  public final CheckBox cbAgreement;
  public final TextView tvAccountLogin;
  public final TextView tvPrivacy;

  /**
   * Parameters are in alphabetical field order, and the subclass supplies them in that order.
   */
  public ActivityWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnQuickLogin, TextView btnWechatLogin, CheckBox cbAgreement, TextView tvAccountLogin, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuickLogin = btnQuickLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.cbAgreement = cbAgreement;
    this.tvAccountLogin = tvAccountLogin;
    this.tvPrivacy = tvPrivacy;
  }
}
