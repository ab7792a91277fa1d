/*
 * Holds final references to six views, three edit fields, two text views and a toolbar, each set
 * once by the constructor so callers can read them directly.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityModifyPasswordBinding extends ViewOnlyBinding {
  public final TextView backButton;
  public final TextView confirmButton;
  public final EditText etNewPassword;
  public final EditText etOldPassword;
  public final EditText etTwoNewPassword;
  public final LinearLayout toolbar;

  /**
   * The three edit fields are passed new, old, then etTwoNewPassword, which is not the order of
   * their slots. All three share the EditText type, so a swap here or in the subclass would
   * compile and run yet bind the wrong field.
   */
  public ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, TextView confirmButton, EditText etNewPassword, EditText etOldPassword, EditText etTwoNewPassword, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etTwoNewPassword = etTwoNewPassword;
    this.toolbar = toolbar;
  }
}
