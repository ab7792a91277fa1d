/*
 * Gives five view ids slots 1 to 5 and collects the views into an array of 6 via mapBindings. Each
 * slot is cast into the abstract binding before bindRoot runs.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Built once in the static block and shared by every instance; the array size passed below must
   * stay one above its largest slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_invite_code, 4);
    sViewsWithIds.put(R.id.btn_confirm, 5);
  }

  public ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btn_confirm is slot 5 and becomes btnConfirm, the first view argument; iv_avatar's slot 2 is
    // cast to ImageView.
    super(bindingComponent, root, 0,
        (TextView) bindings[5],
        (LinearLayout) bindings[1],
        (TextView) bindings[4],
        (ImageView) bindings[2],
        (TextView) bindings[3]);
    bindRoot(root, bindings);
  }
}
