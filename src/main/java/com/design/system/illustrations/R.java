package com.design.system.illustrations;

public final class R {
    public static final class drawable {
        public static int plx_illus_accessibility = 2131232103;

        public static int plx_illus_activity_volume = 2131232104;

        public static int plx_illus_at_your_service = 2131232105;

        public static int plx_illus_bakery_large = 2131232106;

        public static int plx_illus_bakery_medium = 2131232107;

        public static int plx_illus_bakery_small = 2131232108;

        public static int plx_illus_bar_large = 2131232109;

        public static int plx_illus_bar_medium = 2131232110;

        public static int plx_illus_bar_small = 2131232111;

        public static int plx_illus_beauty_large = 2131232112;

        public static int plx_illus_beauty_medium = 2131232113;

        public static int plx_illus_beauty_small = 2131232114;

        public static int plx_illus_bookstore_2 = 2131232115;

        public static int plx_illus_bookstore_large = 2131232116;

        public static int plx_illus_bookstore_medium = 2131232117;

        public static int plx_illus_bookstore_small = 2131232118;

        public static int plx_illus_building_1 = 2131232119;

        public static int plx_illus_building_2 = 2131232120;

        public static int plx_illus_building_fest = 2131232121;

        public static int plx_illus_butcher_2 = 2131232122;

        public static int plx_illus_butcher_large = 2131232123;

        public static int plx_illus_butcher_medium = 2131232124;

        public static int plx_illus_butcher_small = 2131232125;

        public static int plx_illus_car_service_large = 2131232126;

        public static int plx_illus_car_service_medium = 2131232127;

        public static int plx_illus_car_service_small = 2131232128;

        public static int plx_illus_caterer_large = 2131232129;

        public static int plx_illus_caterer_medium = 2131232130;

        public static int plx_illus_caterer_small = 2131232131;

        public static int plx_illus_coffee_shop_large = 2131232132;

        public static int plx_illus_coffee_shop_medium = 2131232133;

        public static int plx_illus_coffee_shop_small = 2131232134;

        public static int plx_illus_collaboration_1 = 2131232135;

        public static int plx_illus_collaboration_2 = 2131232136;

        public static int plx_illus_collaboration_3 = 2131232137;

        public static int plx_illus_collaboration_4 = 2131232138;

        public static int plx_illus_collaboration_5 = 2131232139;

        public static int plx_illus_collaboration_6 = 2131232140;

        public static int plx_illus_collaboration_7 = 2131232141;

        public static int plx_illus_community_support = 2131232142;

        public static int plx_illus_commute_1 = 2131232143;

        public static int plx_illus_commute_2 = 2131232144;

        public static int plx_illus_commute_3 = 2131232145;

        public static int plx_illus_countries = 2131232146;

        public static int plx_illus_culture_large = 2131232147;

        public static int plx_illus_culture_medium = 2131232148;

        public static int plx_illus_culture_small = 2131232149;

        public static int plx_illus_default_large = 2131232150;

        public static int plx_illus_default_medium = 2131232151;

        public static int plx_illus_default_small = 2131232152;

        public static int plx_illus_delivery = 2131232153;

        public static int plx_illus_device_1 = 2131232154;

        public static int plx_illus_device_card = 2131232155;

        public static int plx_illus_device_desktop = 2131232156;

        public static int plx_illus_device_generic = 2131232157;

        public static int plx_illus_device_mobile = 2131232158;

        public static int plx_illus_device_reservation = 2131232159;

        public static int plx_illus_device_tablet_man = 2131232160;

        public static int plx_illus_device_tablet_woman = 2131232161;

        public static int plx_illus_discount_food = 2131232162;

        public static int plx_illus_discount_generic = 2131232163;

        public static int plx_illus_electronics_large = 2131232164;

        public static int plx_illus_electronics_medium = 2131232165;

        public static int plx_illus_electronics_small = 2131232166;

        public static int plx_illus_email = 2131232167;

        public static int plx_illus_engagement_contact = 2131232168;

        public static int plx_illus_engagement_donation = 2131232169;

        public static int plx_illus_entertainment_2 = 2131232170;

        public static int plx_illus_entertainment_large = 2131232171;

        public static int plx_illus_entertainment_medium = 2131232172;

        public static int plx_illus_entertainment_small = 2131232173;

        public static int plx_illus_faceid_off = 2131232174;

        public static int plx_illus_faceid_on = 2131232175;

        public static int plx_illus_fashion_large = 2131232176;

        public static int plx_illus_fashion_medium = 2131232177;

        public static int plx_illus_fashion_small = 2131232178;

        public static int plx_illus_fast_food_large = 2131232179;

        public static int plx_illus_fast_food_medium = 2131232180;

