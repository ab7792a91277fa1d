/*
 * Gives six view ids slots 1 to 6 and has mapBindings gather the views into an array of 7. It then
 * casts each slot into the abstract constructor's parameter order and calls bindRoot.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.R;

public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers follow the order listed here: the toolbar is 1, the back button 2, and
   * et_old_password, et_new_password and et_two_new_password are 3, 4 and 5.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.et_old_password, 3);
    sViewsWithIds.put(R.id.et_new_password, 4);
    sViewsWithIds.put(R.id.et_two_new_password, 5);
    sViewsWithIds.put(R.id.confirm_button, 6);
  }

  public ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * The old password field is slot 3 yet the second of the field arguments, so the casts read 4,
   * 3, 5. Because all three are EditText, no cast would fail if two were swapped.
   */
  public ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (TextView) bindings[6],
        (EditText) bindings[4],
        (EditText) bindings[3],
        (EditText) bindings[5],
        (LinearLayout) bindings[1]);
    bindRoot(root, bindings);
  }
}
