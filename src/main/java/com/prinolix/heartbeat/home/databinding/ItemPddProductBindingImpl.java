/*
 * Finds the product row's seven views, maps them to slots 1 to 7, and forwards them to the parent.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ItemPddProductBindingImpl extends ItemPddProductBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.shop_text, 2);
    sViewsWithIds.put(R.id.original_price_text, 3);
    sViewsWithIds.put(R.id.tag_text, 4);
    sViewsWithIds.put(R.id.price_text, 5);
    sViewsWithIds.put(R.id.sales_text, 6);
    sViewsWithIds.put(R.id.title_text, 7);
  }

  public ItemPddProductBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight is slot 7 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ItemPddProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // cover (slot 1) and title_text (slot 7) keep their positions. original_price_text moves from
    // slot 3 to second, and shop_text moves from slot 2 to fifth.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[7]);
    bindRoot(root, bindings);
  }
}
