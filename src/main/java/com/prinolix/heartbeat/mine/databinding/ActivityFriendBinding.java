/*
 * Holds four views of a refreshable list screen as public final fields: a back TextView, a
 * RecyclerView, a SmartRefreshLayout named refresh and a LinearLayout title bar.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFriendBinding extends ViewOnlyBinding {
  public final TextView back;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refresh;
  public final LinearLayout titleBar;

  /**
   * All four parameter types differ, so a misordered super call fails to compile. A null argument
   * is stored as is and surfaces only when the field is used.
   */
  public ActivityFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, RecyclerView recyclerView, SmartRefreshLayout refresh, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }
}
