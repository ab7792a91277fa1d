/*
 * Looks up the live shop layout's sixteen id-carrying views once, at construction, through
 * mapBindings. mapBindings walks the view tree under root and drops each view into the array slot
 * its id maps to. The second constructor then casts each slot to its field type and passes it to
 * ActivityLiveShopBinding.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.R;

public class ActivityLiveShopBindingImpl extends ActivityLiveShopBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 16 go to the ids in the order listed; slot 0 takes no id from this table.
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.banner_view, 2);
    sViewsWithIds.put(R.id.tv_author_name, 3);
    sViewsWithIds.put(R.id.tv_fans_num, 4);
    sViewsWithIds.put(R.id.tv_author_level, 5);
    sViewsWithIds.put(R.id.tv_category, 6);
    sViewsWithIds.put(R.id.tv_commission_rate, 7);
    sViewsWithIds.put(R.id.tv_average_gmv, 8);
    sViewsWithIds.put(R.id.tv_online_num, 9);
    sViewsWithIds.put(R.id.ad_container, 10);
    sViewsWithIds.put(R.id.recycler_view, 11);
    sViewsWithIds.put(R.id.title_bar, 12);
    sViewsWithIds.put(R.id.btn_back, 13);
    sViewsWithIds.put(R.id.tv_title, 14);
    sViewsWithIds.put(R.id.btn_copy, 15);
    sViewsWithIds.put(R.id.btn_open_live, 16);
  }

  public ActivityLiveShopBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 17 slots cover indexes 0 to 16; the highest index is btn_open_live.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ActivityLiveShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, adContainer, the first parameter, takes slot 10 because ad_container maps to
    // 10. A cast throws ClassCastException if the layout's view has a different type.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[10],
        (ImageView) bindings[2],
        (TextView) bindings[13],
        (TextView) bindings[15],
        (TextView) bindings[16],
        (RecyclerView) bindings[11],
        (NestedScrollView) bindings[1],
        (LinearLayout) bindings[12],
        (TextView) bindings[5],
        (TextView) bindings[3],
        (TextView) bindings[8],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[4],
        (TextView) bindings[9],
        (TextView) bindings[14]);
    bindRoot(root, bindings);
  }
}
