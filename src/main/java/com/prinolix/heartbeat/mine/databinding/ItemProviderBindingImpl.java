/*
 * Concrete binding for item_provider. It maps three ids to slots, fills the array with
 * mapBindings, and casts the views into the superclass fields.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ItemProviderBindingImpl extends ItemProviderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_name uses slot 1, tv_desc slot 2 and iv_check slot 3.
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
    sViewsWithIds.put(R.id.iv_check, 3);
  }

  public ItemProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size of 4 is one more than the top slot, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in reverse (3, 2, 1), because the superclass field order is the reverse
    // of the put order.
    super(bindingComponent, root, 0,
        (ImageView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    // Runs after the fields are set.
    bindRoot(root, bindings);
  }
}
