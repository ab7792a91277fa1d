/*
 * Holds the register screen's eight referenced views as final fields: a title bar, account,
 * password and password confirmation inputs, an agreement checkbox, a register text view, and text
 * views for login and privacy.
 */
package com.prinolix.heartbeat.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityRegisterBinding extends ViewOnlyBinding {
  public final TextView btnRegister;
  public final CheckBox cbAgreement;
  public final EditText etAccount;
  public final EditText etPassword;
  public final EditText etPasswordConfirm;
  public final LinearLayout titleBar;
  public final TextView tvLogin;
  public final TextView tvPrivacy;

  /**
   * Fields are assigned as given, in the alphabetical parameter order that the subclass must
   * follow.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRegister, CheckBox cbAgreement, EditText etAccount, EditText etPassword, EditText etPasswordConfirm, LinearLayout titleBar, TextView tvLogin, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbAgreement = cbAgreement;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.titleBar = titleBar;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
  }
}