        public static int plx_illus_fast_food_small = 2131232181;

        public static int plx_illus_finger_off = 2131232182;

        public static int plx_illus_finger_on = 2131232183;

        public static int plx_illus_fishery_large = 2131232184;

        public static int plx_illus_fishery_medium = 2131232185;

        public static int plx_illus_fishery_small = 2131232186;

        public static int plx_illus_flower_large = 2131232187;

        public static int plx_illus_flower_medium = 2131232188;

        public static int plx_illus_flower_small = 2131232189;

        public static int plx_illus_garden_large = 2131232190;

        public static int plx_illus_garden_medium = 2131232191;

        public static int plx_illus_garden_small = 2131232192;

        public static int plx_illus_gift = 2131232193;

        public static int plx_illus_gift_card_1 = 2131232194;

        public static int plx_illus_gift_card_2 = 2131232195;

        public static int plx_illus_gift_card_3 = 2131232196;

        public static int plx_illus_gift_card_jump_1 = 2131232197;

        public static int plx_illus_gift_card_jump_2 = 2131232198;

        public static int plx_illus_gift_card_jump_3 = 2131232199;

        public static int plx_illus_gift_card_jump_4 = 2131232200;

        public static int plx_illus_gift_phone = 2131232201;

        public static int plx_illus_health_check_magnifying_glass = 2131232202;

        public static int plx_illus_health_check_man_doctor = 2131232203;

        public static int plx_illus_health_check_stethoscope = 2131232204;

        public static int plx_illus_health_check_syringe = 2131232205;

        public static int plx_illus_health_check_woman_doctor = 2131232206;

        public static int plx_illus_health_checkup_building = 2131232207;

        public static int plx_illus_health_checkup_doctor = 2131232208;

        public static int plx_illus_hotel_large = 2131232209;

        public static int plx_illus_hotel_medium = 2131232210;

        public static int plx_illus_hotel_small = 2131232211;

        public static int plx_illus_jewelry_large = 2131232212;

        public static int plx_illus_jewelry_medium = 2131232213;

        public static int plx_illus_jewelry_small = 2131232214;

        public static int plx_illus_job_life_1 = 2131232215;

        public static int plx_illus_job_life_2 = 2131232216;

        public static int plx_illus_job_life_3 = 2131232217;

        public static int plx_illus_job_life_4 = 2131232218;

        public static int plx_illus_job_life_5 = 2131232219;

        public static int plx_illus_job_life_6 = 2131232220;

        public static int plx_illus_job_life_7 = 2131232221;

        public static int plx_illus_job_life_default = 2131232222;

        public static int plx_illus_kindergarten_large = 2131232223;

        public static int plx_illus_kindergarten_medium = 2131232224;

        public static int plx_illus_kindergarten_small = 2131232225;

        public static int plx_illus_local_shops = 2131232226;

        public static int plx_illus_meal_1 = 2131232227;

        public static int plx_illus_meal_10 = 2131232228;

        public static int plx_illus_meal_11 = 2131232229;

        public static int plx_illus_meal_12 = 2131232230;

        public static int plx_illus_meal_2 = 2131232231;

        public static int plx_illus_meal_3 = 2131232232;

        public static int plx_illus_meal_4 = 2131232233;

        public static int plx_illus_meal_5 = 2131232234;

        public static int plx_illus_meal_6 = 2131232235;

        public static int plx_illus_meal_7 = 2131232236;

        public static int plx_illus_meal_8 = 2131232237;

        public static int plx_illus_meal_9 = 2131232238;

        public static int plx_illus_meal_cooking = 2131232239;

        public static int plx_illus_meal_delivery_bike = 2131232240;

        public static int plx_illus_meal_launch_break = 2131232241;

        public static int plx_illus_meal_takeout = 2131232242;

        public static int plx_illus_mega_menu_adaptive_client = 2131232243;

        public static int plx_illus_mega_menu_adaptive_consumer = 2131232244;

        public static int plx_illus_mega_menu_adaptive_institution = 2131232245;

        public static int plx_illus_mega_menu_adaptive_merchant = 2131232246;

        public static int plx_illus_mega_menu_adaptive_partner = 2131232247;

        public static int plx_illus_mega_menu_large_client = 2131232248;

        public static int plx_illus_mega_menu_large_consumer = 2131232249;

        public static int plx_illus_mega_menu_large_institution = 2131232250;

        public static int plx_illus_mega_menu_large_merchant_1 = 2131232251;

        public static int plx_illus_mega_menu_large_merchant_2 = 2131232252;

        public static int plx_illus_mega_menu_large_partner = 2131232253;

        public static int plx_illus_mega_menu_medium_client = 2131232254;

