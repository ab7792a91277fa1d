/*
 * Turns layout resource ids and root-view tags into binding objects for 28 layouts. getDataBinder
 * first converts a layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the single string expected for that layout and constructs the
 * matching BindingImpl class. InnerLayoutIdLookup goes the other way, from tag string to layout
 * id, and InnerBrLookup maps binding variable ids to names. collectDependencies returns two
 * further mappers alongside this one.
 */
package com.prinolix.heartbeat.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.mine.databinding.ActivityAboutUsBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityAccountAddBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityCashRecordBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityCustomerServiceBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityFriendBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityInputEditBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityInviteBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityLogOffBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityMatchmakerBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityModifyPasswordBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityMyWalletBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityPermissionBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityPersonInfoBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivitySecurityCenterBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityServiceCenterBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivitySettingsBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityWithdrawalBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityWithdrawalRecordBindingImpl;
import com.prinolix.heartbeat.mine.databinding.FragmentMineBindingImpl;
import com.prinolix.heartbeat.mine.databinding.FragmentWalletPersonBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemCashRecordBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemExplainBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemFriendBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemMineAccountCashBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemProviderBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemWithdrawalProjectBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemWithdrawalRecordBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ListitemAdNativeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 28 with no gaps and no 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as a layout this mapper does not know. The cases refer
   * to these constants by name, so a value can change as long as it stays unique and positive.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTADD = 2;

  private static final int LAYOUT_ACTIVITYCASHRECORD = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 4;

  private static final int LAYOUT_ACTIVITYFRIEND = 5;

  private static final int LAYOUT_ACTIVITYINPUTEDIT = 6;

  private static final int LAYOUT_ACTIVITYINVITE = 7;

  private static final int LAYOUT_ACTIVITYLOGOFF = 8;

  private static final int LAYOUT_ACTIVITYMATCHMAKER = 9;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYMYWALLET = 11;

  private static final int LAYOUT_ACTIVITYPERMISSION = 12;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 13;

  private static final int LAYOUT_ACTIVITYSECURITYCENTER = 14;

  private static final int LAYOUT_ACTIVITYSERVICECENTER = 15;

  private static final int LAYOUT_ACTIVITYSETTINGS = 16;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 17;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORD = 18;

  private static final int LAYOUT_ITEMCASHRECORD = 19;

  private static final int LAYOUT_ITEMEXPLAIN = 20;

  private static final int LAYOUT_ITEMFRIEND = 21;

  private static final int LAYOUT_ITEMMINEACCOUNTCASH = 22;

  private static final int LAYOUT_ITEMPROVIDER = 23;

  private static final int LAYOUT_ITEMWITHDRAWALPROJECT = 24;

  private static final int LAYOUT_ITEMWITHDRAWALRECORD = 25;

  private static final int LAYOUT_LISTITEMADNATIVE = 26;

  private static final int LAYOUT_FRAGMENTMINE = 27;

  private static final int LAYOUT_FRAGMENTWALLETPERSON = 28;

  /**
   * The capacity of 28 equals the number of put calls below. A new layout needs an entry here, a
   * case in getDataBinder and a tag in InnerLayoutIdLookup; without the entry here, getDataBinder
   * returns null for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Keys are R.layout resource ids and values are the dense local numbers above. This lets the
    // switch work on small constants instead of resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_add, LAYOUT_ACTIVITYACCOUNTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_record, LAYOUT_ACTIVITYCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend, LAYOUT_ACTIVITYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_edit, LAYOUT_ACTIVITYINPUTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matchmaker, LAYOUT_ACTIVITYMATCHMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_center, LAYOUT_ACTIVITYSECURITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_center, LAYOUT_ACTIVITYSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_record, LAYOUT_ACTIVITYWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_record, LAYOUT_ITEMCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explain, LAYOUT_ITEMEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_account_cash, LAYOUT_ITEMMINEACCOUNTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider, LAYOUT_ITEMPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_project, LAYOUT_ITEMWITHDRAWALPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_record, LAYOUT_ITEMWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_ad_native, LAYOUT_LISTITEMADNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_person, LAYOUT_FRAGMENTWALLETPERSON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root has no tag fails with
      // RuntimeException before any per-layout check runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, and any other non-null tag throws
      // IllegalArgumentException naming the layout and the tag received. For example,
      // R.layout.activity_friend looks up 5 and lands in LAYOUT_ACTIVITYFRIEND. With the tag
      // "layout/activity_friend_0" it returns a new ActivityFriendBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the string literal, so a tag of any type can be compared. A
          // non-String tag fails the match and reaches the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from one layout but checked
          // against another shows both names.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTADD: {
          if ("layout/activity_account_add_0".equals(tag)) {
            return new ActivityAccountAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHRECORD: {
          if ("layout/activity_cash_record_0".equals(tag)) {
            return new ActivityCashRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIEND: {
          if ("layout/activity_friend_0".equals(tag)) {
            return new ActivityFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTEDIT: {
          if ("layout/activity_input_edit_0".equals(tag)) {
            return new ActivityInputEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHMAKER: {
          if ("layout/activity_matchmaker_0".equals(tag)) {
            return new ActivityMatchmakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matchmaker is invalid. Received: " + tag);
        }
        // Local number 10 binds only a root tagged for activity_modify_password. A root carrying
        // another layout's tag is rejected rather than bound with the wrong class.
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYCENTER: {
          if ("layout/activity_security_center_0".equals(tag)) {
            return new ActivitySecurityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICECENTER: {
          if ("layout/activity_service_center_0".equals(tag)) {
            return new ActivityServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALRECORD: {
          if ("layout/activity_withdrawal_record_0".equals(tag)) {
            return new ActivityWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule as activities. For example, item_cash_record maps to
        // 19, and its row root must carry "layout/item_cash_record_0".
        case  LAYOUT_ITEMCASHRECORD: {
          if ("layout/item_cash_record_0".equals(tag)) {
            return new ItemCashRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLAIN: {
          if ("layout/item_explain_0".equals(tag)) {
            return new ItemExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIEND: {
          if ("layout/item_friend_0".equals(tag)) {
            return new ItemFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEACCOUNTCASH: {
          if ("layout/item_mine_account_cash_0".equals(tag)) {
            return new ItemMineAccountCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_account_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVIDER: {
          if ("layout/item_provider_0".equals(tag)) {
            return new ItemProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWALPROJECT: {
          if ("layout/item_withdrawal_project_0".equals(tag)) {
            return new ItemWithdrawalProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWALRECORD: {
          if ("layout/item_withdrawal_record_0".equals(tag)) {
            return new ItemWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_record is invalid. Received: " + tag);
        }
        // The listitem_ad_native layout has its own prefix but the same tag pattern; it uses
        // number 26, the last of the list layouts.
        case  LAYOUT_LISTITEMADNATIVE: {
          if ("layout/listitem_ad_native_0".equals(tag)) {
            return new ListitemAdNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ad_native is invalid. Received: " + tag);
        }
        // The fragment layouts use 27 and 28, numbered after the list items. The switch matches by
        // constant, so the order of the cases has no effect.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETPERSON: {
          if ("layout/fragment_wallet_person_0".equals(tag)) {
            return new FragmentWalletPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_person is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the 28
    // cases either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists as an
    // array element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for known layouts. No case here builds a
    // binding from several views, so every path that does not throw ends in null.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag produce 0, which means "no layout".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_friend_0" yields R.layout.item_friend. A tag this table lacks
    // yields null, which the ternary turns into 0; unboxing the null directly would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, which maps to "_all". Callers
    // therefore get null for every id this table does not list.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added: the library's base adapter mapper and the
    // common module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its single entry, 0 mapped to "_all", is the only name convertBrIdToString can find here.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Mirrors the tag checks in getDataBinder: each tag string compared there appears here keyed to
   * its layout id. The two places must be edited together, or a layout resolves in one direction
   * and not the other.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_add_0", R.layout.activity_account_add);
      sKeys.put("layout/activity_cash_record_0", R.layout.activity_cash_record);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_friend_0", R.layout.activity_friend);
      sKeys.put("layout/activity_input_edit_0", R.layout.activity_input_edit);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_log_off_0", R.layout.activity_log_off);
      sKeys.put("layout/activity_matchmaker_0", R.layout.activity_matchmaker);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_security_center_0", R.layout.activity_security_center);
      sKeys.put("layout/activity_service_center_0", R.layout.activity_service_center);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      sKeys.put("layout/activity_withdrawal_record_0", R.layout.activity_withdrawal_record);
      sKeys.put("layout/item_cash_record_0", R.layout.item_cash_record);
      sKeys.put("layout/item_explain_0", R.layout.item_explain);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_mine_account_cash_0", R.layout.item_mine_account_cash);
      sKeys.put("layout/item_provider_0", R.layout.item_provider);
      sKeys.put("layout/item_withdrawal_project_0", R.layout.item_withdrawal_project);
      sKeys.put("layout/item_withdrawal_record_0", R.layout.item_withdrawal_record);
      sKeys.put("layout/listitem_ad_native_0", R.layout.listitem_ad_native);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_wallet_person_0", R.layout.fragment_wallet_person);
    }
  }
}
