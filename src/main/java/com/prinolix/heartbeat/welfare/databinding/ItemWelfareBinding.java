/*
 * Holds a welfare group row's name text and its nested recycler view as final fields. inflate
 * creates the row from the welfare package's item_welfare layout.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.welfare.R;

public abstract class ItemWelfareBinding extends ViewOnlyBinding {
  public final RecyclerView recyclerView;
  public final TextView tvName;

  public ItemWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  public static ItemWelfareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the binding the data binding mapper builds for item_welfare, and the
    // cast requires it to be an ItemWelfareBinding.
    return (ItemWelfareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
