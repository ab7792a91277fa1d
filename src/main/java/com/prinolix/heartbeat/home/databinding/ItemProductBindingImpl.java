/*
 * Finds the product row's six views in slots 1 to 6 of an array with seven entries, and forwards
 * them to the parent.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ItemProductBindingImpl extends ItemProductBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.shop_text, 2);
    sViewsWithIds.put(R.id.sales_text, 3);
    sViewsWithIds.put(R.id.tag_text, 4);
    sViewsWithIds.put(R.id.name_text, 5);
    sViewsWithIds.put(R.id.price_text, 6);
  }

  public ItemProductBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven is slot 6 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // name_text from slot 5 and price_text from slot 6 come second and third. The remaining slots
    // 3, 2 and 4 fill the sales, shop and tag positions.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[4]);
    bindRoot(root, bindings);
  }
}
