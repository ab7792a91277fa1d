package com.prinolix.heartbeat.welfare;

/**
 * Four consecutive resource ids. The fields are not final, so they are not constants.
 */
public final class R$drawable {
  public static int welfareDrawableA = 2131166041;

  public static int welfareDrawableB = 2131166042;

  public static int welfareDrawableC = 2131166043;

  public static int welfareDrawableD = 2131166044;
}
