/*
 * Holds typed references to the link screen's eleven views, so callers reach them as fields
 * instead of looking up ids. The abstract constructor receives each view already found and stores
 * it once in a final field. ActivityLinkBindingImpl supplies those views from its id map.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.prinolix.heartbeat.common.databinding.ViewOnlyBinding;

public abstract class ActivityLinkBinding extends ViewOnlyBinding {
  public final TextView actionButton;
  public final TextView backImage;
  public final LinearLayout content;
  public final LinearLayout contentFrame;
  public final ImageView defunctHead;
  public final ImageView ivGeneratePoster;
  public final TextView noteText;
  public final RadioGroup optionGroup;
  public final TextView priceText;
  public final TextView statusText;
  public final TextView subtitleText;

  /**
   * Parameters follow alphabetical field order, not layout order, so the caller must pass each
   * view in its matching place. backImage is a TextView and defunctHead an ImageView, as typed
   * here.
   */
  public ActivityLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, TextView backImage, LinearLayout content, LinearLayout contentFrame, ImageView defunctHead, ImageView ivGeneratePoster, TextView noteText, RadioGroup optionGroup, TextView priceText, TextView statusText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.backImage = backImage;
    this.content = content;
    this.contentFrame = contentFrame;
    this.defunctHead = defunctHead;
    this.ivGeneratePoster = ivGeneratePoster;
    this.noteText = noteText;
    this.optionGroup = optionGroup;
    this.priceText = priceText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
  }
}
