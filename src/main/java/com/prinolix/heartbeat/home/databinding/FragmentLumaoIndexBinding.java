/*
 * Holds final references to eleven widgets of an index fragment: a toolbar with a user avatar, a
 * list with an empty-state text, a tab strip and pager, and three Lottie animation views. The
 * subclass finds these views and passes them in, and this class only stores them for callers to
 * use directly.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class FragmentLumaoIndexBinding extends ViewOnlyBinding {
  public final View dividerView;
  public final TextView emptyText;
  public final ImageView ivUserHead;
  public final LinearLayout linearContainer;
  public final RecyclerView recyclerView;
  public final LottieAnimationView red;
  public final LottieAnimationView red1;
  public final LottieAnimationView red2;
  public final TabLayout tabLayout;
  public final LinearLayout toolbarLayout;
  public final ViewPager2 viewPager;

  /**
   * Parameters are in alphabetical order of field name, which differs from the slot order in the
   * subclass's id table. Adding a view means changing this parameter list and the subclass's call
   * together.
   */
  public FragmentLumaoIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, TextView emptyText, ImageView ivUserHead, LinearLayout linearContainer, RecyclerView recyclerView, LottieAnimationView red, LottieAnimationView red1, LottieAnimationView red2, TabLayout tabLayout, LinearLayout toolbarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.emptyText = emptyText;
    this.ivUserHead = ivUserHead;
    this.linearContainer = linearContainer;
    this.recyclerView = recyclerView;
    this.red = red;
    this.red1 = red1;
    this.red2 = red2;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }
}
