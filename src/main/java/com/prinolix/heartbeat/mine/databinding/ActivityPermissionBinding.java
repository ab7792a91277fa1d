/*
 * Holds final references to eleven views, all stored once by the constructor: four row layouts,
 * four status text views, a SwitchCompat, a confirm text view and a toolbar. Rows and status views
 * come in pairs in the subclass's slot table, but here they are spread across the parameter list.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityPermissionBinding extends ViewOnlyBinding {
  public final TextView mediaStatus;
  public final TextView confirmButton;
  public final LinearLayout toolbar;
  public final LinearLayout mediaRow;
  public final LinearLayout locationRow;
  public final LinearLayout notificationRow;
  public final LinearLayout phoneRow;
  public final TextView locationStatus;
  public final TextView notificationStatus;
  public final TextView phoneStatus;
  public final SwitchCompat recommendationSwitch;

  /**
   * mediaStatus leads the view arguments while the other three status views come after the rows.
   * Any new view must keep this order and the subclass casts in step.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mediaStatus, TextView confirmButton, LinearLayout toolbar, LinearLayout mediaRow, LinearLayout locationRow, LinearLayout notificationRow, LinearLayout phoneRow, TextView locationStatus, TextView notificationStatus, TextView phoneStatus, SwitchCompat recommendationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaStatus = mediaStatus;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.mediaRow = mediaRow;
    this.locationRow = locationRow;
    this.notificationRow = notificationRow;
    this.phoneRow = phoneRow;
    this.locationStatus = locationStatus;
    this.notificationStatus = notificationStatus;
    this.phoneStatus = phoneStatus;
    this.recommendationSwitch = recommendationSwitch;
  }
}
