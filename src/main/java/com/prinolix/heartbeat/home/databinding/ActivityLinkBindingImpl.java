/*
 * Maps each view id of the link layout to a slot and collects the views into a twelve-slot array.
 * It then hands the array's entries to ActivityLinkBinding in that class's parameter order.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivityLinkBindingImpl extends ActivityLinkBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids come from com.prinolix.heartbeat.R. Each value is the slot index, 1 to 11, that the view
   * lands in; slot 0 gets no id from this table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content_frame, 1);
    sViewsWithIds.put(R.id.back_image, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.iv_generate_poster, 4);
    sViewsWithIds.put(R.id.note_text, 5);
    sViewsWithIds.put(R.id.price_text, 6);
    sViewsWithIds.put(R.id.subtitle_text, 7);
    sViewsWithIds.put(R.id.defunct_head, 8);
    sViewsWithIds.put(R.id.option_group, 9);
    sViewsWithIds.put(R.id.status_text, 10);
    sViewsWithIds.put(R.id.action_button, 11);
  }

  public ActivityLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 12 is the slot count, one more than the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast pulls the slot named in sViewsWithIds. For example, action_button is slot 11 and
    // comes first because actionButton is the first parameter.
    super(bindingComponent, root, 0,
        (TextView) bindings[11],
        (TextView) bindings[2],
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[1],
        (ImageView) bindings[8],
        (ImageView) bindings[4],
        (TextView) bindings[5],
        (RadioGroup) bindings[9],
        (TextView) bindings[6],
        (TextView) bindings[10],
        (TextView) bindings[7]);
    bindRoot(root, bindings);
  }
}
