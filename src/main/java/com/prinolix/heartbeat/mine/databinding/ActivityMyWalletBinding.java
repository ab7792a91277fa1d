/*
 * Holds final references to a toolbar, a back text view, a TabLayout and a ViewPager2, set once by
 * the constructor; the class only stores them and links nothing.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityMyWalletBinding extends ViewOnlyBinding {
  public final TextView backButton;
  public final TabLayout tabLayout;
  public final LinearLayout toolbar;
  public final ViewPager2 viewPager;

  /**
   * The first three arguments go to ViewOnlyBinding unchanged.
   */
  public ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, TabLayout tabLayout, LinearLayout toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
