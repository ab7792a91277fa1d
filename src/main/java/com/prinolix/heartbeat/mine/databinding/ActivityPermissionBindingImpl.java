package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.c, 1);
    sViewsWithIds.put(R.id.d, 2);
    sViewsWithIds.put(R.id.a, 3);
    sViewsWithIds.put(R.id.e, 4);
    sViewsWithIds.put(R.id.i, 5);
    sViewsWithIds.put(R.id.f, 6);
    sViewsWithIds.put(R.id.j, 7);
    sViewsWithIds.put(R.id.g, 8);
    sViewsWithIds.put(R.id.k, 9);
    sViewsWithIds.put(R.id.l, 10);
    sViewsWithIds.put(R.id.b, 11);
  }

  public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (TextView) bindings[11],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[2],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[6],
        (LinearLayout) bindings[8],
        (TextView) bindings[5],
        (TextView) bindings[7],
        (TextView) bindings[9],
        (SwitchCompat) bindings[10]);
    bindRoot(root, bindings);
  }
}
