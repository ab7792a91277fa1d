/*
 * Binding type for the invite-code dialog layout, exposing its close and code text views; inflate
 * creates it through the data-binding mapper.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.R;

public abstract class DialogInviteCodeBinding extends ViewOnlyBinding {
  public final TextView tvClose;
  public final TextView tvCode;

  public DialogInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClose, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvCode = tvCode;
  }

  public static DialogInviteCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot go straight to inflation: true adds the root to the parent,
    // false returns it detached, sized by the parent's layout params if one is given.
    return (DialogInviteCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
