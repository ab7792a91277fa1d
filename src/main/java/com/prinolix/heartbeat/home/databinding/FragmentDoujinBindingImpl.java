/*
 * Finds the fragment's three views by id and stores them in slots 1 to 3 of an array with four
 * entries. It then casts the views and forwards them to the parent.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentDoujinBindingImpl extends FragmentDoujinBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content_frame, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.list_view, 3);
  }

  public FragmentDoujinBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The length of 4 covers slots 0 through 3. The second constructor does not read slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentDoujinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // To match the parent's parameter order, the list from slot 3 is passed second and the refresh
    // layout from slot 2 third.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[1],
        (RecyclerView) bindings[3],
        (SmartRefreshLayout) bindings[2]);
    bindRoot(root, bindings);
  }
}
