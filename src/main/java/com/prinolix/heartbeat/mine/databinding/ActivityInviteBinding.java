/*
 * Holds final references to eleven views of one layout, among them an edit field, a scroll
 * container and several text views, each set once by a subclass constructor. The class adds no
 * behaviour beyond storing them.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityInviteBinding extends ViewOnlyBinding {
  public final TextView backButton;
  public final TextView submitButton;
  public final EditText etFriendCode;
  public final LinearLayout toolbar;
  public final TextView inviteCodeText;
  public final TextView copyLinkButton;
  public final TextView copyCodeButton;
  public final TextView shareButton;
  public final NestedScrollView scrollView;
  public final TextView titleText;
  public final TextView fillFriendCodeButton;

  /**
   * Parameter order differs from the order of ids in the subclass table: backButton comes first
   * here but sits in slot 10. Any new view must therefore be added here and in the subclass call
   * at the same position.
   */
  public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, TextView submitButton, EditText etFriendCode, LinearLayout toolbar, TextView inviteCodeText, TextView copyLinkButton, TextView copyCodeButton, TextView shareButton, NestedScrollView scrollView, TextView titleText, TextView fillFriendCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.etFriendCode = etFriendCode;
    this.toolbar = toolbar;
    this.inviteCodeText = inviteCodeText;
    this.copyLinkButton = copyLinkButton;
    this.copyCodeButton = copyCodeButton;
    this.shareButton = shareButton;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.fillFriendCodeButton = fillFriendCodeButton;
  }
}
