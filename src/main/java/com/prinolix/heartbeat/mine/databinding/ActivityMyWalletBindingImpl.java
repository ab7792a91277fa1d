/*
 * Assigns four view ids the slots 1 to 4 and builds the slot array of 5 through mapBindings. Each
 * slot is then cast to TextView, TabLayout, LinearLayout or ViewPager2 for the abstract
 * constructor.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.prinolix.heartbeat.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * There is one entry per view the binding exposes; slot 0 is left out of the table and never
   * read.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  public ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * If the layout put a different widget under R.id.view_pager, the ViewPager2 cast of slot 4
   * would throw ClassCastException here at construction.
   */
  public ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (TabLayout) bindings[3],
        (LinearLayout) bindings[1],
        (ViewPager2) bindings[4]);
    bindRoot(root, bindings);
  }
}
