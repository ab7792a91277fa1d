/*
 * Builds the product-detail binding from an inflated view tree in three steps. A static table maps
 * each of the seven view ids to a slot. The first constructor gathers the views into an array by
 * those slots. The second constructor casts each slot to its field's type and hands them to the
 * parent.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.R;

public class ItemProductDetailBindingImpl extends ItemProductDetailBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_recycler, 1);
    sViewsWithIds.put(R.id.coupon_price_text, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.sales_text, 4);
    sViewsWithIds.put(R.id.logistics_text, 5);
    sViewsWithIds.put(R.id.shop_name_text, 6);
    sViewsWithIds.put(R.id.score_text, 7);
  }

  public ItemProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array size 8 covers slots 1 to 7 from the table plus slot 0, which no table entry uses.
    // Adding a view needs both a new table entry and a larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ItemProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: couponPriceText comes from
    // slot 2 and imageRecycler from slot 1, as the table says. A view of the wrong type fails here
    // with a ClassCastException.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (RecyclerView) bindings[1],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (TextView) bindings[3]);
    bindRoot(root, bindings);
  }
}
