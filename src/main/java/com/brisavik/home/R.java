package com.brisavik.home;

public final class R {
  public static final class drawable {
    public static int file_home1=2131230944;

    public static int file_home2=2131230945;

    public static int ic_delivery_women=2131231290;

    public static int ic_store=2131231509;

    public static int item_home_navigation=2131231567;

    public static int market_place_img=2131231582;

    public static int notification_background_border=2131231770;

    public static int plx_background_market_place_title=2131231812;

    public static int plx_notifications_home=2131232339;

    public static int plx_question_home=2131232340;
  }

  public static final class id {
    public static int appCompatImageView3=2131362104;

    public static int appbar=2131362114;

    public static int appbar_layout=2131362116;

    public static int appbar_login=2131362117;

    public static int appbar_title=2131362118;

    public static int background_header=2131362146;

    public static int backline=2131362147;

    public static int banner=2131362162;

    public static int btn_plx_promotions_more=2131362300;

    public static int btn_promotions_more=2131362303;

    public static int carousel_layout=2131362381;

    public static int commerceFragment=2131362543;

    public static int deliveryButton=2131362686;

    public static int deliveryButtonIcon=2131362687;

    public static int deliveryButtonTitle=2131362688;

    public static int deliveryHomeAccess=2131362691;

    public static int description_item_home_carousel=2131362708;

    public static int dots_indicator=2131362771;

    public static int filters_button=2131362883;

    public static int guideline=2131362985;

    public static int guideline2=2131362987;

    public static int healthyLifeImageView=2131363006;

    public static int homeFragment=2131363021;

    public static int home_fragment_container=2131363023;

    public static int home_nav_graph=2131363024;

    public static int home_slider_img=2131363025;

    public static int home_view_pager=2131363026;

    public static int icon_help_appbar=2131363060;

    public static int icon_notifications_bell=2131363062;

    public static int img_detail_item_carousel=2131363118;

    public static int img_promo=2131363121;

    public static int include2=2131363126;

    public static int include_promotions_list=2131363135;

    public static int loadingView=2131363318;

    public static int login_button=2131363326;

    public static int marketPlaceHomeAccess=2131363353;

    public static int navigationView=2131363484;

    public static int products_fragment_container=2131363746;

    public static int profileLayout=2131363749;

    public static int promotion_item=2131363754;

    public static int promotionsFragment=2131363755;

    public static int recyclerView=2131363806;

    public static int refresh_container=2131363819;

    public static int settingsFragment=2131363982;

    public static int skeleton_home=2131364015;

    public static int success_card=2131364101;

    public static int title_item_home_carousel=2131364224;

    public static int txt_delivery_header=2131364477;

    public static int txt_promotion_home_description=2131364481;

    public static int txt_promotion_home_expiration=2131364482;

    public static int view=2131364557;

    public static int view4=2131364563;

    public static int web_view_item_home_carousel=2131364619;

    public static int skeletonLayout = 2131364013;

    public static int loginBanner = 0x7f0a1c01;
    public static int navhost_home_to_MissionsFragment = 0x7f0a1c00;
  }

  public static final class layout {
    public static int activity_home=2131558435;

    public static int activity_item_carousel_detail=2131558436;

    public static int delivery_home_access_container=2131558500;

    public static int fragment_home=2131558614;

    public static int plx_activity_new_home=2131558945;

    public static int plx_appbar_home=2131558946;

    public static int plx_appbar_home_product=2131558947;

    public static int plx_delivery_home_access_container=2131558955;

    public static int plx_fragment_home=2131558962;

    public static int plx_promotion_home_item=2131558970;

    public static int plx_promotions_home_container=2131558971;

    public static int promotion_home_item=2131558982;

    public static int promotions_home_container=2131558987;

    public static int slide_home_carousel=2131559007;
  }

  public static final class menu {
    public static int new_menu=2131689473;
  }

  public static final class navigation {
    public static int home_nav_graph=2131820551;
  }

  public static final class string {
    public static int calification_prefix=2132017267;

    public static int contact_prefix=2132017402;

    public static int country_prefix=2132017414;

    public static int faq_prefix=2132017517;

    public static int home_prefix=2132017587;

    public static int host_brisavik_dev=2132017589;

    public static int local_store_action_name=2132017626;

    public static int local_store_title=2132017627;

    public static int movements_prefix=2132018383;

    public static int promotions_prefix=2132018634;

    public static int store__locator_map_prefix=2132018768;

    public static int store__locator_prefix=2132018769;
    public static int user_without_station_error_title = 0x7f141c00;
    public static int user_without_station_error_message = 0x7f141c01;
    public static int ok = 0x7f141c02;
  }

  public static final class style {
    public static int AppTheme=2132082702;
  }

  public static final class xml {
    public static int remote_config_cache_defaults=2132213764;

    public static int remote_config_defaults=2132213765;
  }
}
