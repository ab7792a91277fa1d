/*
 * Concrete binding for the DyCode dialog: it maps three child ids to array slots, looks them up in
 * the inflated tree and hands each view to the base constructor.
 */
package com.prinolix.heartbeat.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class DialogDyCodeBindingImpl extends DialogDyCodeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 follow this order and slot 0 takes no id, which is why the array size below is
    // 4.
    sViewsWithIds.put(R.id.goods_image, 1);
    sViewsWithIds.put(R.id.code_image, 2);
    sViewsWithIds.put(R.id.agree_text, 3);
  }

  public DialogDyCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogDyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's class in the layout or construction throws
    // ClassCastException; an id missing from the layout leaves its slot null.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3]);
    bindRoot(root, bindings);
  }
}
