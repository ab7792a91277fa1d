/*
 * Maps the register screen's eight view ids to slots 1 to 8 and builds the binding from the
 * resulting nine-slot array.
 */
package com.prinolix.heartbeat.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers differ from the login table for the same ids: et_account is 3 here but 2 there.
   * Each table pairs only with its own constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_login, 2);
    sViewsWithIds.put(R.id.et_account, 3);
    sViewsWithIds.put(R.id.et_password, 4);
    sViewsWithIds.put(R.id.et_password_confirm, 5);
    sViewsWithIds.put(R.id.btn_register, 6);
    sViewsWithIds.put(R.id.cb_agreement, 7);
    sViewsWithIds.put(R.id.tv_privacy, 8);
  }

  public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: btnRegister, the first argument, comes from slot 6 because btn_register is entered
    // as 6 above.
    super(bindingComponent, root, 0,
        (TextView) bindings[6],
        (CheckBox) bindings[7],
        (EditText) bindings[3],
        (EditText) bindings[4],
        (EditText) bindings[5],
        (LinearLayout) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[8]);
    bindRoot(root, bindings);
  }
}
