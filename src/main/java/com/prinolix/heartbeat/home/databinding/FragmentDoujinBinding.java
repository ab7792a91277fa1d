/*
 * Keeps final references to a fragment's container, list and refresh layout, all supplied by the
 * subclass that finds them in the inflated views.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDoujinBinding extends ViewOnlyBinding {
  public final LinearLayout contentFrame;
  public final RecyclerView listView;
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the views exactly as given, after the parent has recorded the root and the
   * watched-field count.
   */
  public FragmentDoujinBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentFrame, RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }
}
