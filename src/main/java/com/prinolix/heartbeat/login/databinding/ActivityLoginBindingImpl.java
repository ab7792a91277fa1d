/*
 * Builds the login binding in two steps. Nine view ids map to slots 1 to 9, and the first
 * constructor collects those views into a ten-slot array. The second constructor casts each slot
 * and passes the views up.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.et_account, 2);
    sViewsWithIds.put(R.id.et_password, 3);
    sViewsWithIds.put(R.id.btn_login, 4);
    sViewsWithIds.put(R.id.btn_register, 5);
    sViewsWithIds.put(R.id.btn_wechat_login, 6);
    sViewsWithIds.put(R.id.btn_auth_login, 7);
    sViewsWithIds.put(R.id.cb_agreement, 8);
    sViewsWithIds.put(R.id.tv_agreement, 9);
  }

  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the nine from the table plus slot 0, which no entry uses.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the parent's, not the slot order: btnAuthLogin is slot 7 and titleBar is
    // slot 1. A view of the wrong type, such as a non-EditText at slot 2, fails its cast here.
    super(bindingComponent, root, 0,
        (TextView) bindings[7],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (CheckBox) bindings[8],
        (EditText) bindings[2],
        (EditText) bindings[3],
        (LinearLayout) bindings[1],
        (TextView) bindings[9]);
    // Runs after super has set every field, and receives the same array.
    bindRoot(root, bindings);
  }
}
