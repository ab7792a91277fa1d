/*
 * Holds a welfare task row's name, description, reward icon, reward text and action button as
 * final fields. inflate builds the row from the welfare package's item_child_welfare layout.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.welfare.R;

public abstract class ItemChildWelfareBinding extends ViewOnlyBinding {
  public final TextView actionButton;
  public final TextView descText;
  public final TextView nameText;
  public final ImageView rewardIcon;
  public final TextView rewardText;

  public ItemChildWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, TextView descText, TextView nameText, ImageView rewardIcon, TextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descText = descText;
    this.nameText = nameText;
    this.rewardIcon = rewardIcon;
    this.rewardText = rewardText;
  }

  public static ItemChildWelfareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast holds when the data binding mapper resolves this layout id to an
    // ItemChildWelfareBinding. With attachToRoot false the row comes back unattached, which is
    // what RecyclerView adapters need.
    return (ItemChildWelfareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_child_welfare, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
