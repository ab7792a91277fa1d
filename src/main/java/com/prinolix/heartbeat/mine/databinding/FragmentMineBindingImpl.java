/*
 * Concrete binding for fragment_mine. A static table maps each view id to a slot in an array. The
 * one-argument constructor fills that array with mapBindings and delegates to the array
 * constructor, which casts each slot into the superclass fields and then calls bindRoot.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots run from 1 to 16, and no entry uses slot 0. For example, R.id.about maps to 15, so the
   * view with that id is stored at bindings[15] and ends up in the about field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.profile, 1);
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.tv_invite_code, 3);
    sViewsWithIds.put(R.id.rv_cash, 4);
    sViewsWithIds.put(R.id.wallet, 5);
    sViewsWithIds.put(R.id.withdrawal, 6);
    sViewsWithIds.put(R.id.withdrawal_record, 7);
    sViewsWithIds.put(R.id.invite, 8);
    sViewsWithIds.put(R.id.friend, 9);
    sViewsWithIds.put(R.id.matchmaker, 10);
    sViewsWithIds.put(R.id.permission, 11);
    sViewsWithIds.put(R.id.security_center, 12);
    sViewsWithIds.put(R.id.service_center, 13);
    sViewsWithIds.put(R.id.customer_service, 14);
    sViewsWithIds.put(R.id.about, 15);
    sViewsWithIds.put(R.id.settings, 16);
  }

  public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array size of 17 is one more than the highest slot (16). Every slot in sViewsWithIds
    // must stay below this size, or mapBindings has nowhere to store that view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable variables are tracked. The casts follow the
    // superclass parameter order: bindings[15] (about) comes first and bindings[7]
    // (withdrawalRecord) comes last.
    super(bindingComponent, root, 0,
        (TextView) bindings[15],
        (TextView) bindings[14],
        (TextView) bindings[9],
        (TextView) bindings[8],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (LinearLayout) bindings[1],
        (RecyclerView) bindings[4],
        (TextView) bindings[12],
        (TextView) bindings[13],
        (TextView) bindings[16],
        (TextView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7]);
    // Runs after super, so the final fields are already set when bindRoot receives the same array.
    bindRoot(root, bindings);
  }
}
