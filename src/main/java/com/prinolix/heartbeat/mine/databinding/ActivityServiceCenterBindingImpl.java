/*
 * Gives three view ids slots 1 to 3 and gathers the views into an array of 4 through mapBindings.
 * Each slot is then cast to the abstract binding's parameter types.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivityServiceCenterBindingImpl extends ActivityServiceCenterBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.vip_service_button, 3);
  }

  public ActivityServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * The toolbar, slot 1, is the second argument; a missing view leaves a null slot, which the cast
   * passes through as a null field.
   */
  public ActivityServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (LinearLayout) bindings[1],
        (TextView) bindings[3]);
    bindRoot(root, bindings);
  }
}
