/*
 * Keeps the new product list screen's five views as final fields, set once by the constructor.
 * ActivityNewProductBindingImpl locates the views and calls in with them, so screen code reaches
 * the list, its refresh layout and the title by name.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNewProductBinding extends ViewOnlyBinding {
  public final TextView backImage;
  public final LinearLayout contentFrame;
  public final RecyclerView listView;
  public final SmartRefreshLayout refresh;
  public final TextView titleText;

  /**
   * Parameters follow field order, not layout order. backImage and titleText are both TextViews,
   * so swapping them still compiles.
   */
  public ActivityNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backImage, LinearLayout contentFrame, RecyclerView listView, SmartRefreshLayout refresh, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contentFrame = contentFrame;
    this.listView = listView;
    this.refresh = refresh;
    this.titleText = titleText;
  }
}
