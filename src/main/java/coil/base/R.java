package coil.base;

public final class R {

    public static final class attr {
        public static int alpha = 2130968625;
        public static int font = 2130969210;
        public static int fontProviderAuthority = 2130969212;
        public static int fontProviderCerts = 2130969213;
        public static int fontProviderFetchStrategy = 2130969215;
        public static int fontProviderFetchTimeout = 2130969216;
        public static int fontProviderPackage = 2130969217;
        public static int fontProviderQuery = 2130969218;
        public static int fontProviderSystemFontFamily = 2130969219;
        public static int fontStyle = 2130969220;
        public static int fontVariationSettings = 2130969221;
        public static int fontWeight = 2130969222;
        public static int lStar = 2130969407;
        public static int nestedScrollViewStyle = 2130969689;
        public static int queryPatterns = 2130969760;
        public static int shortcutMatchRequired = 2130969830;
        public static int ttcIndex = 2130970118;
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099905;
        public static int androidx_core_secondary_text_default_material_light = 2131099906;
        public static int notification_action_color_filter = 2131100770;
        public static int notification_icon_bg_color = 2131100771;
        public static int ripple_material_light = 2131100798;
        public static int secondary_text_default_material_light = 2131100800;
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131166044;
        public static int compat_button_inset_vertical_material = 2131166045;
        public static int compat_button_padding_horizontal_material = 2131166046;
        public static int compat_button_padding_vertical_material = 2131166047;
        public static int compat_control_corner_material = 2131166048;
        public static int compat_notification_large_icon_max_height = 2131166049;
        public static int compat_notification_large_icon_max_width = 2131166050;
        public static int notification_action_icon_size = 2131166814;
        public static int notification_action_text_size = 2131166815;
        public static int notification_big_circle_margin = 2131166816;
        public static int notification_content_margin_start = 2131166817;
        public static int notification_large_icon_height = 2131166818;
        public static int notification_large_icon_width = 2131166819;
        public static int notification_main_column_padding_top = 2131166820;
        public static int notification_media_narrow_margin = 2131166821;
        public static int notification_right_icon_size = 2131166822;
        public static int notification_right_side_padding_top = 2131166823;
        public static int notification_small_icon_background_padding = 2131166824;
        public static int notification_small_icon_size_as_large = 2131166825;
        public static int notification_subtext_size = 2131166826;
        public static int notification_top_pad = 2131166827;
        public static int notification_top_pad_large_text = 2131166828;
    }

    public static final class drawable {
        public static int abc_vector_test = 2131230848;
        public static int ic_100tb = 2131231198;
        public static int notification_action_background = 2131231769;
        public static int notification_bg = 2131231771;
        public static int notification_bg_low = 2131231772;
        public static int notification_bg_low_normal = 2131231773;
        public static int notification_bg_low_pressed = 2131231774;
        public static int notification_bg_normal = 2131231775;
        public static int notification_bg_normal_pressed = 2131231776;
        public static int notification_icon_background = 2131231777;
        public static int notification_template_icon_bg = 2131231779;
        public static int notification_template_icon_low_bg = 2131231780;
        public static int notification_tile_bg = 2131231781;
        public static int notify_panel_notification_icon_bg = 2131231782;
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361920;
        public static int accessibility_custom_action_0 = 2131361921;
        public static int accessibility_custom_action_1 = 2131361922;
        public static int accessibility_custom_action_10 = 2131361923;
        public static int accessibility_custom_action_11 = 2131361924;
        public static int accessibility_custom_action_12 = 2131361925;
        public static int accessibility_custom_action_13 = 2131361926;
        public static int accessibility_custom_action_14 = 2131361927;
        public static int accessibility_custom_action_15 = 2131361928;
        public static int accessibility_custom_action_16 = 2131361929;
        public static int accessibility_custom_action_17 = 2131361930;
        public static int accessibility_custom_action_18 = 2131361931;
        public static int accessibility_custom_action_19 = 2131361932;
        public static int accessibility_custom_action_2 = 2131361933;
        public static int accessibility_custom_action_20 = 2131361934;
        public static int accessibility_custom_action_21 = 2131361935;
        public static int accessibility_custom_action_22 = 2131361936;
        public static int accessibility_custom_action_23 = 2131361937;
        public static int accessibility_custom_action_24 = 2131361938;
        public static int accessibility_custom_action_25 = 2131361939;
        public static int accessibility_custom_action_26 = 2131361940;
        public static int accessibility_custom_action_27 = 2131361941;
        public static int accessibility_custom_action_28 = 2131361942;
        public static int accessibility_custom_action_29 = 2131361943;
        public static int accessibility_custom_action_3 = 2131361944;
        public static int accessibility_custom_action_30 = 2131361945;
        public static int accessibility_custom_action_31 = 2131361946;
        public static int accessibility_custom_action_4 = 2131361947;
        public static int accessibility_custom_action_5 = 2131361948;
        public static int accessibility_custom_action_6 = 2131361949;
        public static int accessibility_custom_action_7 = 2131361950;
        public static int accessibility_custom_action_8 = 2131361951;
        public static int accessibility_custom_action_9 = 2131361952;
        public static int action_container = 2131361988;
        public static int action_divider = 2131361996;
        public static int action_image = 2131361999;
        public static int action_text = 2131362028;
        public static int actions = 2131362036;
        public static int async = 2131362126;
        public static int blocking = 2131362196;
        public static int chronometer = 2131362446;
        public static int coil_request_manager = 2131362527;
        public static int dialog_button = 2131362720;
        public static int forever = 2131362907;
        public static int icon = 2131363051;
        public static int icon_group = 2131363059;
        public static int info = 2131363143;
        public static int italic = 2131363155;
        public static int line1 = 2131363270;
        public static int line3 = 2131363271;
        public static int normal = 2131363508;
        public static int notification_background = 2131363515;
        public static int notification_main_column = 2131363516;
        public static int notification_main_column_container = 2131363517;
        public static int right_icon = 2131363841;
        public static int right_side = 2131363842;
        public static int tag_accessibility_actions = 2131364119;
        public static int tag_accessibility_clickable_spans = 2131364120;
        public static int tag_accessibility_heading = 2131364121;
        public static int tag_accessibility_pane_title = 2131364122;
        public static int tag_on_apply_window_listener = 2131364123;
        public static int tag_on_receive_content_listener = 2131364124;
        public static int tag_on_receive_content_mime_types = 2131364125;
        public static int tag_screen_reader_focusable = 2131364126;
        public static int tag_state_description = 2131364127;
        public static int tag_transition_group = 2131364128;
        public static int tag_unhandled_key_event_manager = 2131364129;
        public static int tag_unhandled_key_listeners = 2131364130;
        public static int tag_window_insets_animation_callback = 2131364131;
        public static int text = 2131364137;
        public static int text2 = 2131364138;
        public static int time = 2131364208;
        public static int title = 2131364212;
        public static int view_tree_lifecycle_owner = 2131364591;
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427599;
    }

