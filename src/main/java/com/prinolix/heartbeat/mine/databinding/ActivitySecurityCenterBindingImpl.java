/*
 * Maps four view ids to slots 1 to 4 and has mapBindings collect the views in an array of 5. It
 * then passes each slot, cast to its type, to the abstract constructor.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivitySecurityCenterBindingImpl extends ActivitySecurityCenterBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.modify_password_button, 3);
    sViewsWithIds.put(R.id.log_off_button, 4);
  }

  public ActivitySecurityCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are no included layouts, so sIncludes is null and only the id table guides
    // mapBindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivitySecurityCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4, the log-off view, is cast before slot 3 to follow the parameter order.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (LinearLayout) bindings[1]);
    bindRoot(root, bindings);
  }
}
