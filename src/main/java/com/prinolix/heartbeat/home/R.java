package com.prinolix.heartbeat.home;

/**
 * This package's resource ids as its code and its mapper read them.
 */
public final class R {
  /**
   * Fields are public static but not final, so they are not compile-time constants. They cannot
   * serve as switch case labels, and reassigning one changes the id every later reader sees. Each
   * value must match the compiled resource table.
   */
  public static final class id {
      /**
       * Values follow the Android resource id layout 0xPPTTEEEE. For example, 2131230801 is
       * 0x7F080051: package 0x7F, type 0x08, entry 0x51. Every id here shares the 0x7F08 prefix, the
       * last being 0x7F08084D.
       */
      public static int acb_custom_web_view_provide_event = 2131230801;
      public static int ale_url = 2131230816;
      public static int allHost = 2131230819;
      public static int btn_select_address = 2131230828;
      public static int btn_sharing = 2131230838;
      public static int btn_show_coupon = 2131230839;
      public static int btn_show_sku = 2131230840;
      public static int btn_sure = 2131230844;
      public static int btn_sure_change = 2131230845;
      public static int buyTabLayout = 2131230860;
      public static int byTimeToPinDuo = 2131230862;
      public static int byTimeToTaoBao = 2131230863;
      public static int calendar_view = 2131230891;
      public static int category = 2131230916;
      public static int cb_need_community = 2131230924;
      public static int cb_need_microdown = 2131230925;
      public static int cb_show_no_122_hint_page = 2131230926;
      public static int cb_test_model = 2131230929;
      public static int cb_test_model_for_web_view = 2131230930;
      public static int chb_add_ave_url = 2131230945;
      public static int colorLayout = 2131230954;
      public static int drawer_view = 2131230997;
      public static int et_change = 2131231010;
      public static int et_input = 2131231012;
      public static int fab = 2131231108;
      public static int fl_container = 2131231116;
      public static int layoutErrorView = 2131232250;
      public static int layout_mask = 2131232256;
      public static int layout_pay_page = 2131232257;
      public static int layout_replace = 2131232262;
      public static int layout_search_top = 2131232265;
      public static int layout_web_view = 2131232280;
      public static int line = 2131232284;
      public static int live_list_container = 2131232285;
      public static int mflProvideEvent = 2131232325;
      public static int oo_web_view = 2131232363;
      public static int oo_web_view_provide_event = 2131232371;
      public static int pdcProvideEvent = 2131232392;
      public static int rl_date = 2131232420;
      public static int rl_root = 2131232422;
      public static int rv_brand = 2131232427;
      public static int rv_category = 2131232434;
      public static int rv_live = 2131232435;
      public static int rv_more = 2131232436;
      public static int rv_selected = 2131232440;
      public static int sales = 2131232441;
      public static int schedulingReplace = 2131232442;
      public static int scrollView = 2131232443;
      public static int searchEdit = 2131232444;
      public static int sizeLayout = 2131232454;
      public static int srl_content = 2131232470;
      public static int swipe_target = 2131232512;
      public static int tab_v = 2131232534;
      public static int tb_monitor = 2131232535;
      public static int tftProvideEvent = 2131232536;
      public static int tfwProvideEvent = 2131232537;
      public static int toolbar = 2131232538;
      public static int tv = 2131232539;
      public static int tv_back_btn = 2131232540;
      public static int tv_brand = 2131232656;
      public static int tv_buy_tip = 2131232660;
      public static int tv_category = 2131232672;
      public static int tv_color = 2131232708;
      public static int tv_date = 2131232711;
      public static int tv_error_msg = 2131232717;
      public static int tv_keyword = 2131232719;
      public static int tv_log = 2131232722;
      public static int tv_price = 2131232770;
      public static int tv_replace = 2131232781;
      public static int tv_title = 2131232812;
      public static int tv_user_asset = 2131232814;
      public static int viewpager = 2131232832;
      public static int iv_user_head = 2131232842;
      public static int rbShortUrl = 2131232843;
      public static int rbWeixinShortLink = 2131232844;
      public static int rbMobileUrl = 2131232845;
  }

  /**
   * Layout ids share the 0x7F0B prefix, so 2131427365 is 0x7F0B0025. These fields key
   * INTERNAL_LAYOUT_ID_LOOKUP and fill InnerLayoutIdLookup. A value that differs from the inflated
   * layout's id makes getDataBinder return null for it.
   */
  public static final class layout {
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
      public static int activity_live_shop = 2131427367;
      public static int fragment_doujin = 2131427431;
      public static int fragment_doujin_index = 2131427432;
      public static int fragment_lumao_index = 2131427434;
      public static int fragment_product_search = 2131427436;
      public static int item_product_img = 2131427454;
  }
}
