/*
 * Holds final references to ten views, each set once by the constructor: an ImageView, three
 * RecyclerViews, a title bar and five text views. No adapter or layout manager is set on the lists
 * here.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityWithdrawalBinding extends ViewOnlyBinding {
  public final ImageView ivTip;
  public final RecyclerView rvExplain;
  public final RecyclerView rvProject;
  public final RecyclerView rvProvider;
  public final LinearLayout titleBar;
  public final TextView tvAccountName;
  public final TextView tvBalance;
  public final TextView tvPrompt;
  public final TextView tvRecord;
  public final TextView tvSubmit;

  /**
   * The three RecyclerView parameters come in explain, project, provider order, unlike their slots
   * 9, 6 and 7, so reordering them here needs the same change in the subclass casts.
   */
  public ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTip, RecyclerView rvExplain, RecyclerView rvProject, RecyclerView rvProvider, LinearLayout titleBar, TextView tvAccountName, TextView tvBalance, TextView tvPrompt, TextView tvRecord, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.rvExplain = rvExplain;
    this.rvProject = rvProject;
    this.rvProvider = rvProvider;
    this.titleBar = titleBar;
    this.tvAccountName = tvAccountName;
    this.tvBalance = tvBalance;
    this.tvPrompt = tvPrompt;
    this.tvRecord = tvRecord;
    this.tvSubmit = tvSubmit;
  }
}
