/*
 * Maps four view ids to slots 1 to 4 and fills an array with five entries from the inflated tree.
 * It then forwards the cast views to the parent.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.prinolix.heartbeat.R;

public class FragmentDoujinIndexBindingImpl extends FragmentDoujinIndexBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.bottom_layout, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  public FragmentDoujinIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five is the top slot, 4, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentDoujinIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bottom_layout from slot 2 is passed first and divider from slot 1 second. bottom_layout must
    // inflate as a TextView, or this cast throws ClassCastException.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (View) bindings[1],
        (TabLayout) bindings[3],
        (ViewPager2) bindings[4]);
    bindRoot(root, bindings);
  }
}
