package com.brisavik.commerces;

public final class R {
  public static final class color {
    public static int payment_color = 2131100777;
  }

  public static final class drawable {
    public static int plx_ic_direction_small = 2131231899;

    public static int plx_ic_display_small = 2131231901;

    public static int plx_ic_external_link_fill = 2131231920;

    public static int plx_ic_globe_small = 2131231940;

    public static int plx_ic_info_outline_small = 2131231953;

    public static int plx_ic_money_small = 2131231980;

    public static int plx_ic_paste_small = 2131231993;

    public static int plx_ic_pin_outline_small = 2131232006;

    public static int plx_ic_position_small = 2131232012;

    public static int plx_ic_sdx_card_small = 2131232036;
  }

  public static final class id {
    public static int UICustomAppBar = 2131361884;

    public static int additional_info = 2131362051;

    public static int address = 2131362052;

    public static int address_commerce = 2131362054;

    public static int address_txt = 2131362055;

    public static int appBar = 2131362099;

    public static int appBarCard = 2131362100;

    public static int appCompatImageView3 = 2131362104;

    public static int appbar = 2131362114;

    public static int appbar_container = 2131362115;

    public static int array_cards = 2131362121;

    public static int array_phones = 2131362122;

    public static int back_arrow = 2131362139;

    public static int btnDirection = 2131362236;

    public static int btnMaps = 2131362247;

    public static int btnRecommendCommerce = 2131362255;

    public static int btnSearch = 2131362257;

    public static int btnWaze = 2131362264;

    public static int btn_apply_filters = 2131362277;

    public static int btn_arrow = 2131362278;

    public static int btn_arrow_container = 2131362279;

    public static int btn_arrow_plc = 2131362280;

    public static int btn_back = 2131362281;

    public static int btn_categories_filter = 2131362283;

    public static int btn_clean_filters = 2131362285;

    public static int btn_filter = 2131362288;

    public static int btn_hint = 2131362290;

    public static int btn_more = 2131362292;

    public static int btn_products_filter = 2131362302;

    public static int btn_search = 2131362309;

    public static int categories = 2131362398;

    public static int categoryList = 2131362403;

    public static int category_txt = 2131362407;

    public static int checkBox = 2131362424;

    public static int chip_group = 2131362442;

    public static int chip_group_categories = 2131362443;

    public static int chip_group_products = 2131362444;

    public static int chipsCategories = 2131362445;

    public static int clSpinner = 2131362492;

    public static int close = 2131362508;

    public static int closeButton = 2131362509;

    public static int closeImageView = 2131362510;

    public static int commentView = 2131362541;

    public static int commerceWebView = 2131362544;

    public static int componentWazeMaps = 2131362546;

    public static int constraintLayout = 2131362574;

    public static int constraintLayout2 = 2131362575;

    public static int constraintLayout3 = 2131362576;

    public static int constraintLayout4 = 2131362577;

    public static int constraintLayout5 = 2131362578;

    public static int constraintLayout6 = 2131362579;

    public static int container1 = 2131362591;

    public static int container2 = 2131362592;

    public static int containerAppBar = 2131362595;

    public static int containerEmpty = 2131362599;

    public static int containerFilters = 2131362601;

    public static int containerFilters2 = 2131362602;

    public static int containerList = 2131362606;

    public static int containerOnline = 2131362607;

    public static int containerPromoted = 2131362608;

    public static int content = 2131362613;

    public static int copyTextView = 2131362632;

    public static int deadZone = 2131362678;

    public static int dist_txt = 2131362750;

    public static int distance = 2131362751;

    public static int distance_prefix = 2131362752;

    public static int empty = 2131362818;

    public static int fade = 2131362854;

    public static int filter = 2131362876;

    public static int filters = 2131362882;

    public static int form = 2131362908;

    public static int groupCluster = 2131362968;

    public static int guideline = 2131362985;

    public static int guideline2 = 2131362987;

    public static int hint = 2131363016;

    public static int icLeftDirection = 2131363046;

    public static int icLeftWeb = 2131363047;

    public static int icRightDirection = 2131363049;

    public static int icRightWeb = 2131363050;

    public static int iconArrow = 2131363053;

    public static int imageCommerce = 2131363072;

    public static int imageView = 2131363076;

    public static int imageView2 = 2131363077;

    public static int imageViewContainer = 2131363083;

    public static int include = 2131363125;

    public static int included_listView_categories = 2131363138;

    public static int included_listView_categories_container = 2131363139;

    public static int included_listView_products = 2131363140;

    public static int included_listView_products_container = 2131363141;

    public static int infoImageView = 2131363145;

    public static int information = 2131363146;

    public static int item_commerce = 2131363157;

    public static int kms_commerce = 2131363212;

    public static int labelFilter = 2131363217;

    public static int label_filter = 2131363231;

    public static int layoutAddress = 2131363237;

    public static int layoutCopySuccess = 2131363238;

    public static int layoutProducts = 2131363239;

    public static int layoutTitle = 2131363241;

    public static int listCategories = 2131363280;

    public static int listImageView = 2131363281;

    public static int listMapConstraintLayout = 2131363282;

    public static int listTextView = 2131363286;

    public static int listView = 2131363287;

