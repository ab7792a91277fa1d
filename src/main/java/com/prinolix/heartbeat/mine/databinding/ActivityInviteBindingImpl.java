package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.p, 1);
    sViewsWithIds.put(R.id.i, 2);
    sViewsWithIds.put(R.id.l, 3);
    sViewsWithIds.put(R.id.k, 4);
    sViewsWithIds.put(R.id.o, 5);
    sViewsWithIds.put(R.id.y, 6);
    sViewsWithIds.put(R.id.d, 7);
    sViewsWithIds.put(R.id.c, 8);
    sViewsWithIds.put(R.id.e, 9);
    sViewsWithIds.put(R.id.a, 10);
    sViewsWithIds.put(R.id.x, 11);
  }

  public ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[10],
        (TextView) bindings[8],
        (EditText) bindings[7],
        (LinearLayout) bindings[9],
        (TextView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (TextView) bindings[5],
        (NestedScrollView) bindings[1],
        (TextView) bindings[11],
        (TextView) bindings[6]);
    bindRoot(root, bindings);
  }
}
