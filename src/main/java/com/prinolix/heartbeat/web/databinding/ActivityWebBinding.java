/*
 * Holds typed references to the four views of the activity_web layout, each set once by a subclass
 * constructor and exposed as a final field.
 */
package com.prinolix.heartbeat.web.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final Toolbar toolbar;

  public final AppCompatTextView webTitle;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * each view as given.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, Toolbar toolbar,
      AppCompatTextView webTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.webTitle = webTitle;
  }
}
