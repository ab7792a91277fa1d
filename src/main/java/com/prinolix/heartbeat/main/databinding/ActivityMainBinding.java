/*
 * Holds the main screen's views as final fields: an ad container, a ViewPager, and, for each of
 * the tabs named home, content, feed and mine, a LinearLayout, an ImageView and a TextView. The
 * concrete subclass supplies all fourteen views through the constructor.
 */
package com.prinolix.heartbeat.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityMainBinding extends ViewOnlyBinding {
  public final FrameLayout adContainer;
  public final ImageView ivContent;
  public final ImageView ivFeed;
  public final ImageView ivHome;
  public final ImageView ivMine;
  public final LinearLayout tabContent;
  public final LinearLayout tabFeed;
  public final LinearLayout tabHome;
  public final LinearLayout tabMine;
  public final TextView tvContent;
  public final TextView tvFeed;
  public final TextView tvHome;
  public final TextView tvMine;
  public final ViewPager viewPager;

  /**
   * Parameters run in alphabetical field order, so they come grouped by prefix: adContainer, the
   * four iv images, the four tab layouts, the four tv texts, then viewPager.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView ivContent, ImageView ivFeed, ImageView ivHome, ImageView ivMine, LinearLayout tabContent, LinearLayout tabFeed, LinearLayout tabHome, LinearLayout tabMine, TextView tvContent, TextView tvFeed, TextView tvHome, TextView tvMine, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivContent = ivContent;
    this.ivFeed = ivFeed;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.tabContent = tabContent;
    this.tabFeed = tabFeed;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tvContent = tvContent;
    this.tvFeed = tvFeed;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.viewPager = viewPager;
  }
}
