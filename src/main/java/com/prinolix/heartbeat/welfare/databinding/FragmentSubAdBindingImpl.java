/*
 * Fills a FragmentSubAdBinding from a view tree. The static table assigns reward_layout,
 * progress_bar and ready_view to slots 1 to 3, mapBindings returns a four-slot array, and the
 * second constructor casts each slot to its field's type.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;
import com.prinolix.heartbeat.welfare.view.widget.CountdownRingView;

public class FragmentSubAdBindingImpl extends FragmentSubAdBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.reward_layout, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.ready_view, 3);
  }

  public FragmentSubAdBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentSubAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 2, 3, 1 to match the parent's parameter order. A mismatch fails a cast:
    // for example, a FrameLayout cast to TextView throws ClassCastException.
    super(bindingComponent, root, 0,
        (CountdownRingView) bindings[2],
        (TextView) bindings[3],
        (FrameLayout) bindings[1]);
    bindRoot(root, bindings);
  }
}
