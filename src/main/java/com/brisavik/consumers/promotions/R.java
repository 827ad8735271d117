package com.brisavik.consumers.promotions;

public final class R {
    public static final class id {
        public static int app = 2131362098;
        public static int appBar = 2131362099;
        public static int appCompatTextView = 2131362110;
        public static int app_bar = 2131362112;
        public static int background = 2131362145;
        public static int btn_apply_filters = 2131362277;
        public static int btn_clean_filters = 2131362285;
        public static int category = 2131362401;
        public static int category_txt = 2131362407;
        public static int close = 2131362508;
        public static int close_button = 2131362514;
        public static int containerEmpty = 2131362599;
        public static int containerFilters = 2131362601;
        public static int containerFiltersCardView = 2131362603;
        public static int descriptionPromotion = 2131362703;
        public static int empty = 2131362818;
        public static int guideline = 2131362985;
        public static int imageView2 = 2131363077;
        public static int imgPromotion = 2131363112;
        public static int img_promotion = 2131363122;
        public static int linearListProducts = 2131363275;
        public static int name_promotion = 2131363475;
        public static int products = 2131363744;
        public static int products_txt = 2131363747;
        public static int promotion_item = 2131363754;
        public static int promotionsFragmentContainer = 2131363756;
        public static int recyclerViewPromotions = 2131363807;
        public static int scroll = 2131363882;
        public static int textView7 = 2131364158;
        public static int txt_delivery_header = 2131364477;
        public static int txt_promotion_description = 2131364480;
        public static int valid_to = 2131364511;
        public static int view = 2131364557;
        public static int web = 2131364614;
        public static int backArrow = 0x7f0a2412;
        public static int fade = 2131362854;
        public static int filters = 2131362882;
        public static int filtersButton = 0x7f0a2415;
        public static int titleAppbar = 0x7f0a2416;
    }

    public static final class layout {
        public static int empty_data_promotions = 2131558542;
        public static int filter_layout = 2131558552;
        public static int plx_empty_data_promotions = 2131558956;
        public static int plx_filter_layout = 2131558958;
        public static int plx_promotion_detail_fragment = 2131558968;
        public static int plx_promotion_fragment = 2131558969;
        public static int promotion_detail_fragment = 2131558980;
        public static int promotion_fragment = 2131558981;
        public static int promotion_item_list = 2131558983;
        public static int promotion_list_fragment = 2131558984;
        public static int plx_appbar_promotions = 0x7f0d2400;
    }

    public static final class style {
        public static int AppTheme = 2132082702;
    }
}
