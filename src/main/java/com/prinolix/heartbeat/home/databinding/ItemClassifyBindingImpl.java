/*
 * Finds the category row's two views, shape_image in slot 1 and name_text in slot 2, and forwards
 * them to the parent with the name first.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ItemClassifyBindingImpl extends ItemClassifyBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.shape_image, 1);
    sViewsWithIds.put(R.id.name_text, 2);
  }

  public ItemClassifyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three entries cover slot 0 plus the two id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects nameText before shapeImage, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (ImageView) bindings[1]);
    bindRoot(root, bindings);
  }
}
