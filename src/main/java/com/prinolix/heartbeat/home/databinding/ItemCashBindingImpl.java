/*
 * Finds the cash row's icon, price and amount views in slots 1 to 3 of an array with four entries,
 * then forwards them to the parent.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ItemCashBindingImpl extends ItemCashBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon_image, 1);
    sViewsWithIds.put(R.id.price_text, 2);
    sViewsWithIds.put(R.id.amount_text, 3);
  }

  public ItemCashBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four is slot 3 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // amount_text from slot 3 comes first, matching the parent's alphabetical parameter order.
    // icon_image from slot 1 comes second and price_text from slot 2 third.
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (ImageView) bindings[1],
        (TextView) bindings[2]);
    bindRoot(root, bindings);
  }
}
