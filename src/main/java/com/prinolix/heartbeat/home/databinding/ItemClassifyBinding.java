/*
 * Holds a category row's name text and shape image, and inflates that row through the data binding
 * library with the default component.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.home.R;

public abstract class ItemClassifyBinding extends ViewOnlyBinding {
  public final TextView nameText;
  public final ImageView shapeImage;

  public ItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageView shapeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.shapeImage = shapeImage;
  }

  public static ItemClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The returned binding already holds both views. With attachToRoot false, the caller adds
    // getRoot() to a parent itself.
    return (ItemClassifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layoutItemClassify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
