/*
 * Finds the index fragment's eleven widgets. The static table assigns each id a slot from 1 to 11,
 * and the short constructor fills an array with twelve entries by walking the inflated tree once.
 * The long constructor casts each slot to its widget type and hands the views to the parent in
 * alphabetical field order.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.prinolix.heartbeat.R;

public class FragmentLumaoIndexBindingImpl extends FragmentLumaoIndexBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots follow the order of the table, so the animation views red, red1 and red2 sit in slots 9,
   * 10 and 11.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider_view, 1);
    sViewsWithIds.put(R.id.toolbar_layout, 2);
    sViewsWithIds.put(R.id.iv_user_head, 3);
    sViewsWithIds.put(R.id.linear_container, 4);
    sViewsWithIds.put(R.id.empty_text, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.view_pager, 8);
    sViewsWithIds.put(R.id.red, 9);
    sViewsWithIds.put(R.id.red1, 10);
    sViewsWithIds.put(R.id.red2, 11);
  }

  public FragmentLumaoIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twelve is slot 11 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentLumaoIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 goes first as dividerView, and slot 2 (toolbar_layout) goes tenth. The LinearLayout
    // casts on slots 2 and 4 throw ClassCastException if those ids inflate as other types.
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (TextView) bindings[5],
        (ImageView) bindings[3],
        (LinearLayout) bindings[4],
        (RecyclerView) bindings[6],
        (LottieAnimationView) bindings[9],
        (LottieAnimationView) bindings[10],
        (LottieAnimationView) bindings[11],
        (TabLayout) bindings[7],
        (LinearLayout) bindings[2],
        (ViewPager2) bindings[8]);
    // This is called last, once super has stored every view.
    bindRoot(root, bindings);
  }
}
