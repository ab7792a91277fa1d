/*
 * Maps five view ids of the wechat login screen to slots 1 to 5 and passes the cast views to the
 * parent.
 */
package com.prinolix.heartbeat.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivityWechatLoginBindingImpl extends ActivityWechatLoginBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_wechat_login, 1);
    sViewsWithIds.put(R.id.btn_quick_login, 2);
    sViewsWithIds.put(R.id.tv_account_login, 3);
    sViewsWithIds.put(R.id.cb_agreement, 4);
    sViewsWithIds.put(R.id.tv_privacy, 5);
  }

  public ActivityWechatLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the five from the table plus slot 0, which none uses.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityWechatLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btnQuickLogin comes first but sits in slot 2, while btnWechatLogin is slot 1, because the
    // indexes follow the table rather than argument order.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (TextView) bindings[1],
        (CheckBox) bindings[4],
        (TextView) bindings[3],
        (TextView) bindings[5]);
    bindRoot(root, bindings);
  }
}
