/*
 * Exposes final references to a tabbed fragment's tab strip, pager, divider and bottom text view.
 * The subclass that locates these views hands them in.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class FragmentDoujinIndexBinding extends ViewOnlyBinding {
  public final TextView bottomLayout;
  public final View divider;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  /**
   * The divider is typed as a plain View, so the cast that supplies it succeeds for any widget
   * type at that id.
   */
  public FragmentDoujinIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomLayout, View divider, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
