package com.prinolix.heartbeat.web;

/**
 * This package's resource ids as its code and its mapper read them.
 */
public final class R {
  /**
   * These fields are not final, so they cannot serve as switch case labels.
   */
  public static final class id {
    public static int imageViewId = 2131230840;

    public static int toolbarId = 2131232716;

    public static int webTitleId = 2131232787;

    public static int webViewId = 2131232841;
  }

  /**
   * Both ids are keys in this module's mapper lookups.
   */
  public static final class layout {
    public static int activity_web = 2131427384;

    public static int fragment_container = 2131427430;
  }
}
