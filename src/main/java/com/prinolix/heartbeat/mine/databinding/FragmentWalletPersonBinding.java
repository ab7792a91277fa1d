/*
 * Holds references to the three views of fragment_wallet_person: two RecyclerViews and a
 * SmartRefreshLayout. The concrete subclass finds these views and passes them into the final
 * fields through the constructor. The static inflate method is the entry point that builds the
 * layout.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.mine.R;

public abstract class FragmentWalletPersonBinding extends ViewOnlyBinding {
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refresh;
  public final RecyclerView rvCash;

  /**
   * Views arrive in alphabetical field order: recyclerView, refresh, rvCash. The two RecyclerViews
   * share a type, so passing them swapped would compile and run without error.
   */
  public FragmentWalletPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refresh, RecyclerView rvCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rvCash = rvCash;
  }

  /**
   * Inflates fragment_wallet_person, attaching it to root only when attachToRoot is true, and
   * casts the runtime's binding to this type.
   */
  public static FragmentWalletPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (FragmentWalletPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_person, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
