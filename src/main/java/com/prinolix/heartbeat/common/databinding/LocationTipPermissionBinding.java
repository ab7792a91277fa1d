/*
 * Binding base for the location permission tip layout. It holds the layout's image and button
 * views as final fields and inflates the layout with the default data binding component.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.R;

public abstract class LocationTipPermissionBinding extends ViewOnlyBinding {
  public final ImageView permissionImage;
  public final TextView permissionButton;

  public LocationTipPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView permissionImage, TextView permissionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionImage = permissionImage;
    this.permissionButton = permissionButton;
  }

  public static LocationTipPermissionBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller places the returned root.
    return (LocationTipPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.location_tip_permission, null, false, DataBindingUtil.getDefaultComponent());
  }
}
