package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityPersonInfoBinding extends ViewOnlyBinding {
  public final TextView a;
  public final LinearLayout b;
  public final TextView c;
  public final ImageView f;
  public final TextView g;

  public ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, LinearLayout b, TextView c, ImageView f, TextView g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.f = f;
    this.g = g;
  }
}