    public static int listView_popup = 2131363288;

    public static int loading = 2131363313;

    public static int loadingView = 2131363318;

    public static int locationImageView = 2131363323;

    public static int mandatoryMark3 = 2131363342;

    public static int map = 2131363344;

    public static int mapImageView = 2131363345;

    public static int mapTextView = 2131363346;

    public static int mapView = 2131363347;

    public static int map_commerces = 2131363348;

    public static int messageConstraintLayout = 2131363397;

    public static int messageEditText = 2131363398;

    public static int more = 2131363424;

    public static int moreCommerceRecyclerView = 2131363425;

    public static int nameCommercePLXInput = 2131363462;

    public static int nameTextView = 2131363465;

    public static int name_commerce = 2131363470;

    public static int name_commerce_detail = 2131363471;

    public static int onlinePaymentTextView = 2131363531;

    public static int overlayView = 2131363622;

    public static int parentLinearLayout = 2131363631;

    public static int paymentMethods = 2131363650;

    public static int paymentMethodsListTextView = 2131363653;

    public static int paymentMethodsTextView = 2131363654;

    public static int phoneContainer = 2131363679;

    public static int phones_txt = 2131363689;

    public static int pin = 2131363690;

    public static int productLabel = 2131363729;

    public static int products = 2131363744;

    public static int products_txt = 2131363747;

    public static int recyclerCommercesPromoted = 2131363805;

    public static int recyclerView = 2131363806;

    public static int recycler_commerces = 2131363809;

    public static int results = 2131363834;

    public static int results_txt = 2131363835;

    public static int scroll = 2131363882;

    public static int scrollChipGroup = 2131363883;

    public static int scrollChipGroupProducts = 2131363884;

    public static int scrollView2 = 2131363890;

    public static int search_commerce = 2131363931;

    public static int search_popup = 2131363936;

    public static int sendRecommendationButton = 2131363974;

    public static int shadow = 2131363983;

    public static int showMore = 2131364000;

    public static int skeleton = 2131364011;

    public static int spinner_categories = 2131364044;

    public static int textView = 2131364146;

    public static int textView2 = 2131364153;

    public static int textView6 = 2131364157;

    public static int textViewPTTitle = 2131364170;

    public static int text_count = 2131364186;

    public static int thirdOptionTextView = 2131364201;

    public static int titleEmpty = 2131364216;

    public static int title_appbar = 2131364221;

    public static int toolbar = 2131364278;

    public static int txt_categories_hint = 2131364474;

    public static int txt_categories_title = 2131364475;

    public static int txt_commerce_header = 2131364476;

    public static int txt_products_hint = 2131364479;

    public static int txt_results = 2131364483;

    public static int type_commerce = 2131364486;

    public static int type_commerce_product = 2131364487;

    public static int view = 2131364557;

    public static int view2 = 2131364561;

    public static int view3 = 2131364562;

    public static int view_line = 2131364583;

    public static int view_search_container = 2131364588;

    public static int wazeMaps = 2131364613;

    public static int web = 2131364614;

    public static int webContainer = 2131364615;
        public static int listContainer = 0x7f0a2418;
        public static int mapContainer = 0x7f0a2419;
        public static int titleMerchants = 0x7f0a241a;
        public static int emailCommercePLXInput = 0x7f0a241b;
    }

  public static final class layout {
    public static int appbar_merchants = 2131558463;

    public static int bottom_sheet_more_commerce = 2131558470;

    public static int commerce_filter_fragment = 2131558482;

    public static int commerce_map_fragment = 2131558483;

    public static int commerces_filter_component = 2131558484;

    public static int empty_data_commerces = 2131558541;

    public static int filter_list_group = 2131558553;

    public static int filter_popup_list = 2131558554;

    public static int fragment_commerce__promotions_list = 2131558574;

    public static int fragment_commerce_list = 2131558575;

    public static int fragment_commerce_list_container_promoted = 2131558576;

    public static int fragment_commerce_list_online = 2131558577;

    public static int fragment_commerce_list_promoted = 2131558578;

    public static int fragment_commerce_map = 2131558579;

    public static int fragment_commerces = 2131558580;

    public static int fragment_commerces_filter_dialog = 2131558581;

    public static int fragment_commerces_horizontal_online = 2131558582;

    public static int fragment_commerces_horizontal_promoted = 2131558583;

    public static int fragment_detail_commerce = 2131558601;

    public static int item_commerce = 2131558685;

    public static int item_commerce_promoted = 2131558686;

    public static int item_list_commerce = 2131558700;

    public static int item_more_commerce = 2131558702;

    public static int item_shop = 2131558714;

    public static int item_waze_maps = 2131558720;

    public static int plx_commerce_filter_fragment = 2131558951;

    public static int plx_commerces_filter_component = 2131558952;

    public static int plx_filter_list_group = 2131558959;

    public static int recommended_commerce = 2131558995;

    public static int simple_list_custom_item_multiple_choice = 2131559003;

    public static int skaleton_commerces = 2131559005;

    public static int skaleton_promoted = 2131559006;
  }

  public static final class string {
    public static int how_to_get = 2132017591;

    public static int web_site = 2132018890;
  }
}
