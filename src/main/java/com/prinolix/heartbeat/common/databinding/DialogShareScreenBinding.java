/*
 * Binding base for the share-screen dialog layout. It exposes a screenshot image and the close and
 * share text views as final fields, and it inflates the layout through the data binding library
 * with the default component.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.R;

public abstract class DialogShareScreenBinding extends ViewOnlyBinding {
  public final ImageView ivScreenshot;
  public final TextView tvClose;
  public final TextView tvShare;

  public DialogShareScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivScreenshot, TextView tvClose, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScreenshot = ivScreenshot;
    this.tvClose = tvClose;
    this.tvShare = tvShare;
  }

  public static DialogShareScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Unlike the share dialog's inflate, this lets the caller pick the parent and whether the root
    // is attached to it.
    return (DialogShareScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