        public static int plx_illus_mega_menu_medium_consumer = 2131232255;

        public static int plx_illus_mega_menu_medium_institution = 2131232256;

        public static int plx_illus_mega_menu_medium_merchant = 2131232257;

        public static int plx_illus_mega_menu_medium_partner = 2131232258;

        public static int plx_illus_mini_market_large = 2131232259;

        public static int plx_illus_mini_market_medium = 2131232260;

        public static int plx_illus_mini_market_small = 2131232261;

        public static int plx_illus_new_card = 2131232262;

        public static int plx_illus_new_card_character = 2131232263;

        public static int plx_illus_nfc_off = 2131232264;

        public static int plx_illus_nfc_on = 2131232265;

        public static int plx_illus_not_found = 2131232266;

        public static int plx_illus_office = 2131232267;

        public static int plx_illus_office_life_1 = 2131232268;

        public static int plx_illus_office_life_10 = 2131232269;

        public static int plx_illus_office_life_2 = 2131232270;

        public static int plx_illus_office_life_3 = 2131232271;

        public static int plx_illus_office_life_4 = 2131232272;

        public static int plx_illus_office_life_5 = 2131232273;

        public static int plx_illus_office_life_6 = 2131232274;

        public static int plx_illus_office_life_7 = 2131232275;

        public static int plx_illus_office_life_8 = 2131232276;

        public static int plx_illus_office_life_9 = 2131232277;

        public static int plx_illus_onboarding_1 = 2131232278;

        public static int plx_illus_onboarding_2 = 2131232279;

        public static int plx_illus_parenting_1 = 2131232280;

        public static int plx_illus_parenting_2 = 2131232281;

        public static int plx_illus_parenting_3 = 2131232282;

        public static int plx_illus_parenting_4 = 2131232283;

        public static int plx_illus_payment_success = 2131232284;

        public static int plx_illus_pharmacy_large = 2131232285;

        public static int plx_illus_pharmacy_medium = 2131232286;

        public static int plx_illus_pharmacy_small = 2131232287;

        public static int plx_illus_phone_confirmation = 2131232288;

        public static int plx_illus_protection_gel = 2131232289;

        public static int plx_illus_protection_health = 2131232290;

        public static int plx_illus_protection_mask = 2131232291;

        public static int plx_illus_reservation = 2131232292;

        public static int plx_illus_rooftop = 2131232294;

        public static int plx_illus_savings_1 = 2131232295;

        public static int plx_illus_savings_2 = 2131232296;

        public static int plx_illus_scan_card = 2131232297;

        public static int plx_illus_security = 2131232298;

        public static int plx_illus_security_cb = 2131232299;

        public static int plx_illus_security_off = 2131232300;

        public static int plx_illus_security_on = 2131232301;

        public static int plx_illus_shops = 2131232302;

        public static int plx_illus_sport = 2131232303;

        public static int plx_illus_sport_large = 2131232304;

        public static int plx_illus_sport_medium = 2131232305;

        public static int plx_illus_sport_small = 2131232306;

        public static int plx_illus_sport_wear_large = 2131232307;

        public static int plx_illus_sport_wear_medium = 2131232308;

        public static int plx_illus_sport_wear_small = 2131232309;

        public static int plx_illus_supermarket_large = 2131232310;

        public static int plx_illus_supermarket_medium = 2131232311;

        public static int plx_illus_supermarket_small = 2131232312;

        public static int plx_illus_thank_you = 2131232313;

        public static int plx_illus_toyshop_large = 2131232314;

        public static int plx_illus_toyshop_medium = 2131232315;

        public static int plx_illus_toyshop_small = 2131232316;

        public static int plx_illus_travel_large = 2131232317;

        public static int plx_illus_travel_medium = 2131232318;

        public static int plx_illus_travel_small = 2131232319;

        public static int plx_illus_turn_over = 2131232320;

        public static int plx_illus_unlock_off = 2131232321;

        public static int plx_illus_unlock_on = 2131232322;

        public static int plx_illus_voucher_process_1 = 2131232323;

        public static int plx_illus_voucher_process_2 = 2131232324;

        public static int plx_illus_voucher_process_3 = 2131232325;

        public static int plx_illus_voucher_process_4 = 2131232326;

        public static int plx_illus_voucher_process_5 = 2131232327;

        public static int plx_illus_wellness_travel = 2131232328;

        public static int plx_illus_wifi_off = 2131232329;

        public static int plx_illus_wifi_on = 2131232330;

        public static int plx_illus_work_life_couple = 2131232331;

        public static int plx_illus_work_life_couple_with_baby = 2131232332;

        public static int plx_illus_work_life_couple_with_children = 2131232333;
    }
}
