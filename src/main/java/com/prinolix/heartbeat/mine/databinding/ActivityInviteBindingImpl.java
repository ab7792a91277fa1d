/*
 * Maps eleven view ids to slots 1 through 11 and has mapBindings fill an array one longer than
 * that. It then casts each slot to its view type and passes them to the abstract binding in its
 * parameter order before calling bindRoot.
 */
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
  /**
   * Keys are resource ids and values are slot numbers; the table is static, so it is filled once
   * and shared by all instances.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.invite_code_text, 2);
    sViewsWithIds.put(R.id.copy_code_button, 3);
    sViewsWithIds.put(R.id.copy_link_button, 4);
    sViewsWithIds.put(R.id.share_button, 5);
    sViewsWithIds.put(R.id.fill_friend_code_button, 6);
    sViewsWithIds.put(R.id.et_friend_code, 7);
    sViewsWithIds.put(R.id.submit_button, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.back_button, 10);
    sViewsWithIds.put(R.id.title_text, 11);
  }

  public ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 12 is one more than the highest slot, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * Slots are read out of order, e.g. bindings[10] becomes backButton and bindings[1] becomes
   * scrollView, matching the parameters rather than the table.
   */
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
