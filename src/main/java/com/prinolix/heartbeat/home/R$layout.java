package com.prinolix.heartbeat.home;

/**
 * Layout ids share the 0x7F0B prefix, so 2131427365 is 0x7F0B0025. These fields key
 * INTERNAL_LAYOUT_ID_LOOKUP and fill InnerLayoutIdLookup. A value that differs from the inflated
 * layout's id makes getDataBinder return null for it.
 */
public final class R$layout {
    public static int layoutActivityLink = 2131427365;
    public static int layoutActivityLive = 2131427366;
    public static int layoutActivityLiveShop = 2131427367;
    public static int layoutActivityNewProduct = 2131427374;
    public static int layoutActivityProductDetail = 2131427377;
    public static int layoutActivityProductSearch = 2131427378;
    public static int layoutFragmentDoujin = 2131427431;
    public static int layoutFragmentDoujinIndex = 2131427432;
    public static int layoutFragmentLumaoIndex = 2131427434;
    public static int layoutFragmentProductSearch = 2131427436;
    public static int layoutItemCash = 2131427442;
    public static int layoutItemClassify = 2131427445;
    public static int layoutItemLive = 2131427448;
    public static int layoutItemLiveShop = 2131427449;
    public static int layoutItemPddProduct = 2131427451;
    public static int layoutItemProduct = 2131427452;
    public static int layoutItemProductDetail = 2131427453;
    public static int layoutItemProductImg = 2131427454;
    public static int layoutItemProductImgs = 2131427455;
    public static int layoutItemTimeRecommendProduct = 2131427458;
}
