package com.prinolix.heartbeat.welfare;

/**
 * This package's resource ids as its code and its mapper read them.
 */
public final class R {
  /**
   * Four consecutive resource ids. The fields are not final, so they are not constants.
   */
  public static final class drawable {
    public static int ic_reward_cash = 2131166041;

    public static int ic_reward_gold = 2131166042;

    public static int ic_reward_gold_exchange_cash = 2131166043;

    public static int ic_reward_play = 2131166044;
  }

  /**
   * These fields are non-final statics. They cannot be switch case labels, so code must compare them
   * at runtime.
   */
  public static final class id {
    public static int welfareIdA = 2131230799;

    public static int welfareIdB = 2131230800;

    public static int welfareIdBigA = 2131231074;

    public static int welfareIdBigB = 2131231083;

    public static int welfareIdBigC = 2131231089;

    public static int welfareIdBigD = 2131232248;

    public static int welfareIdBigE = 2131232257;

    public static int welfareIdBigF = 2131232280;

    public static int welfareIdBigG = 2131232362;

    public static int welfareIdBigH = 2131232363;

    public static int welfareIdBigI = 2131232385;

    public static int welfareIdBigJ = 2131232427;

    public static int welfareIdBigK = 2131232434;

    public static int welfareIdBigL = 2131232436;

    public static int welfareIdBigM = 2131232448;

    public static int welfareIdBigN = 2131232494;

    public static int welfareIdBigO = 2131232688;

    public static int welfareIdBigP = 2131232719;

    public static int welfareIdBigQ = 2131232786;

    public static int welfareIdC = 2131230816;

    /**
     * Holds the same value as imageViewId in the web module's R$id, so a lookup keyed by id value
     * cannot tell the two apart.
     */
    public static int welfareIdD = 2131230840;

    public static int welfareIdE = 2131230850;

    public static int welfareIdF = 2131230857;

    public static int welfareIdG = 2131230887;

    public static int welfareIdH = 2131230896;

    public static int welfareIdI = 2131231009;

    public static int welfareIdJ = 2131231010;

    public static int welfareIdK = 2131231046;

    public static int welfareIdL = 2131231059;

    public static int welfareIdM = 2131231060;

    public static int welfareIdN = 2131231061;

    public static int welfareIdO = 2131231062;

    public static int welfareIdP = 2131231063;

    public static int welfareIdQ = 2131231064;

    /**
     * welfareIdL through welfareIdZ run consecutively from 2131231059 to 2131231073, and
     * welfareIdBigA follows at 2131231074.
     */
    public static int welfareIdR = 2131231065;

    public static int welfareIdS = 2131231066;

    public static int welfareIdT = 2131231067;

    public static int welfareIdU = 2131231068;

    public static int welfareIdV = 2131231069;

    public static int welfareIdW = 2131231070;

    public static int welfareIdX = 2131231071;

    public static int welfareIdY = 2131231072;

    public static int welfareIdZ = 2131231073;

    public static int container = 2131232846;
  }

  /**
   * Every id here is a key in the welfare mapper's INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final class layout {
    public static int activity_advertise = 2131427358;

    public static int fragment_ks_feed = 2131427433;

    public static int fragment_sub_ad = 2131427437;

    public static int fragment_wealfare_index = 2131427438;

    public static int fragment_welfare = 2131427439;

    public static int item_account_cash = 2131427440;

    public static int item_child_welfare = 2131427444;

    public static int item_welfare = 2131427459;
  }
}
