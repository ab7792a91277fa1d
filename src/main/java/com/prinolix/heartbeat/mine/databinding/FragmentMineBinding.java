/*
 * Holds ready references to the views of the fragment_mine layout, so callers reach them without
 * looking them up by id. The static inflate method builds the layout through the data binding
 * runtime. That runtime creates the concrete subclass, which finds the views and passes them to
 * the constructor here. Each field is final and set once. Adding or removing a view therefore
 * means changing the fields, the constructor parameters and the subclass together.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.prinolix.heartbeat.mine.R;

public abstract class FragmentMineBinding extends ViewOnlyBinding {
  public final TextView about;
  public final TextView customerService;
  public final TextView friend;
  public final TextView invite;
  public final TextView matchmaker;
  public final TextView permission;
  public final LinearLayout profile;
  public final RecyclerView rvCash;
  public final TextView securityCenter;
  public final TextView serviceCenter;
  public final TextView settings;
  public final TextView tvInviteCode;
  public final TextView tvNickname;
  public final TextView wallet;
  public final TextView withdrawal;
  public final TextView withdrawalRecord;

  /**
   * After the first three arguments, views come in alphabetical field order, not layout order.
   * Fourteen of the sixteen are TextViews, so passing two of them in swapped order would not fail
   * any cast: the views would just land in the wrong fields.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView about, TextView customerService, TextView friend, TextView invite, TextView matchmaker, TextView permission, LinearLayout profile, RecyclerView rvCash, TextView securityCenter, TextView serviceCenter, TextView settings, TextView tvInviteCode, TextView tvNickname, TextView wallet, TextView withdrawal, TextView withdrawalRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.customerService = customerService;
    this.friend = friend;
    this.invite = invite;
    this.matchmaker = matchmaker;
    this.permission = permission;
    this.profile = profile;
    this.rvCash = rvCash;
    this.securityCenter = securityCenter;
    this.serviceCenter = serviceCenter;
    this.settings = settings;
    this.tvInviteCode = tvInviteCode;
    this.tvNickname = tvNickname;
    this.wallet = wallet;
    this.withdrawal = withdrawal;
    this.withdrawalRecord = withdrawalRecord;
  }

  /**
   * Inflates fragment_mine under root, attaching it only when attachToRoot is true, with the
   * default binding component. The cast throws if the runtime maps this layout to a binding class
   * that does not extend this one.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
