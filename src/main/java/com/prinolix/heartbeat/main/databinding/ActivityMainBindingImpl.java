/*
 * Builds the binding for a screen layout with fourteen id-bearing views. The first constructor
 * runs mapBindings with the static id table to collect those views into an array. It then
 * delegates to the array constructor, which casts each slot to its widget type and passes it to
 * the superclass. The two constructors must agree on the slot numbers that sViewsWithIds assigns.
 */
package com.prinolix.heartbeat.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.prinolix.heartbeat.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slots run from 1 to 14, and the
   * constructors below never read slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.ad_container, 2);
    sViewsWithIds.put(R.id.tab_home, 3);
    sViewsWithIds.put(R.id.iv_home, 4);
    sViewsWithIds.put(R.id.tv_home, 5);
    sViewsWithIds.put(R.id.tab_content, 6);
    sViewsWithIds.put(R.id.iv_content, 7);
    sViewsWithIds.put(R.id.tv_content, 8);
    sViewsWithIds.put(R.id.tab_feed, 9);
    sViewsWithIds.put(R.id.iv_feed, 10);
    sViewsWithIds.put(R.id.tv_feed, 11);
    sViewsWithIds.put(R.id.tab_mine, 12);
    sViewsWithIds.put(R.id.iv_mine, 13);
    sViewsWithIds.put(R.id.tv_mine, 14);
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 15 is the array size: the highest slot in sViewsWithIds, 14, plus one, so every mapped view
    // has a place.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the FrameLayout from slot 2
    // goes first and the ViewPager from slot 1 goes last. If the layout puts a different widget
    // type under one of these ids, the cast throws ClassCastException. A view that is not found
    // leaves its slot null.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[2],
        (ImageView) bindings[7],
        (ImageView) bindings[10],
        (ImageView) bindings[4],
        (ImageView) bindings[13],
        (LinearLayout) bindings[6],
        (LinearLayout) bindings[9],
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[12],
        (TextView) bindings[8],
        (TextView) bindings[11],
        (TextView) bindings[5],
        (TextView) bindings[14],
        (ViewPager) bindings[1]);
    // Runs only after the superclass has stored all fourteen views, and it is given the same array
    // they came from.
    bindRoot(root, bindings);
  }
}
