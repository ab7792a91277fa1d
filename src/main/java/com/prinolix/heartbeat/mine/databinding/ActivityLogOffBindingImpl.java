/*
 * Gives three view ids the slots 1 to 3 and lets mapBindings collect the views into an array sized
 * 4. Each slot is then cast into the field the abstract constructor expects.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivityLogOffBindingImpl extends ActivityLogOffBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.btn_log_off, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
  }

  public ActivityLogOffBindingImpl(DataBindingComponent bindingComponent, View root) {
    // sIncludes is null, so mapBindings has no included layouts to resolve here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * btn_cancel is slot 3 and becomes the first view argument; a slot left null because its id is
   * absent from the tree gives a null field.
   */
  public ActivityLogOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (TextView) bindings[2],
        (LinearLayout) bindings[1]);
    bindRoot(root, bindings);
  }
}
