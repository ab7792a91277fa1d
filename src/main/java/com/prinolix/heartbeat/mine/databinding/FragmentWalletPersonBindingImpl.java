/*
 * Concrete binding for fragment_wallet_person. It maps three view ids to array slots, fills the
 * array with mapBindings, and passes the cast views to the superclass before calling bindRoot.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class FragmentWalletPersonBindingImpl extends FragmentWalletPersonBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv_cash, 1);
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public FragmentWalletPersonBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size of 4 covers slot 0 plus slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentWalletPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to match the superclass: recycler_view is in slot 3 but comes first,
    // and rv_cash is in slot 1 but comes last.
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[3],
        (SmartRefreshLayout) bindings[2],
        (RecyclerView) bindings[1]);
    // Called once the fields have been set by super.
    bindRoot(root, bindings);
  }
}
