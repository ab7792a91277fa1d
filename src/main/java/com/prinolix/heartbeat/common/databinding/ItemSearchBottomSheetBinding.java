/*
 * Binding base for the search bottom sheet item layout. It holds no view fields and only inflates
 * the layout through the data binding library, under a parent and attachment the caller chooses.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinolix.heartbeat.common.R;

public abstract class ItemSearchBottomSheetBinding extends ViewOnlyBinding {
  public ItemSearchBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemSearchBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemSearchBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
