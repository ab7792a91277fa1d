/*
 * Builds the form binding. mapBindings places title_bar, back, et_name, et_account and submit in
 * slots 1 to 5 of a six-slot array. The array constructor then reorders those views into the
 * superclass parameter order.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivityAccountAddBindingImpl extends ActivityAccountAddBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.et_account, 4);
    sViewsWithIds.put(R.id.submit, 5);
  }

  public ActivityAccountAddBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the highest slot, 5, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityAccountAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (et_account) is passed before slot 3 (et_name) to match the parameter order
    // etAccount, etName. A different widget type under any of these ids throws ClassCastException.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (EditText) bindings[4],
        (EditText) bindings[3],
        (TextView) bindings[5],
        (LinearLayout) bindings[1]);
    bindRoot(root, bindings);
  }
}
