/*
 * Maps name_text, desc_text, reward_icon, reward_text and action_button to slots 1 to 5, and
 * mapBindings gathers them into a six-slot array. Each slot is passed to the parent cast to its
 * field's type.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ItemChildWelfareBindingImpl extends ItemChildWelfareBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.name_text, 1);
    sViewsWithIds.put(R.id.desc_text, 2);
    sViewsWithIds.put(R.id.reward_icon, 3);
    sViewsWithIds.put(R.id.reward_text, 4);
    sViewsWithIds.put(R.id.action_button, 5);
  }

  public ItemChildWelfareBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemChildWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order 5, 2, 1, 3, 4 follows the parent's parameters. Four slots are TextViews, so only a
    // swap involving slot 3, the ImageView, would throw.
    super(bindingComponent, root, 0,
        (TextView) bindings[5],
        (TextView) bindings[2],
        (TextView) bindings[1],
        (ImageView) bindings[3],
        (TextView) bindings[4]);
    bindRoot(root, bindings);
  }
}
