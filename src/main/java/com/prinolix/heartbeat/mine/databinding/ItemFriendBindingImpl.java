/*
 * Concrete binding for item_friend. It maps four ids to slots 1 to 4, fills the array with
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

public class ItemFriendBindingImpl extends ItemFriendBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // head_pic uses slot 1, tv_nickname slot 2, tv_date slot 3 and tv_total slot 4.
    sViewsWithIds.put(R.id.head_pic, 1);
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.tv_date, 3);
    sViewsWithIds.put(R.id.tv_total, 4);
  }

  public ItemFriendBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size of 5 is one more than the top slot, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tv_date is in slot 3 but is passed before tv_nickname in slot 2, because the superclass
    // lists tvDate first.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[4]);
    // Runs after the fields are set.
    bindRoot(root, bindings);
  }
}
