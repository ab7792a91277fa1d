/*
 * Finds the product-detail screen's widgets in an inflated view tree. A static table gives each
 * view id a slot number from 1 to 21. The two-argument constructor walks the tree once and fills
 * an array with 22 entries. The three-argument constructor casts each slot to its widget type and
 * passes the views to the parent, ordered alphabetically by id. The static block fills the table
 * when the class loads, so it is complete before either constructor can use it.
 */
package com.prinolix.heartbeat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The table maps a view id to its slot in the bindings array. No id takes slot 0, so the highest
   * slot, 21, decides the array length.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.nested_scroll_view, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.learn_button, 3);
    sViewsWithIds.put(R.id.past_price, 4);
    sViewsWithIds.put(R.id.order_comments, 5);
    sViewsWithIds.put(R.id.product_desc, 6);
    sViewsWithIds.put(R.id.donate, 7);
    sViewsWithIds.put(R.id.text_view36, 8);
    sViewsWithIds.put(R.id.text_view19, 9);
    sViewsWithIds.put(R.id.leading_center, 10);
    sViewsWithIds.put(R.id.desc_txt, 11);
    sViewsWithIds.put(R.id.lgst_txt, 12);
    sViewsWithIds.put(R.id.serv_txt, 13);
    sViewsWithIds.put(R.id.ad_container, 14);
    sViewsWithIds.put(R.id.grid_recommend, 15);
    sViewsWithIds.put(R.id.ll_wechat, 16);
    sViewsWithIds.put(R.id.donate3, 17);
    sViewsWithIds.put(R.id.donate2, 18);
    sViewsWithIds.put(R.id.llbg, 19);
    sViewsWithIds.put(R.id.btn_back, 20);
    sViewsWithIds.put(R.id.tv_title, 21);
  }

  public ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 22 is the array length, which is the highest slot plus one. It must grow whenever the
    // table gains an entry above slot 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the alphabetical order of the ids, not slot order. For example,
    // ad_container (slot 14) comes first, banner (slot 2) second and tv_title (slot 21) last. If a
    // view inflates as a different widget type, its cast throws ClassCastException. The 0 means
    // the binding watches no observable fields.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[14],
        (View) bindings[2],
        (TextView) bindings[20],
        (TextView) bindings[11],
        (TextView) bindings[7],
        (TextView) bindings[18],
        (TextView) bindings[17],
        (RecyclerView) bindings[15],
        (TextView) bindings[10],
        (TextView) bindings[3],
        (TextView) bindings[12],
        (TextView) bindings[16],
        (LinearLayout) bindings[19],
        (NestedScrollView) bindings[1],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[6],
        (TextView) bindings[13],
        (TextView) bindings[9],
        (TextView) bindings[8],
        (TextView) bindings[21]);
    // This runs only after super has stored every view, so it sees a fully populated binding.
    bindRoot(root, bindings);
  }
}
