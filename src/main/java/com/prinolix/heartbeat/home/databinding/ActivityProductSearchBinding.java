/*
 * Holds final references to the six widgets of a product search screen, so callers reach them
 * without looking views up. The subclass that finds the views passes them in through the
 * constructor, and the references stay fixed for the life of the binding.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityProductSearchBinding extends ViewOnlyBinding {
  public final TextView backButton;
  public final EditText keywordEdit;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refresh;
  public final TextView searchButton;
  public final LinearLayout statusBar;

  /**
   * The parent receives the root and the watched-field count first. Each view is then stored
   * exactly as given, because nothing here checks for null.
   */
  public ActivityProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, EditText keywordEdit, RecyclerView recyclerView, SmartRefreshLayout refresh, TextView searchButton, LinearLayout statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.keywordEdit = keywordEdit;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.searchButton = searchButton;
    this.statusBar = statusBar;
  }
}
