/*
 * Concrete binding for the poster dialog: the three text ids map to slots 1 to 3 of a four-slot
 * array, and the constructor reads them back by slot.
 */
package com.prinolix.heartbeat.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class DialogGeneratePosterBindingImpl extends DialogGeneratePosterBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_nickname, 1);
    sViewsWithIds.put(R.id.tv_code, 2);
    sViewsWithIds.put(R.id.tv_close, 3);
  }

  public DialogGeneratePosterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogGeneratePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes close, code, nickname while the id table numbers them in reverse, so tv_close
    // comes from slot 3 and tv_nickname from slot 1; changing either order means changing both.
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    bindRoot(root, bindings);
  }
}
