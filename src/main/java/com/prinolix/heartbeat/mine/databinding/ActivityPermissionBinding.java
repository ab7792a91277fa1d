package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityPermissionBinding extends ViewOnlyBinding {
  public final TextView a;
  public final TextView b;
  public final LinearLayout c;
  public final LinearLayout d;
  public final LinearLayout e;
  public final LinearLayout f;
  public final LinearLayout g;
  public final TextView i;
  public final TextView j;
  public final TextView k;
  public final SwitchCompat l;

  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b, LinearLayout c, LinearLayout d, LinearLayout e, LinearLayout f, LinearLayout g, TextView i, TextView j, TextView k, SwitchCompat l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }
}
