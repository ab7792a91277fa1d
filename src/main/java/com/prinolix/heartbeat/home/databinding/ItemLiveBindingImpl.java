/*
 * Finds the live row's six views, numbered 1 to 6 in the id table, and fills an array with seven
 * entries. It then forwards the views to the parent.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ItemLiveBindingImpl extends ItemLiveBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_user_head, 1);
    sViewsWithIds.put(R.id.viewer_text, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.time_text, 4);
    sViewsWithIds.put(R.id.status_text, 5);
    sViewsWithIds.put(R.id.duration_text, 6);
  }

  public ItemLiveBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven is slot 6 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // duration_text from slot 6 comes first, then iv_user_head from slot 1. Slots 5, 4, 3 and 2
    // follow in descending order, giving status, time, title and viewer.
    super(bindingComponent, root, 0,
        (TextView) bindings[6],
        (ImageView) bindings[1],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (TextView) bindings[2]);
    bindRoot(root, bindings);
  }
}
