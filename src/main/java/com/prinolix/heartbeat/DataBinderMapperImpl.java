/*
 * Root data-binding mapper for the app package. It owns no layouts, because bindingIds and
 * layoutNames are both empty. As a result, both getDataBinder overloads return null and
 * getLayoutId returns 0 for every tag. Its real content is collectDependencies, which lists the
 * base-adapter mapper plus one mapper per module: common, home, launcher, login, main, mine, web
 * and welfare.
 */
package com.prinolix.heartbeat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is ever put here. get therefore returns SparseIntArray's default 0 for any id, and the
   * tag checks below never run.
   */
  public static final SparseIntArray bindingIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view,
      int layoutResId) {
    if (bindingIds.get(layoutResId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] view,
      int layoutResId) {
    // A null or empty array yields null before views[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    if (bindingIds.get(layoutResId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.common.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.home.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.launcher.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.login.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.main.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.mine.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.web.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.welfare.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is mapped. SparseArray.get returns null for any other id.
    return BrIdNameMap.brIdNames.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.layoutNames.get(tag);
    // The map is empty, so every non-null tag also ends up as 0, the same value returned for a
    // null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class BrIdNameMap {
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  public abstract static class LayoutNameMap {
    public static final HashMap<String, Integer> layoutNames = new HashMap<>(0);
  }
}
