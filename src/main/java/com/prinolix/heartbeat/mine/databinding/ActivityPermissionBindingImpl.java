/*
 * Maps eleven view ids to slots 1 to 11 and has mapBindings fill a 12-slot array. It then casts
 * every slot into the abstract constructor's order and finishes with bindRoot.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Each row id is followed by its status id, so the rows get the even slots 2, 4, 6 and 8 and
   * their status views the odd slots 3, 5, 7 and 9.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.media_row, 2);
    sViewsWithIds.put(R.id.media_status, 3);
    sViewsWithIds.put(R.id.location_row, 4);
    sViewsWithIds.put(R.id.location_status, 5);
    sViewsWithIds.put(R.id.notification_row, 6);
    sViewsWithIds.put(R.id.notification_status, 7);
    sViewsWithIds.put(R.id.phone_row, 8);
    sViewsWithIds.put(R.id.phone_status, 9);
    sViewsWithIds.put(R.id.recommendation_switch, 10);
    sViewsWithIds.put(R.id.confirm_button, 11);
  }

  public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow this even-odd split: slots 2, 4, 6 and 8 become the LinearLayout rows,
    // slots 5, 7 and 9 the later status fields, and slot 3 the leading mediaStatus.
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (TextView) bindings[11],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[2],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[6],
        (LinearLayout) bindings[8],
        (TextView) bindings[5],
        (TextView) bindings[7],
        (TextView) bindings[9],
        (SwitchCompat) bindings[10]);
    bindRoot(root, bindings);
  }
}
