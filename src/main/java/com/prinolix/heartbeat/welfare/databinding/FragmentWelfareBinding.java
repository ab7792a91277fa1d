/*
 * Holds the welfare screen's views as final fields: two recycler views, a login layout with its
 * button, and a top view. All are handed in by FragmentWelfareBindingImpl.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class FragmentWelfareBinding extends ViewOnlyBinding {
  public final RecyclerView cashRecyclerView;
  public final TextView loginButton;
  public final LinearLayout loginLayout;
  public final View topView;
  public final RecyclerView welfareRecyclerView;

  /**
   * The parameters run alphabetically by field name, which differs from the slot numbers the
   * implementation uses.
   */
  public FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cashRecyclerView, TextView loginButton, LinearLayout loginLayout, View topView, RecyclerView welfareRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashRecyclerView = cashRecyclerView;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.topView = topView;
    this.welfareRecyclerView = welfareRecyclerView;
  }
}
