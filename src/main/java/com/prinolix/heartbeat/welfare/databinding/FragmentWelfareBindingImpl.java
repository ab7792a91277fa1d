/*
 * Fills a FragmentWelfareBinding from its view. The static table puts top_view, login_layout,
 * login_button, cash_recycler_view and welfare_recycler_view into slots 1 to 5, and mapBindings
 * returns six slots.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.R;

public class FragmentWelfareBindingImpl extends FragmentWelfareBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.login_layout, 2);
    sViewsWithIds.put(R.id.login_button, 3);
    sViewsWithIds.put(R.id.cash_recycler_view, 4);
    sViewsWithIds.put(R.id.welfare_recycler_view, 5);
  }

  public FragmentWelfareBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as 4, 3, 2, 1, 5 to follow the parent's parameter order. Both RecyclerView slots
    // share a type, so swapping 4 and 5 would run without error but bind each list field to the
    // other view.
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[4],
        (TextView) bindings[3],
        (LinearLayout) bindings[2],
        (View) bindings[1],
        (RecyclerView) bindings[5]);
    bindRoot(root, bindings);
  }
}
