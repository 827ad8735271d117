package com.brisavik.consumers;

public final class R {
    public static final class id {
        public static int clRoot = 2131362483;
        public static int include3 = 2131363127;
        public static int mvcCard = 2131363453;
        public static int mvcShadow = 2131363455;
        public static int root_container = 2131363848;
        public static int appCompatImageView4 = 2131362105;
        public static int progressBar = 2131363750;
        public static int welcomeTextView = 2131364623;
    }

    public static final class drawable {
        public static int bg_spinner = 2131230878;
        public static int ic_launcher_club_red_foreground = 2131231363;
        public static int ic_launcher_co_foreground = 2131231364;
        public static int ic_launcher_foreground = 2131231365;
        public static int ic_jalsadex_notification_icon = 2131231427;
        public static int ic_plx_chile_launcher_background = 2131231429;
        public static int ic_plx_chile_launcher_foreground = 2131231430;
        public static int ic_plx_chile_launcher_round_background = 2131231431;
        public static int ic_plx_chile_launcher_round_foreground = 2131231432;
        public static int ic_plx_colombia_launcher_background = 2131231433;
        public static int ic_plx_colombia_launcher_foreground = 2131231434;
        public static int ic_plx_mexico_launcher_background = 2131231439;
        public static int ic_plx_mexico_launcher_foreground = 2131231440;
        public static int ic_plx_panama_launcher_background = 2131231443;
        public static int ic_plx_panama_launcher_foreground = 2131231444;
        public static int ic_plx_peru_launcher_background = 2131231445;
        public static int ic_plx_peru_launcher_foreground = 2131231446;
        public static int ic_plx_uruguay_launcher = 2131231450;
        public static int ic_plx_uruguay_launcher_background = 2131231451;
        public static int ic_plx_uruguay_launcher_foreground = 2131231452;
        public static int ic_plx_x_mark = 2131231454;
        public static int ic_brisavik_club_icon_rojo = 2131231496;
        public static int plx_splash_background = 2131232348;
        public static int splash_background = 2131232362;
    }

    public static final class layout {
        public static int activity_plx_splash = 2131558441;
        public static int activity_splash = 2131558447;
    }

    public static final class color {
        public static int ic_launcher_background = 2131100077;
        public static int ic_launcher_club_red_background = 2131100078;
        public static int ic_launcher_co_background = 2131100079;
        public static int purple_200 = 2131100792;
        public static int purple_500 = 2131100793;
        public static int purple_700 = 2131100794;
        public static int teal_200 = 2131100816;
        public static int teal_700 = 2131100817;
        public static int white = 2131100846;
        public static int ic_plx_panama_launcher_background = 2131100080;
        public static int black = 2131099918;
    }

    public static final class style {
        public static int Theme_BasicTheme_Splash = 2132083368;
        public static int Theme_BasicTheme = 2132083367;
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_club_red_round = 2131755010;
        public static int ic_launcher_foreground = 2131755011;
        public static int ic_launcher_round = 2131755012;
        public static int ic_plx_chile_launcher = 2131755013;
        public static int ic_plx_chile_launcher_round = 2131755014;
        public static int ic_plx_chile_launcher_round_round = 2131755015;
        public static int ic_plx_colombia_launcher_round = 2131755017;
        public static int ic_plx_mexico_launcher = 2131755018;
        public static int ic_plx_mexico_launcher_round = 2131755019;
        public static int ic_plx_panama_launcher = 2131755020;
        public static int ic_plx_panama_launcher_round = 2131755021;
        public static int ic_plx_peru_launcher = 2131755022;
        public static int ic_plx_peru_launcher_round = 2131755023;
        public static int ic_plx_uruguay_launcher = 2131755024;
        public static int ic_plx_uruguay_launcher_round = 2131755025;
        public static int ic_launcher_club_red = 2131755009;
        public static int ic_plx_colombia_launcher = 2131755016;
    }

    public static final class string {
        public static int authority = 2132017230;
        public static int calification_prefix = 2132017267;
        public static int contact_prefix = 2132017402;
        public static int country_prefix = 2132017414;
        public static int default_web_client_id = 2132017427;
        public static int faq_prefix = 2132017517;
        public static int gcm_defaultSenderId = 2132017547;
        public static int google_api_key = 2132017560;
        public static int google_app_id = 2132017561;
        public static int google_crash_reporting_api_key = 2132017562;
        public static int google_storage_bucket = 2132017563;
        public static int home_prefix = 2132017587;
        public static int host_brisavik = 2132017588;
        public static int movements_prefix = 2132018383;
        public static int project_id = 2132018630;
        public static int promotions_prefix = 2132018634;
        public static int store__locator_map_prefix = 2132018768;
        public static int store__locator_prefix = 2132018769;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017360;
        public static int app_name = 2132017222;
    }

    public static final class xml {
        public static int file_paths = 2132213760;
    }
}
