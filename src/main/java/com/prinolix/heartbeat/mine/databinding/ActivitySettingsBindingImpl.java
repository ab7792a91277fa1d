/*
 * Assigns ten view ids the slots 1 to 10 and lets mapBindings fill an array of 11. It then casts
 * each slot into the abstract constructor's order and calls bindRoot last.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Static, so filled once per class load; slot 0 is absent from the table and never read.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.about_button, 3);
    sViewsWithIds.put(R.id.user_agreement_button, 4);
    sViewsWithIds.put(R.id.privacy_policy_button, 5);
    sViewsWithIds.put(R.id.clear_cache_button, 6);
    sViewsWithIds.put(R.id.cache_size, 7);
    sViewsWithIds.put(R.id.delete_account_button, 8);
    sViewsWithIds.put(R.id.version_text, 9);
    sViewsWithIds.put(R.id.logout_button, 10);
  }

  public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 11 is the highest slot, 10, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  /**
   * The casts jump around the table because they follow the parameter order: aboutButton comes
   * from slot 3, logoutButton from slot 10 and toolbar from slot 1.
   */
  public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[7],
        (LinearLayout) bindings[6],
        (TextView) bindings[8],
        (TextView) bindings[10],
        (TextView) bindings[5],
        (LinearLayout) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[9]);
    bindRoot(root, bindings);
  }
}
