/*
 * Holds the live shop screen's sixteen views as typed final fields, so screen code can fill them
 * without id lookups. Most are TextViews; the others are a FrameLayout for ads, a banner
 * ImageView, a RecyclerView, a NestedScrollView and a LinearLayout title bar.
 * ActivityLiveShopBindingImpl finds the views and calls the constructor, which sets each field
 * once.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityLiveShopBinding extends ViewOnlyBinding {
  public final FrameLayout adContainer;
  public final ImageView bannerView;
  public final TextView btnBack;
  public final TextView btnCopy;
  public final TextView btnOpenLive;
  public final RecyclerView recyclerView;
  public final NestedScrollView scrollView;
  public final LinearLayout titleBar;
  public final TextView tvAuthorLevel;
  public final TextView tvAuthorName;
  public final TextView tvAverageGmv;
  public final TextView tvCategory;
  public final TextView tvCommissionRate;
  public final TextView tvFansNum;
  public final TextView tvOnlineNum;
  public final TextView tvTitle;

  /**
   * Parameters run alphabetically by field name. Eleven of them are TextViews, so passing two in
   * swapped places compiles but fills the wrong fields.
   */
  public ActivityLiveShopBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView bannerView, TextView btnBack, TextView btnCopy, TextView btnOpenLive, RecyclerView recyclerView, NestedScrollView scrollView, LinearLayout titleBar, TextView tvAuthorLevel, TextView tvAuthorName, TextView tvAverageGmv, TextView tvCategory, TextView tvCommissionRate, TextView tvFansNum, TextView tvOnlineNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    this.btnBack = btnBack;
    this.btnCopy = btnCopy;
    this.btnOpenLive = btnOpenLive;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAuthorLevel = tvAuthorLevel;
    this.tvAuthorName = tvAuthorName;
    this.tvAverageGmv = tvAverageGmv;
    this.tvCategory = tvCategory;
    this.tvCommissionRate = tvCommissionRate;
    this.tvFansNum = tvFansNum;
    this.tvOnlineNum = tvOnlineNum;
    this.tvTitle = tvTitle;
  }
}
