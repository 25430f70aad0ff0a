package androidx.fragment;

public final class R {
    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130772026;

        private anim() {
        }
    }

    public static final class animator {
        public static int fragment_close_enter = 2130837504;
        public static int fragment_close_exit = 2130837505;
        public static int fragment_fade_enter = 2130837506;
        public static int fragment_fade_exit = 2130837507;
        public static int fragment_open_enter = 2130837508;
        public static int fragment_open_exit = 2130837509;

        private animator() {
        }
    }

    public static final class attr {
        public static int alpha = 2130903082;
        public static int font = 2130903224;
        public static int fontProviderAuthority = 2130903226;
        public static int fontProviderCerts = 2130903227;
        public static int fontProviderFetchStrategy = 2130903228;
        public static int fontProviderFetchTimeout = 2130903229;
        public static int fontProviderPackage = 2130903230;
        public static int fontProviderQuery = 2130903231;
        public static int fontStyle = 2130903233;
        public static int fontVariationSettings = 2130903234;
        public static int fontWeight = 2130903235;
        public static int ttcIndex = 2130903713;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131034210;
        public static int notification_icon_bg_color = 2131034211;
        public static int ripple_material_light = 2131034225;
        public static int secondary_text_default_material_light = 2131034227;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099731;
        public static int compat_button_inset_vertical_material = 2131099732;
        public static int compat_button_padding_horizontal_material = 2131099733;
        public static int compat_button_padding_vertical_material = 2131099734;
        public static int compat_control_corner_material = 2131099735;
        public static int compat_notification_large_icon_max_height = 2131099736;
        public static int compat_notification_large_icon_max_width = 2131099737;
        public static int notification_action_icon_size = 2131100263;
        public static int notification_action_text_size = 2131100264;
        public static int notification_big_circle_margin = 2131100265;
        public static int notification_content_margin_start = 2131100266;
        public static int notification_large_icon_height = 2131100267;
        public static int notification_large_icon_width = 2131100268;
        public static int notification_main_column_padding_top = 2131100269;
        public static int notification_media_narrow_margin = 2131100270;
        public static int notification_right_icon_size = 2131100271;
        public static int notification_right_side_padding_top = 2131100272;
        public static int notification_small_icon_background_padding = 2131100273;
        public static int notification_small_icon_size_as_large = 2131100274;
        public static int notification_subtext_size = 2131100275;
        public static int notification_top_pad = 2131100276;
        public static int notification_top_pad_large_text = 2131100277;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131165379;
        public static int notification_bg = 2131165380;
        public static int notification_bg_low = 2131165381;
        public static int notification_bg_low_normal = 2131165382;
        public static int notification_bg_low_pressed = 2131165383;
        public static int notification_bg_normal = 2131165384;
        public static int notification_bg_normal_pressed = 2131165385;
        public static int notification_icon_background = 2131165386;
        public static int notification_template_icon_bg = 2131165387;
        public static int notification_template_icon_low_bg = 2131165388;
        public static int notification_tile_bg = 2131165389;
        public static int notify_panel_notification_icon_bg = 2131165390;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131296291;
        public static int accessibility_custom_action_0 = 2131296292;
        public static int accessibility_custom_action_1 = 2131296293;
        public static int accessibility_custom_action_10 = 2131296294;
        public static int accessibility_custom_action_11 = 2131296295;
        public static int accessibility_custom_action_12 = 2131296296;
        public static int accessibility_custom_action_13 = 2131296297;
        public static int accessibility_custom_action_14 = 2131296298;
        public static int accessibility_custom_action_15 = 2131296299;
        public static int accessibility_custom_action_16 = 2131296300;
        public static int accessibility_custom_action_17 = 2131296301;
        public static int accessibility_custom_action_18 = 2131296302;
        public static int accessibility_custom_action_19 = 2131296303;
        public static int accessibility_custom_action_2 = 2131296304;
        public static int accessibility_custom_action_20 = 2131296305;
        public static int accessibility_custom_action_21 = 2131296306;
        public static int accessibility_custom_action_22 = 2131296307;
        public static int accessibility_custom_action_23 = 2131296308;
        public static int accessibility_custom_action_24 = 2131296309;
        public static int accessibility_custom_action_25 = 2131296310;
        public static int accessibility_custom_action_26 = 2131296311;
        public static int accessibility_custom_action_27 = 2131296312;
        public static int accessibility_custom_action_28 = 2131296313;
        public static int accessibility_custom_action_29 = 2131296314;
        public static int accessibility_custom_action_3 = 2131296315;
        public static int accessibility_custom_action_30 = 2131296316;
        public static int accessibility_custom_action_31 = 2131296317;
        public static int accessibility_custom_action_4 = 2131296318;
        public static int accessibility_custom_action_5 = 2131296319;
        public static int accessibility_custom_action_6 = 2131296320;
        public static int accessibility_custom_action_7 = 2131296321;
        public static int accessibility_custom_action_8 = 2131296322;
        public static int accessibility_custom_action_9 = 2131296323;
        public static int action_container = 2131296332;
        public static int action_divider = 2131296334;
        public static int action_image = 2131296335;
        public static int action_text = 2131296341;
        public static int actions = 2131296342;
        public static int async = 2131296350;
        public static int blocking = 2131296361;
        public static int chronometer = 2131296403;
        public static int dialog_button = 2131296420;
        public static int forever = 2131296444;
        public static int fragment_container_view_tag = 2131296446;
        public static int icon = 2131296459;
        public static int icon_group = 2131296460;
        public static int info = 2131296466;
        public static int italic = 2131296468;
        public static int line1 = 2131296504;
        public static int line3 = 2131296505;
        public static int normal = 2131296529;
        public static int notification_background = 2131296530;
        public static int notification_main_column = 2131296531;
        public static int notification_main_column_container = 2131296532;
        public static int right_icon = 2131296560;
        public static int right_side = 2131296561;
        public static int special_effects_controller_view_tag = 2131296585;
        public static int tag_accessibility_actions = 2131296610;
        public static int tag_accessibility_clickable_spans = 2131296611;
        public static int tag_accessibility_heading = 2131296612;
        public static int tag_accessibility_pane_title = 2131296613;
        public static int tag_screen_reader_focusable = 2131296617;
        public static int tag_transition_group = 2131296619;
        public static int tag_unhandled_key_event_manager = 2131296620;
        public static int tag_unhandled_key_listeners = 2131296621;
        public static int text = 2131296623;
        public static int text2 = 2131296624;
        public static int time = 2131296627;
        public static int title = 2131296629;
        public static int view_tree_lifecycle_owner = 2131296719;
        public static int view_tree_saved_state_registry_owner = 2131296720;
        public static int view_tree_view_model_store_owner = 2131296721;
        public static int visible_removing_fragment_view_tag = 2131296722;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131361796;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131492906;
        public static int notification_action = 2131492957;
        public static int notification_action_tombstone = 2131492958;
        public static int notification_template_custom_big = 2131492965;
        public static int notification_template_icon_group = 2131492966;
        public static int notification_template_part_chronometer = 2131492970;
        public static int notification_template_part_time = 2131492971;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131689696;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131755267;
        public static int TextAppearance_Compat_Notification_Info = 2131755268;
        public static int TextAppearance_Compat_Notification_Line2 = 2131755270;
        public static int TextAppearance_Compat_Notification_Time = 2131755273;
        public static int TextAppearance_Compat_Notification_Title = 2131755275;
        public static int Widget_Compat_NotificationActionContainer = 2131755385;
        public static int Widget_Compat_NotificationActionText = 2131755386;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903082, 2130903274};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130903226, 2130903227, 2130903228, 2130903229, 2130903230, 2130903231, 2130903232};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903224, 2130903233, 2130903234, 2130903235, 2130903713};
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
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

        private styleable() {
        }
    }

    private R() {
    }
}
