/*
 * Fills LocationTipPermissionBinding's views from the inflated tree: permission_image takes slot 1
 * and permission_button slot 2. The second constructor casts each slot to its view type before
 * handing the views to the superclass.
 */
package com.prinolix.heartbeat.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class LocationTipPermissionBindingImpl extends LocationTipPermissionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.permission_image, 1);
    sViewsWithIds.put(R.id.permission_button, 2);
  }

  public LocationTipPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0 plus the two ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LocationTipPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2]);
    bindRoot(root, bindings);
  }
}
