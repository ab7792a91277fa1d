/*
 * Holds the product detail screen's twenty-one views as final fields set once in the constructor,
 * so screen code reaches them by name. Most are TextViews. The rest are a FrameLayout for ads, a
 * RecyclerView, a LinearLayout, a NestedScrollView and a plain View.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityProductDetailBinding extends ViewOnlyBinding {
  public final FrameLayout adContainer;
  /**
   * banner is typed only as View, so a caller needs a cast to use any method of a narrower type.
   */
  public final View banner;
  public final TextView btnBack;
  public final TextView descTxt;
  public final TextView donate;
  public final TextView donate2;
  public final TextView donate3;
  public final RecyclerView gridRecommend;
  public final TextView leadingCenter;
  public final TextView learnButton;
  public final TextView lgstTxt;
  /**
   * llWechat is typed TextView, unlike llbg, which is a LinearLayout.
   */
  public final TextView llWechat;
  public final LinearLayout llbg;
  public final NestedScrollView nestedScrollView;
  public final TextView orderComments;
  public final TextView pastPrice;
  public final TextView productDesc;
  public final TextView servTxt;
  public final TextView textView19;
  public final TextView textView36;
  public final TextView tvTitle;

  /**
   * Twenty-one views arrive in alphabetical field order. Sixteen of them are TextViews, so a swap
   * among those compiles without error.
   */
  public ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, View banner, TextView btnBack, TextView descTxt, TextView donate, TextView donate2, TextView donate3, RecyclerView gridRecommend, TextView leadingCenter, TextView learnButton, TextView lgstTxt, TextView llWechat, LinearLayout llbg, NestedScrollView nestedScrollView, TextView orderComments, TextView pastPrice, TextView productDesc, TextView servTxt, TextView textView19, TextView textView36, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.banner = banner;
    this.btnBack = btnBack;
    this.descTxt = descTxt;
    this.donate = donate;
    this.donate2 = donate2;
    this.donate3 = donate3;
    this.gridRecommend = gridRecommend;
    this.leadingCenter = leadingCenter;
    this.learnButton = learnButton;
    this.lgstTxt = lgstTxt;
    this.llWechat = llWechat;
    this.llbg = llbg;
    this.nestedScrollView = nestedScrollView;
    this.orderComments = orderComments;
    this.pastPrice = pastPrice;
    this.productDesc = productDesc;
    this.servTxt = servTxt;
    this.textView19 = textView19;
    this.textView36 = textView36;
    this.tvTitle = tvTitle;
  }
}
