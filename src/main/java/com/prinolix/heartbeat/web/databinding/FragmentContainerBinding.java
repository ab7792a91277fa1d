/*
 * Exposes the WebView of the fragment_container layout and offers inflate helpers that build the
 * binding from that layout.
 */
package com.prinolix.heartbeat.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.web.R;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  public final WebView webView;

  public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public static FragmentContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_container with no parent and attachToParent false, so the caller must add
   * the root view to a hierarchy itself; the cast relies on the mapper returning a
   * FragmentContainerBinding for this layout.
   */
  public static FragmentContainerBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_container, null, false, component);
  }
}
