/*
 * Binding type for the generate-poster dialog layout with its close, code and nickname text views;
 * inflate creates it through the data-binding mapper.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.R;

public abstract class DialogGeneratePosterBinding extends ViewOnlyBinding {
  public final TextView tvClose;
  public final TextView tvCode;
  public final TextView tvNickname;

  public DialogGeneratePosterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClose, TextView tvCode, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvNickname = tvNickname;
  }

  public static DialogGeneratePosterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to the given parent; with false the
    // parent only supplies layout params, and a null parent supplies none.
    return (DialogGeneratePosterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_generate_poster, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
