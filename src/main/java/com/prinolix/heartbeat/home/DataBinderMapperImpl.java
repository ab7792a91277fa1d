/*
 * Resolves a layout resource to its data-binding class for this module's twenty binding layouts.
 * getDataBinder maps the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to
 * 20, checks the root view's tag against the tag string expected for that layout, and builds the
 * matching binding. getLayoutId runs the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup. Both tables are filled once in static initializers when their class is
 * loaded, and they must stay in step. collectDependencies names the other mappers, which hold
 * layouts not listed here.
 */
package com.prinolix.heartbeat.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.home.databinding.ActivityLinkBindingImpl;
import com.prinolix.heartbeat.home.databinding.ActivityLiveBindingImpl;
import com.prinolix.heartbeat.home.databinding.ActivityLiveShopBindingImpl;
import com.prinolix.heartbeat.home.databinding.ActivityNewProductBindingImpl;
import com.prinolix.heartbeat.home.databinding.ActivityProductDetailBindingImpl;
import com.prinolix.heartbeat.home.databinding.ActivityProductSearchBindingImpl;
import com.prinolix.heartbeat.home.databinding.FragmentDoujinBindingImpl;
import com.prinolix.heartbeat.home.databinding.FragmentDoujinIndexBindingImpl;
import com.prinolix.heartbeat.home.databinding.FragmentLumaoIndexBindingImpl;
import com.prinolix.heartbeat.home.databinding.FragmentProductSearchBindingImpl;
import com.prinolix.heartbeat.home.databinding.ItemCashBindingImpl;
import com.prinolix.heartbeat.home.databinding.ItemClassifyBindingImpl;
import com.prinolix.heartbeat.home.databinding.ItemLiveBindingImpl;
import com.prinolix.heartbeat.home.databinding.ItemLiveShopBindingImpl;
import com.prinolix.heartbeat.home.databinding.ItemPddProductBindingImpl;
import com.prinolix.heartbeat.home.databinding.ItemProductBindingImpl;
import com.prinolix.heartbeat.home.databinding.ItemProductDetailBindingImpl;
import com.prinolix.heartbeat.home.databinding.ItemProductImgBindingImpl;
import com.prinolix.heartbeat.home.databinding.ItemProductImgsBindingImpl;
import com.prinolix.heartbeat.home.databinding.ItemTimeRecommendProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so it can be asked, by layout id or by tag, for this module's bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key. getDataBinder
   * treats 0 as a layout this mapper does not know, so no layout may use code 0.
   */
  private static final int LAYOUT_ACTIVITYLINK = 1;

  private static final int LAYOUT_ACTIVITYLIVE = 2;

  private static final int LAYOUT_ACTIVITYLIVESHOP = 3;

  private static final int LAYOUT_ACTIVITYNEWPRODUCT = 4;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 6;

  private static final int LAYOUT_FRAGMENTDOUJIN = 7;

  private static final int LAYOUT_FRAGMENTDOUJININDEX = 8;

  private static final int LAYOUT_FRAGMENTLUMAOINDEX = 9;

  private static final int LAYOUT_FRAGMENTPRODUCTSEARCH = 10;

  private static final int LAYOUT_ITEMCASH = 11;

  private static final int LAYOUT_ITEMCLASSIFY = 12;

  private static final int LAYOUT_ITEMLIVE = 13;

  private static final int LAYOUT_ITEMLIVESHOP = 14;

  private static final int LAYOUT_ITEMPDDPRODUCT = 15;

  private static final int LAYOUT_ITEMPRODUCT = 16;

  private static final int LAYOUT_ITEMPRODUCTDETAIL = 17;

  private static final int LAYOUT_ITEMPRODUCTIMG = 18;

  private static final int LAYOUT_ITEMPRODUCTIMGS = 19;

  private static final int LAYOUT_ITEMTIMERECOMMENDPRODUCT = 20;

  /**
   * Keys are R.layout ids and values are the local codes above. The initial capacity of 20 equals
   * the number of entries put below, and each code from 1 to 20 appears exactly once.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Adding a layout takes four matching edits: a code constant, an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Without the entry here, getDataBinder
    // returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutActivityLink, LAYOUT_ACTIVITYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutActivityLive, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutActivityLiveShop, LAYOUT_ACTIVITYLIVESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutActivityNewProduct, LAYOUT_ACTIVITYNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutActivityProductDetail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutActivityProductSearch, LAYOUT_ACTIVITYPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutFragmentDoujin, LAYOUT_FRAGMENTDOUJIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutFragmentDoujinIndex, LAYOUT_FRAGMENTDOUJININDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutFragmentLumaoIndex, LAYOUT_FRAGMENTLUMAOINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutFragmentProductSearch, LAYOUT_FRAGMENTPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutItemCash, LAYOUT_ITEMCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutItemClassify, LAYOUT_ITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutItemLive, LAYOUT_ITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutItemLiveShop, LAYOUT_ITEMLIVESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutItemPddProduct, LAYOUT_ITEMPDDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutItemProduct, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutItemProductDetail, LAYOUT_ITEMPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutItemProductImg, LAYOUT_ITEMPRODUCTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutItemProductImgs, LAYOUT_ITEMPRODUCTIMGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layoutItemTimeRecommendProduct, LAYOUT_ITEMTIMERECOMMENDPRODUCT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id outside the table, get yields 0, the branch is skipped, and the method returns
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view carries no tag is treated as an error, not a miss: it throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace: layoutId R.layout.layoutItemCash gives code 11 and selects case LAYOUT_ITEMCASH. A
      // tag of "layout/item_cash_0" builds ItemCashBindingImpl, and any other tag throws
      // IllegalArgumentException quoting the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLINK: {
          // The literal is the receiver of equals and the tag is compared as an Object, so a tag
          // that is not a String never matches and falls through to the throw.
          if ("layout/activity_link_0".equals(tag)) {
            return new ActivityLinkBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually received, which shows which
          // layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESHOP: {
          if ("layout/activity_live_shop_0".equals(tag)) {
            return new ActivityLiveShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPRODUCT: {
          if ("layout/activity_new_product_0".equals(tag)) {
            return new ActivityNewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
          if ("layout/activity_product_search_0".equals(tag)) {
            return new ActivityProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOUJIN: {
          if ("layout/fragment_doujin_0".equals(tag)) {
            return new FragmentDoujinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doujin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOUJININDEX: {
          if ("layout/fragment_doujin_index_0".equals(tag)) {
            return new FragmentDoujinIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doujin_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUMAOINDEX: {
          if ("layout/fragment_lumao_index_0".equals(tag)) {
            return new FragmentLumaoIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lumao_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSEARCH: {
          if ("layout/fragment_product_search_0".equals(tag)) {
            return new FragmentProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASH: {
          if ("layout/item_cash_0".equals(tag)) {
            return new ItemCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFY: {
          if ("layout/item_classify_0".equals(tag)) {
            return new ItemClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVE: {
          if ("layout/item_live_0".equals(tag)) {
            return new ItemLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESHOP: {
          if ("layout/item_live_shop_0".equals(tag)) {
            return new ItemLiveShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDDPRODUCT: {
          if ("layout/item_pdd_product_0".equals(tag)) {
            return new ItemPddProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdd_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAIL: {
          if ("layout/item_product_detail_0".equals(tag)) {
            return new ItemProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTIMG: {
          if ("layout/item_product_img_0".equals(tag)) {
            return new ItemProductImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTIMGS: {
          if ("layout/item_product_imgs_0".equals(tag)) {
            return new ItemProductImgsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_imgs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMERECOMMENDPRODUCT: {
          if ("layout/item_time_recommend_product_0".equals(tag)) {
            return new ItemTimeRecommendProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_recommend_product is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the id is unknown. Each of the 20 cases either returns or throws, and the
    // codes in the table are exactly 1 to 20.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id only the first view's tag is checked for null. No binding is built here, so
    // the method returns null for every input that does not throw.
    if(localizedLayoutId > 0) {
      // Only the first root is read; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added: the library's base adapters mapper and the common
    // module's mapper. These cover layouts absent from this class's tables.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the not-found result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because returning a null Integer as an int would throw
    // NullPointerException on unboxing. For example, "layout/item_live_0" gives
    // R.layout.layoutItemLive, while "layout/other_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static holder: its table is filled only when the class is first used, and abstract keeps it
   * from being instantiated.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Index 0 named "_all" is the only entry, matching the capacity of 1.
      sKeys.put(0, "_all");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag literals tested in getDataBinder, and values are the same R.layout ids
     * used in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must be edited together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each tag has the form "layout/<layout name>_0", the same form getDataBinder compares
      // against.
      sKeys.put("layout/activity_link_0", R.layout.layoutActivityLink);
      sKeys.put("layout/activity_live_0", R.layout.layoutActivityLive);
      sKeys.put("layout/activity_live_shop_0", R.layout.layoutActivityLiveShop);
      sKeys.put("layout/activity_new_product_0", R.layout.layoutActivityNewProduct);
      sKeys.put("layout/activity_product_detail_0", R.layout.layoutActivityProductDetail);
      sKeys.put("layout/activity_product_search_0", R.layout.layoutActivityProductSearch);
      sKeys.put("layout/fragment_doujin_0", R.layout.layoutFragmentDoujin);
      sKeys.put("layout/fragment_doujin_index_0", R.layout.layoutFragmentDoujinIndex);
      sKeys.put("layout/fragment_lumao_index_0", R.layout.layoutFragmentLumaoIndex);
      sKeys.put("layout/fragment_product_search_0", R.layout.layoutFragmentProductSearch);
      sKeys.put("layout/item_cash_0", R.layout.layoutItemCash);
      sKeys.put("layout/item_classify_0", R.layout.layoutItemClassify);
      sKeys.put("layout/item_live_0", R.layout.layoutItemLive);
      sKeys.put("layout/item_live_shop_0", R.layout.layoutItemLiveShop);
      sKeys.put("layout/item_pdd_product_0", R.layout.layoutItemPddProduct);
      sKeys.put("layout/item_product_0", R.layout.layoutItemProduct);
      sKeys.put("layout/item_product_detail_0", R.layout.layoutItemProductDetail);
      sKeys.put("layout/item_product_img_0", R.layout.layoutItemProductImg);
      sKeys.put("layout/item_product_imgs_0", R.layout.layoutItemProductImgs);
      sKeys.put("layout/item_time_recommend_product_0", R.layout.layoutItemTimeRecommendProduct);
    }
  }
}
