/*
 * Concrete binding for the receive dialog: five ids map to slots 1 to 5 of a six-slot array, and
 * the constructor passes each found view to the base.
 */
package com.prinolix.heartbeat.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class DialogReceiveBindingImpl extends DialogReceiveBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.avatar_image, 1);
    sViewsWithIds.put(R.id.amount_text, 2);
    sViewsWithIds.put(R.id.time_text, 3);
    sViewsWithIds.put(R.id.name_text, 4);
    sViewsWithIds.put(R.id.container_frame, 5);
  }

  public DialogReceiveBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base's order (amount, avatar, container, name, time) differs from the id numbering, so
    // the slots passed are 2, 1, 5, 4, 3; for example amount_text is slot 2 and avatar_image slot
    // 1.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (TextView) bindings[1],
        (FrameLayout) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[3]);
    bindRoot(root, bindings);
  }
}
