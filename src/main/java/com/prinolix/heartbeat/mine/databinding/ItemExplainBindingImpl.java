/*
 * Concrete binding for item_explain. It looks up one id, stores the view at slot 1, and passes it
 * to the superclass.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ItemExplainBindingImpl extends ItemExplainBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_explain is the only mapped id, and it uses slot 1.
    sViewsWithIds.put(R.id.tv_explain, 1);
  }

  public ItemExplainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size of 2 holds slot 0 and slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast fails if the view with id tv_explain is not a TextView.
    super(bindingComponent, root, 0,
        (TextView) bindings[1]);
    // Runs after super has set tvExplain.
    bindRoot(root, bindings);
  }
}
