/*
 * Holds final references to ten views of one layout, each assigned once: a toolbar, the
 * clearCacheButton layout, and eight text views that include cacheSize and versionText.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivitySettingsBinding extends ViewOnlyBinding {
  public final TextView aboutButton;
  public final TextView backButton;
  public final TextView cacheSize;
  public final LinearLayout clearCacheButton;
  public final TextView deleteAccountButton;
  public final TextView logoutButton;
  public final TextView privacyPolicyButton;
  public final LinearLayout toolbar;
  public final TextView userAgreementButton;
  public final TextView versionText;

  /**
   * Only two view parameters are LinearLayout, clearCacheButton and toolbar; the rest are
   * TextView. Swapping two TextView arguments would therefore compile and run yet bind the wrong
   * views.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutButton, TextView backButton, TextView cacheSize, LinearLayout clearCacheButton, TextView deleteAccountButton, TextView logoutButton, TextView privacyPolicyButton, LinearLayout toolbar, TextView userAgreementButton, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutButton = aboutButton;
    this.backButton = backButton;
    this.cacheSize = cacheSize;
    this.clearCacheButton = clearCacheButton;
    this.deleteAccountButton = deleteAccountButton;
    this.logoutButton = logoutButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.toolbar = toolbar;
    this.userAgreementButton = userAgreementButton;
    this.versionText = versionText;
  }
}