    public static final class layout {
        public static int custom_dialog = 2131558496;
        public static int notification_action = 2131558855;
        public static int notification_action_tombstone = 2131558856;
        public static int notification_template_custom_big = 2131558863;
        public static int notification_template_icon_group = 2131558864;
        public static int notification_template_part_chronometer = 2131558868;
        public static int notification_template_part_time = 2131558869;
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132018767;
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083267;
        public static int TextAppearance_Compat_Notification_Info = 2132083268;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083270;
        public static int TextAppearance_Compat_Notification_Time = 2132083273;
        public static int TextAppearance_Compat_Notification_Title = 2132083275;
        public static int Widget_Compat_NotificationActionContainer = 2132083676;
        public static int Widget_Compat_NotificationActionText = 2132083677;
    }

    public static final class styleable {
        public static int[] AnimatedStateListDrawableCompat = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static int AnimatedStateListDrawableCompat_android_constantSize = 3;
        public static int AnimatedStateListDrawableCompat_android_dither = 0;
        public static int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4;
        public static int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5;
        public static int AnimatedStateListDrawableCompat_android_variablePadding = 2;
        public static int AnimatedStateListDrawableCompat_android_visible = 1;
        public static int[] AnimatedStateListDrawableItem = {16842960, 16843161};
        public static int AnimatedStateListDrawableItem_android_drawable = 1;
        public static int AnimatedStateListDrawableItem_android_id = 0;
        public static int[] AnimatedStateListDrawableTransition = {16843161, 16843849, 16843850, 16843851};
        public static int AnimatedStateListDrawableTransition_android_drawable = 0;
        public static int AnimatedStateListDrawableTransition_android_fromId = 2;
        public static int AnimatedStateListDrawableTransition_android_reversible = 3;
        public static int AnimatedStateListDrawableTransition_android_toId = 1;
        public static int[] Capability = {2130969760, 2130969830};
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968625, 2130969407};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969210, 2130969220, 2130969221, 2130969222, 2130970118};
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] StateListDrawable = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static int StateListDrawableItem_android_drawable = 0;
        public static int[] StateListDrawableItem = {16843161};
        public static int StateListDrawable_android_constantSize = 3;
        public static int StateListDrawable_android_dither = 0;
        public static int StateListDrawable_android_enterFadeDuration = 4;
        public static int StateListDrawable_android_exitFadeDuration = 5;
        public static int StateListDrawable_android_variablePadding = 2;
        public static int StateListDrawable_android_visible = 1;
    }
}
