package com.prinolix.heartbeat.welfare;

/**
 * Every id here is a key in the welfare mapper's INTERNAL_LAYOUT_ID_LOOKUP.
 */
public final class R$layout {
  public static int activity_advertise = 2131427358;

  public static int fragment_ks_feed = 2131427433;

  public static int fragment_sub_ad = 2131427437;

  public static int fragment_wealfare_index = 2131427438;

  public static int fragment_welfare = 2131427439;

  public static int item_account_cash = 2131427440;

  public static int item_child_welfare = 2131427444;

  public static int item_welfare = 2131427459;
}
