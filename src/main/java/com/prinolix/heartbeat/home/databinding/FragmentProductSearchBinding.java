/*
 * Keeps final references to a search result list and a refresh layout, both supplied by the
 * subclass.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProductSearchBinding extends ViewOnlyBinding {
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parent takes the root and the watched-field count before the two views are stored.
   */
  public FragmentProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
