/*
 * Builds an ActivityAdvertiseBinding from an inflated view. The static table gives toolbar slot 1
 * and button slot 2, mapBindings fills an array by those slots, and the second constructor hands
 * them to the parent's fields.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivityAdvertiseBindingImpl extends ActivityAdvertiseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.button, 2);
  }

  public ActivityAdvertiseBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityAdvertiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, button then toolbar, not slot order, so
    // slot 2 goes first.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (LinearLayout) bindings[1]);
    bindRoot(root, bindings);
  }
}
