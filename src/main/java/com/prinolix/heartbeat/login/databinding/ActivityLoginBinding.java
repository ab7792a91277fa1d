/*
 * Holds the login screen's nine referenced views as final fields: a title bar, account and
 * password inputs, four text views named as login, register, wechat login and auth login buttons,
 * and an agreement checkbox with its text. The concrete subclass supplies every view.
 */
package com.prinolix.heartbeat.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityLoginBinding extends ViewOnlyBinding {
  public final TextView btnAuthLogin;
  public final TextView btnLogin;
  public final TextView btnRegister;
  public final TextView btnWechatLogin;
  public final CheckBox cbAgreement;
  public final EditText etAccount;
  public final EditText etPassword;
  public final LinearLayout titleBar;
  public final TextView tvAgreement;

  /**
   * Parameters follow alphabetical field order, and the subclass picks each one's slot from its id
   * table.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAuthLogin, TextView btnLogin, TextView btnRegister, TextView btnWechatLogin, CheckBox cbAgreement, EditText etAccount, EditText etPassword, LinearLayout titleBar, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthLogin = btnAuthLogin;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnWechatLogin = btnWechatLogin;
    this.cbAgreement = cbAgreement;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
  }
}
