package com.prinolix.heartbeat.web;

/**
 * These fields are not final, so they cannot serve as switch case labels.
 */
public final class R$id {
  public static int imageViewId = 2131230840;

  public static int toolbarId = 2131232716;

  public static int webTitleId = 2131232787;

  public static int webViewId = 2131232841;
}
