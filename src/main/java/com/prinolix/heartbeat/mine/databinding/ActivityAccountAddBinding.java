/*
 * Holds five views of an entry form as public final fields: two EditTexts, two TextViews and a
 * LinearLayout. All five are assigned once in the constructor.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityAccountAddBinding extends ViewOnlyBinding {
  public final TextView back;
  public final EditText etAccount;
  public final EditText etName;
  public final TextView submit;
  public final LinearLayout titleBar;

  /**
   * etAccount comes before etName here, even though their slots are 4 and 3. A caller that passed
   * them in slot order would swap the two inputs with no compile error.
   */
  public ActivityAccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, EditText etAccount, EditText etName, TextView submit, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etAccount = etAccount;
    this.etName = etName;
    this.submit = submit;
    this.titleBar = titleBar;
  }
}
