/*
 * Maps the common module's 21 layouts to their binding classes. layoutIds turns an Android layout
 * resource id into a local index from 1 to 21. getDataBinder switches on that index and builds the
 * matching BindingImpl only when the root view's tag equals the expected "layout/<name>_0" string.
 * getLayoutId runs the reverse path, from that tag string back to the resource id, through
 * LayoutIdMap. The multi-view getDataBinder only checks for a tag and never builds a binding, and
 * collectDependencies adds the base-adapter mapper.
 */
package com.prinolix.heartbeat.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.common.databinding.ActivityWXPayEntryBindingImpl;
import com.prinolix.heartbeat.common.databinding.CityItemBindingImpl;
import com.prinolix.heartbeat.common.databinding.CommonLayoutBlankBindingImpl;
import com.prinolix.heartbeat.common.databinding.CommonLayoutEmptyBindingImpl;
import com.prinolix.heartbeat.common.databinding.CommonLayoutErrorBindingImpl;
import com.prinolix.heartbeat.common.databinding.CommonLayoutLoadingBindingImpl;
import com.prinolix.heartbeat.common.databinding.CommonLayoutRootBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogActiveRuleViewBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogClickBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogDeepLinkBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogDyCodeBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogErrorBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogGeneratePosterBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogInviteCodeBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogReceiveBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogRewardBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogShareBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogShareScreenBindingImpl;
import com.prinolix.heartbeat.common.databinding.ItemAdNativeBindingImpl;
import com.prinolix.heartbeat.common.databinding.ItemSearchBottomSheetBindingImpl;
import com.prinolix.heartbeat.common.databinding.LocationTipPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The root app mapper lists an instance of this class in its collectDependencies. All lookup
 * tables are static and shared by every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unmapped key. That lets 0
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 1;
  private static final int LAYOUT_CITYITEM = 2;
  private static final int LAYOUT_COMMONLAYOUTBLANK = 3;
  private static final int LAYOUT_COMMONLAYOUTEMPTY = 4;
  private static final int LAYOUT_COMMONLAYOUTERROR = 5;
  private static final int LAYOUT_COMMONLAYOUTLOADING = 6;
  private static final int LAYOUT_COMMONLAYOUTROOT = 7;
  private static final int LAYOUT_DIALOGACTIVERULEVIEW = 8;
  private static final int LAYOUT_DIALOGCLICK = 9;
  private static final int LAYOUT_DIALOGDEEPLINK = 10;
  private static final int LAYOUT_DIALOGDYCODE = 11;
  private static final int LAYOUT_DIALOGERROR = 12;
  private static final int LAYOUT_DIALOGGENERATEPOSTER = 13;
  private static final int LAYOUT_DIALOGINVITECODE = 14;
  private static final int LAYOUT_DIALOGRECEIVE = 15;
  private static final int LAYOUT_DIALOGREWARD = 16;
  private static final int LAYOUT_DIALOGSHARE = 17;
  private static final int LAYOUT_DIALOGSHARESCREEN = 18;
  private static final int LAYOUT_ITEMADNATIVE = 19;
  private static final int LAYOUT_ITEMSEARCHBOTTOMSHEET = 20;
  /**
   * These 21 values must stay distinct and match the switch cases in getDataBinder. Adding a
   * layout needs a new constant, a layoutIds entry, a LayoutIdMap entry and a new case.
   */
  private static final int LAYOUT_LOCATIONTIPPERMISSION = 21;

  /**
   * Keyed by R.layout resource id, with the local index above as the value. Capacity 21 matches
   * the entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    // Filled once at class load, so the table is complete before any getDataBinder call can read
    // it.
    layoutIds.put(R.layout.activity_w_x_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    layoutIds.put(R.layout.city_item, LAYOUT_CITYITEM);
    layoutIds.put(R.layout.common_layout_blank, LAYOUT_COMMONLAYOUTBLANK);
    layoutIds.put(R.layout.common_layout_empty, LAYOUT_COMMONLAYOUTEMPTY);
    layoutIds.put(R.layout.common_layout_error, LAYOUT_COMMONLAYOUTERROR);
    layoutIds.put(R.layout.common_layout_loading, LAYOUT_COMMONLAYOUTLOADING);
    layoutIds.put(R.layout.common_layout_root, LAYOUT_COMMONLAYOUTROOT);
    layoutIds.put(R.layout.dialog_active_rule_view, LAYOUT_DIALOGACTIVERULEVIEW);
    layoutIds.put(R.layout.dialog_click, LAYOUT_DIALOGCLICK);
    layoutIds.put(R.layout.dialog_deep_link, LAYOUT_DIALOGDEEPLINK);
    layoutIds.put(R.layout.dialog_dy_code, LAYOUT_DIALOGDYCODE);
    layoutIds.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    layoutIds.put(R.layout.dialog_generate_poster, LAYOUT_DIALOGGENERATEPOSTER);
    layoutIds.put(R.layout.dialog_invite_code, LAYOUT_DIALOGINVITECODE);
    layoutIds.put(R.layout.dialog_receive, LAYOUT_DIALOGRECEIVE);
    layoutIds.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    layoutIds.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    layoutIds.put(R.layout.dialog_share_screen, LAYOUT_DIALOGSHARESCREEN);
    layoutIds.put(R.layout.item_ad_native, LAYOUT_ITEMADNATIVE);
    layoutIds.put(R.layout.item_search_bottom_sheet, LAYOUT_ITEMSEARCHBOTTOMSHEET);
    layoutIds.put(R.layout.location_tip_permission, LAYOUT_LOCATIONTIPPERMISSION);
  }

  /**
   * Returns null for layouts outside this module, a new binding for a correctly tagged root, and
   * throws otherwise. Nothing is cached, so each call builds a fresh binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_share yields 17 and reaches the dialog_share case. A resource id
    // from another module yields 0 and falls through to return null.
    int bindingId = layoutIds.get(layoutId);
    if (bindingId > 0) {
      // The tag is read only for layouts this module owns, so views of other layouts need not
      // carry one.
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal string. Calling equals on the literal means a
      // tag that is not a String simply fails the match and leads to the throw.
      switch(bindingId) {
        case  LAYOUT_ACTIVITYWXPAYENTRY: {
          // The "_0" suffix is part of the exact match. Any other tag on this layout goes to the
          // exception below.
          if ("layout/activity_w_x_pay_entry_0".equals(tag)) {
            return new ActivityWXPayEntryBindingImpl(component, view);
          }
          // Reached when the layout is known but its tag differs, for example "layout/city_item_0"
          // on this layout. The received tag is put in the message to show the mismatch.
          throw new IllegalArgumentException("The tag for activity_w_x_pay_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYITEM: {
          if ("layout/city_item_0".equals(tag)) {
            return new CityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTBLANK: {
          if ("layout/common_layout_blank_0".equals(tag)) {
            return new CommonLayoutBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTEMPTY: {
          if ("layout/common_layout_empty_0".equals(tag)) {
            return new CommonLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTERROR: {
          if ("layout/common_layout_error_0".equals(tag)) {
            return new CommonLayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTLOADING: {
          if ("layout/common_layout_loading_0".equals(tag)) {
            return new CommonLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_loading is invalid. Received: " + tag);
        }
        // The same pattern holds for every index: a matching tag returns a new binding built from
        // the component and root view, and a mismatch throws IllegalArgumentException. So for a
        // layout in layoutIds this method never returns null.
        case  LAYOUT_COMMONLAYOUTROOT: {
          if ("layout/common_layout_root_0".equals(tag)) {
            return new CommonLayoutRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_root is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVERULEVIEW: {
          if ("layout/dialog_active_rule_view_0".equals(tag)) {
            return new DialogActiveRuleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_active_rule_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLICK: {
          if ("layout/dialog_click_0".equals(tag)) {
            return new DialogClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_click is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEEPLINK: {
          if ("layout/dialog_deep_link_0".equals(tag)) {
            return new DialogDeepLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deep_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDYCODE: {
          if ("layout/dialog_dy_code_0".equals(tag)) {
            return new DialogDyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dy_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERATEPOSTER: {
          if ("layout/dialog_generate_poster_0".equals(tag)) {
            return new DialogGeneratePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_generate_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITECODE: {
          if ("layout/dialog_invite_code_0".equals(tag)) {
            return new DialogInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIVE: {
          if ("layout/dialog_receive_0".equals(tag)) {
            return new DialogReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        // dialog_share_screen has its own index, 18, and its own tag. The similar
        // "layout/dialog_share_0" does not match here and throws.
        case  LAYOUT_DIALOGSHARESCREEN: {
          if ("layout/dialog_share_screen_0".equals(tag)) {
            return new DialogShareScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADNATIVE: {
          if ("layout/item_ad_native_0".equals(tag)) {
            return new ItemAdNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHBOTTOMSHEET: {
          if ("layout/item_search_bottom_sheet_0".equals(tag)) {
            return new ItemSearchBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_bottom_sheet is invalid. Received: " + tag);
        }
        // Last case, index 21. layoutIds only holds indexes 1 to 21, so no other value can reach
        // this switch.
        case  LAYOUT_LOCATIONTIPPERMISSION: {
          if ("layout/location_tip_permission_0".equals(tag)) {
            return new LocationTipPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_tip_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, since every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. Even when that tag is present, the method builds no
    // binding and returns null.
    if (layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The only dependency is the base-adapter mapper. No other module mapper is listed here.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is mapped, so SparseArray.get returns null for every other id.
    return CommonBrIdNameMap.brIdNames.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_reward_0" returns R.layout.dialog_reward, which layoutIds in turn
    // maps to index 16.
    Integer tmpVal = LayoutIdMap.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class LayoutIdMap {
    /**
     * Keys must be the exact tag strings compared in getDataBinder so the two lookups stay
     * inverse. Capacity 21 matches the entries.
     */
    public static final HashMap<String, Integer> layoutNames = new HashMap<>(21);

    static {
      layoutNames.put("layout/activity_w_x_pay_entry_0", R.layout.activity_w_x_pay_entry);
      layoutNames.put("layout/city_item_0", R.layout.city_item);
      layoutNames.put("layout/common_layout_blank_0", R.layout.common_layout_blank);
      layoutNames.put("layout/common_layout_empty_0", R.layout.common_layout_empty);
      layoutNames.put("layout/common_layout_error_0", R.layout.common_layout_error);
      layoutNames.put("layout/common_layout_loading_0", R.layout.common_layout_loading);
      layoutNames.put("layout/common_layout_root_0", R.layout.common_layout_root);
      layoutNames.put("layout/dialog_active_rule_view_0", R.layout.dialog_active_rule_view);
      layoutNames.put("layout/dialog_click_0", R.layout.dialog_click);
      layoutNames.put("layout/dialog_deep_link_0", R.layout.dialog_deep_link);
      layoutNames.put("layout/dialog_dy_code_0", R.layout.dialog_dy_code);
      layoutNames.put("layout/dialog_error_0", R.layout.dialog_error);
      layoutNames.put("layout/dialog_generate_poster_0", R.layout.dialog_generate_poster);
      layoutNames.put("layout/dialog_invite_code_0", R.layout.dialog_invite_code);
      layoutNames.put("layout/dialog_receive_0", R.layout.dialog_receive);
      layoutNames.put("layout/dialog_reward_0", R.layout.dialog_reward);
      layoutNames.put("layout/dialog_share_0", R.layout.dialog_share);
      layoutNames.put("layout/dialog_share_screen_0", R.layout.dialog_share_screen);
      layoutNames.put("layout/item_ad_native_0", R.layout.item_ad_native);
      layoutNames.put("layout/item_search_bottom_sheet_0", R.layout.item_search_bottom_sheet);
      layoutNames.put("layout/location_tip_permission_0", R.layout.location_tip_permission);
    }
  }

  public abstract static class CommonBrIdNameMap {
    /**
     * Holds a single entry, so any id other than 0 has no name.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }
}
