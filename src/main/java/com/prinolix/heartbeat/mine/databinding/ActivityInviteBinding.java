package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityInviteBinding extends ViewOnlyBinding {
  public final TextView a;
  public final TextView c;
  public final EditText d;
  public final LinearLayout e;
  public final TextView i;
  public final TextView k;
  public final TextView l;
  public final TextView o;
  public final NestedScrollView p;
  public final TextView x;
  public final TextView y;

  public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView c, EditText d, LinearLayout e, TextView i, TextView k, TextView l, TextView o, NestedScrollView p, TextView x, TextView y) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.d = d;
    this.e = e;
    this.i = i;
    this.k = k;
    this.l = l;
    this.o = o;
    this.p = p;
    this.x = x;
    this.y = y;
  }
}
