/*
 * Maps the views of the reward dialog layout into the binding: the static table gives each view id
 * a slot, the two-argument constructor fills the slot array from the inflated tree, and the
 * three-argument constructor hands those slots to the superclass.
 */
package com.prinolix.heartbeat.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class DialogRewardBindingImpl extends DialogRewardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.gift_image, 2);
    sViewsWithIds.put(R.id.amount_text, 3);
    sViewsWithIds.put(R.id.description_text, 4);
    sViewsWithIds.put(R.id.animation_view, 5);
    sViewsWithIds.put(R.id.frame_container, 6);
  }

  public DialogRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: slot 0 is the root and slots 1 to 6 are the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DialogRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (FrameLayout) bindings[6],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    // Runs after super so the view fields are already set; it clears the root's layout tag and
    // marks the binding dirty.
    bindRoot(root, bindings);
  }
}
