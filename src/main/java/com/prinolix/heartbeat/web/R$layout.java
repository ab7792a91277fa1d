package com.prinolix.heartbeat.web;

/**
 * Both ids are keys in this module's mapper lookups.
 */
public final class R$layout {
  public static int activity_web = 2131427384;

  public static int fragment_container = 2131427430;
}
