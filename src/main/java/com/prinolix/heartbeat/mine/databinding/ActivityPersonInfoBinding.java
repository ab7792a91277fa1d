/*
 * Holds final references to five views, an ImageView, three text views and a title bar, each set
 * once by the constructor and exposed as public fields.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityPersonInfoBinding extends ViewOnlyBinding {
  public final TextView btnConfirm;
  public final LinearLayout titleBar;
  public final TextView tvInviteCode;
  public final ImageView ivAvatar;
  public final TextView tvNickname;

  /**
   * Views arrive in this parameter order, and the subclass must cast its array slots to match it.
   */
  public ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, LinearLayout titleBar, TextView tvInviteCode, ImageView ivAvatar, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.titleBar = titleBar;
    this.tvInviteCode = tvInviteCode;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
  }
}
