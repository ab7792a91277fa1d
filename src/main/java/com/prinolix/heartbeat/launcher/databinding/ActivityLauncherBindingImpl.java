/*
 * Finds splashContainer in the launcher view tree through a one-entry id table and passes it to
 * the parent constructor.
 */
package com.prinolix.heartbeat.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.splash_container, 1);
  }

  public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: slot 1 for splash_container and slot 0, which the table leaves free. The view in
    // slot 1 must be a FrameLayout or the cast below fails.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1]);
    bindRoot(root, bindings);
  }
}
