/*
 * Resolves ivUserHead from an inflated tree by mapping its id to slot 1 and passing that slot to
 * the parent constructor.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ItemProductImgBindingImpl extends ItemProductImgBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_user_head, 1);
  }

  public ItemProductImgBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: slot 1 from the id table and slot 0, which the table leaves unused. The cast in
    // the next constructor fails if the view with that id is not an ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemProductImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1]);
    bindRoot(root, bindings);
  }
}
