/*
 * Maps the eight layouts of the welfare module to their generated binding classes. A layout
 * resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 8, the switch picks
 * the branch for it, and the view's tag must then equal that layout's expected string before the
 * BindingImpl is built. InnerLayoutIdLookup serves the reverse direction, from tag string to
 * resource id, and InnerBrLookup names binding variable ids. Both lookup tables and the switch
 * must be kept in step when a layout is added.
 */
package com.prinolix.heartbeat.welfare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.welfare.databinding.ActivityAdvertiseBindingImpl;
import com.prinolix.heartbeat.welfare.databinding.FragmentKsFeedBindingImpl;
import com.prinolix.heartbeat.welfare.databinding.FragmentSubAdBindingImpl;
import com.prinolix.heartbeat.welfare.databinding.FragmentWealfareIndexBindingImpl;
import com.prinolix.heartbeat.welfare.databinding.FragmentWelfareBindingImpl;
import com.prinolix.heartbeat.welfare.databinding.ItemAccountCashBindingImpl;
import com.prinolix.heartbeat.welfare.databinding.ItemChildWelfareBindingImpl;
import com.prinolix.heartbeat.welfare.databinding.ItemWelfareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 upward because 0 is what SparseIntArray.get returns for an absent key.
   */
  private static final int LAYOUT_ACTIVITYADVERTISE = 1;

  private static final int LAYOUT_FRAGMENTKSFEED = 2;

  private static final int LAYOUT_FRAGMENTSUBAD = 3;

  private static final int LAYOUT_FRAGMENTWEALFAREINDEX = 4;

  private static final int LAYOUT_FRAGMENTWELFARE = 5;

  private static final int LAYOUT_ITEMACCOUNTCASH = 6;

  private static final int LAYOUT_ITEMCHILDWELFARE = 7;

  private static final int LAYOUT_ITEMWELFARE = 8;

  /**
   * Capacity 8 matches the eight layouts put below; it is only an initial size, not a limit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertise, LAYOUT_ACTIVITYADVERTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ks_feed, LAYOUT_FRAGMENTKSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_ad, LAYOUT_FRAGMENTSUBAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wealfare_index, LAYOUT_FRAGMENTWEALFAREINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_cash, LAYOUT_ITEMACCOUNTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_welfare, LAYOUT_ITEMCHILDWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare, LAYOUT_ITEMWELFARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id not in the table yields 0, skips the switch and returns null; a
    // known id whose view has no tag throws instead.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so a known id never reaches the final
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVERTISE: {
          if ("layout/activity_advertise_0".equals(tag)) {
            return new ActivityAdvertiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKSFEED: {
          if ("layout/fragment_ks_feed_0".equals(tag)) {
            return new FragmentKsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ks_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBAD: {
          if ("layout/fragment_sub_ad_0".equals(tag)) {
            return new FragmentSubAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEALFAREINDEX: {
          // The tag keeps the layout's own spelling, fragment_wealfare_index, and must match it
          // character for character.
          if ("layout/fragment_wealfare_index_0".equals(tag)) {
            return new FragmentWealfareIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wealfare_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFARE: {
          if ("layout/fragment_welfare_0".equals(tag)) {
            return new FragmentWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTCASH: {
          if ("layout/item_account_cash_0".equals(tag)) {
            return new ItemAccountCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDWELFARE: {
          if ("layout/item_child_welfare_0".equals(tag)) {
            return new ItemChildWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARE: {
          if ("layout/item_welfare_0".equals(tag)) {
            return new ItemWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null before any lookup; otherwise only the first view's tag is
   * checked, and the method returns null whether or not the layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A tag such as layout/item_welfare_0 yields R.layout.item_welfare; a null or unlisted tag
   * yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, mapping to _all; SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list holding the library base adapters mapper and the common module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-entry table from binding variable id to name, read by convertBrIdToString.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the exact tag strings checked in getDataBinder, so a tag changed in one place must
   * change in the other.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_advertise_0", R.layout.activity_advertise);
      sKeys.put("layout/fragment_ks_feed_0", R.layout.fragment_ks_feed);
      sKeys.put("layout/fragment_sub_ad_0", R.layout.fragment_sub_ad);
      sKeys.put("layout/fragment_wealfare_index_0", R.layout.fragment_wealfare_index);
      sKeys.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
      sKeys.put("layout/item_account_cash_0", R.layout.item_account_cash);
      sKeys.put("layout/item_child_welfare_0", R.layout.item_child_welfare);
      sKeys.put("layout/item_welfare_0", R.layout.item_welfare);
    }
  }
}
