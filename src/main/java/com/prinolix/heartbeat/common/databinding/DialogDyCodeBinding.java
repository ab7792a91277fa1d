/*
 * Binding type for the dialog_dy_code layout, holding its two image views and the agreement text
 * view; inflate builds one through the data-binding mapper.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.R;

public abstract class DialogDyCodeBinding extends ViewOnlyBinding {
  public final ImageView goodsImage;
  public final ImageView codeImage;
  public final TextView agreeText;

  public DialogDyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView goodsImage, ImageView codeImage, TextView agreeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.codeImage = codeImage;
    this.agreeText = agreeText;
  }

  public static DialogDyCodeBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and its layout_
    // attributes get no parent params, so the caller must add it to a window or container.
    return (DialogDyCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dy_code, null, false, DataBindingUtil.getDefaultComponent());
  }
}
