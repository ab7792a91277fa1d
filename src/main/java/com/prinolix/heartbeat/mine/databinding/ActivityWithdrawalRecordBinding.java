/*
 * Holds final references to four views, a SmartRefreshLayout, a RecyclerView, a title bar and a
 * text view, stored once by the constructor.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWithdrawalRecordBinding extends ViewOnlyBinding {
  public final TextView btnWithdrawal;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refresh;
  public final LinearLayout titleBar;

  /**
   * The three leading arguments go to ViewOnlyBinding unchanged; the four views follow in this
   * fixed order.
   */
  public ActivityWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnWithdrawal, RecyclerView recyclerView, SmartRefreshLayout refresh, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdrawal = btnWithdrawal;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }
}
