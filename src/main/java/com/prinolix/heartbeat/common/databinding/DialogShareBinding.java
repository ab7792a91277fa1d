/*
 * Binding base for the share dialog layout. It holds the layout's two text views as final fields,
 * which the generated constructor sets once, and it inflates the layout through the data binding
 * library with the default component.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.R;

public abstract class DialogShareBinding extends ViewOnlyBinding {
  public final TextView primaryText;
  public final TextView secondaryText;

  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public static DialogShareBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller adds the root view
    // itself.
    return (DialogShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, DataBindingUtil.getDefaultComponent());
  }
}
