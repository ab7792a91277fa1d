/*
 * Finds the search screen's widgets in an inflated view tree. The id table assigns slots 1 to 6,
 * and the two-argument constructor fills an array with seven entries from the tree. The other
 * constructor casts each slot and forwards it to the parent.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityProductSearchBindingImpl extends ActivityProductSearchBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers follow the order of the table, so status_bar sits in slot 1 and recycler_view in
   * slot 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.keyword_edit, 3);
    sViewsWithIds.put(R.id.search_button, 4);
    sViewsWithIds.put(R.id.refresh, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  public ActivityProductSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven is the highest slot, 6, plus one for the unused slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ActivityProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's alphabetical parameters. For example, back_button
    // from slot 2 comes first and status_bar from slot 1 comes last. The 0 means no observable
    // fields are watched.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (EditText) bindings[3],
        (RecyclerView) bindings[6],
        (SmartRefreshLayout) bindings[5],
        (TextView) bindings[4],
        (LinearLayout) bindings[1]);
    bindRoot(root, bindings);
  }
}
