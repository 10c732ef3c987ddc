package com.cynebex.theme.miui;

public final class R {
    public static final class anim {
        public static final int clockwise_rotate = 0x7f040000;
        public static final int fade_in = 0x7f040001;
        public static final int fade_out = 0x7f040002;
        public static final int nothing = 0x7f040003;
    }
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int alwaysTrackFinger = 0x7f01001d;
        public static final int arcColor = 0x7f010030;
        public static final int arcWidth = 0x7f01002b;
        public static final int cameraBearing = 0x7f010004;
        public static final int cameraTargetLat = 0x7f010005;
        public static final int cameraTargetLng = 0x7f010006;
        public static final int cameraTilt = 0x7f010007;
        public static final int cameraZoom = 0x7f010008;
        public static final int clockwise = 0x7f010034;
        public static final int customFont = 0x7f010026;
        public static final int defaultValue = 0x7f010023;
        /** *** GlowPadView specific attrs ***
         */
        public static final int directionDescriptions = 0x7f010013;
        public static final int feedbackCount = 0x7f01001c;
        public static final int glowRadius = 0x7f010019;
        public static final int handleDrawable = 0x7f010014;
        public static final int innerRadius = 0x7f010017;
        public static final int mapType = 0x7f010003;
        public static final int max = 0x7f01001e;
        public static final int maxExternal = 0x7f010021;
        public static final int maxValue = 0x7f010029;
        public static final int min = 0x7f01001f;
        public static final int minExternal = 0x7f010022;
        public static final int outerRadius = 0x7f010018;
        public static final int outerRingDrawable = 0x7f010015;
        public static final int pickerTitle = 0x7f010020;
        public static final int pointDrawable = 0x7f010016;
        public static final int prefix = 0x7f010024;
        public static final int progress = 0x7f01002c;
        public static final int progressColor = 0x7f010031;
        public static final int progressWidth = 0x7f01002a;
        public static final int rotation = 0x7f01002d;
        public static final int roundEdges = 0x7f010032;
        public static final int seekArcStyle = 0x7f010035;
        public static final int snapMargin = 0x7f01001b;
        public static final int startAngle = 0x7f01002e;
        public static final int suffix = 0x7f010025;
        public static final int sweepAngle = 0x7f01002f;
        public static final int targetDescriptions = 0x7f010012;
        public static final int targetDrawables = 0x7f010011;
        public static final int thumb = 0x7f010027;
        public static final int thumbOffset = 0x7f010028;
        public static final int touchInside = 0x7f010033;
        public static final int uiCompass = 0x7f010009;
        public static final int uiRotateGestures = 0x7f01000a;
        public static final int uiScrollGestures = 0x7f01000b;
        public static final int uiTiltGestures = 0x7f01000c;
        public static final int uiZoomControls = 0x7f01000d;
        public static final int uiZoomGestures = 0x7f01000e;
        public static final int useViewLifecycle = 0x7f01000f;
        public static final int vibrationDuration = 0x7f01001a;
        public static final int zOrderOnTop = 0x7f010010;
    }
    public static final class bool {
        public static final int first_run_shown_default = 0x7f0a0001;
        public static final int cynebex_debug_mode = 0x7f0a0005;
        public static final int preferences_dark_theme_default = 0x7f0a0002;
        public static final int prefs_has_signed_in_default = 0x7f0a0004;
        public static final int prefs_need_sync_default = 0x7f0a0003;
        public static final int showcase_view_fit_system_miui = 0x7f0a0000;
    }
    public static final class color {
        public static final int accent_color = 0x7f07000e;
        public static final int accent_color_dark = 0x7f07000f;
        public static final int accent_color_miui = 0x7f07000a;
        public static final int common_action_bar_splitter = 0x7f070009;
        public static final int common_signin_btn_dark_text_default = 0x7f070000;
        public static final int common_signin_btn_dark_text_disabled = 0x7f070002;
        public static final int common_signin_btn_dark_text_focused = 0x7f070003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f070001;
        public static final int common_signin_btn_default_background = 0x7f070008;
        public static final int common_signin_btn_light_text_default = 0x7f070004;
        public static final int common_signin_btn_light_text_disabled = 0x7f070006;
        public static final int common_signin_btn_light_text_focused = 0x7f070007;
        public static final int common_signin_btn_light_text_pressed = 0x7f070005;
        public static final int common_signin_btn_text_dark = 0x7f070010;
        public static final int common_signin_btn_text_light = 0x7f070011;
        public static final int progress_gray = 0x7f07000c;
        public static final int progress_gray_dark = 0x7f07000d;
        public static final int showcase_view_color_miui = 0x7f07000b;
    }
    public static final class dimen {
        public static final int bottom_bar_height = 0x7f0b0000;
        public static final int toast_bottom_padding = 0x7f0b0001;
        public static final int wallpaperItemIconSize = 0x7f0b0004;
        public static final int wallpaperThumbnailHeight = 0x7f0b0003;
        public static final int wallpaperThumbnailWidth = 0x7f0b0002;
    }
    public static final class drawable {
        public static final int action_bar_back = 0x7f020000;
        public static final int card = 0x7f020001;
        public static final int card_background = 0x7f020002;
        public static final int card_background_dark = 0x7f020003;
        public static final int card_background_dark_pressed = 0x7f020004;
        public static final int card_background_pressed = 0x7f020005;
        public static final int card_dark = 0x7f020006;
        public static final int clock_0_dial = 0x7f020007;
        public static final int clock_0_hour = 0x7f020008;
        public static final int clock_0_minute = 0x7f020009;
        public static final int clock_0_preview = 0x7f02000a;
        public static final int clock_0_second = 0x7f02000b;
        public static final int clock_10_dial = 0x7f02000c;
        public static final int clock_10_preview = 0x7f02000d;
        public static final int clock_11_dial = 0x7f02000e;
        public static final int clock_11_preview = 0x7f02000f;
        public static final int clock_12_dial = 0x7f020010;
        public static final int clock_12_hour = 0x7f020011;
        public static final int clock_12_minute = 0x7f020012;
        public static final int clock_12_preview = 0x7f020013;
        public static final int clock_13_hour = 0x7f020014;
        public static final int clock_13_minute = 0x7f020015;
        public static final int clock_13_preview = 0x7f020016;
        public static final int clock_14_hour = 0x7f020017;
        public static final int clock_14_minute = 0x7f020018;
        public static final int clock_14_preview = 0x7f020019;
        public static final int clock_15_hour = 0x7f02001a;
        public static final int clock_15_minute = 0x7f02001b;
        public static final int clock_15_preview = 0x7f02001c;
        public static final int clock_16_hour = 0x7f02001d;
        public static final int clock_16_minute = 0x7f02001e;
        public static final int clock_16_preview = 0x7f02001f;
        public static final int clock_17_hour = 0x7f020020;
        public static final int clock_17_minute = 0x7f020021;
        public static final int clock_17_preview = 0x7f020022;
        public static final int clock_18_hour = 0x7f020023;
        public static final int clock_18_minute = 0x7f020024;
        public static final int clock_18_preview = 0x7f020025;
        public static final int clock_19_dial = 0x7f020026;
        public static final int clock_19_hour = 0x7f020027;
        public static final int clock_19_minute = 0x7f020028;
        public static final int clock_19_preview = 0x7f020029;
        public static final int clock_1_dial = 0x7f02002a;
        public static final int clock_1_hour = 0x7f02002b;
        public static final int clock_1_minute = 0x7f02002c;
        public static final int clock_1_preview = 0x7f02002d;
        public static final int clock_20_dial = 0x7f02002e;
        public static final int clock_20_hour = 0x7f02002f;
        public static final int clock_20_minute = 0x7f020030;
        public static final int clock_20_preview = 0x7f020031;
        public static final int clock_2_dial = 0x7f020032;
        public static final int clock_2_hour = 0x7f020033;
        public static final int clock_2_minute = 0x7f020034;
        public static final int clock_2_preview = 0x7f020035;
        public static final int clock_3_dial = 0x7f020036;
        public static final int clock_3_hour = 0x7f020037;
        public static final int clock_3_minute = 0x7f020038;
        public static final int clock_3_preview = 0x7f020039;
        public static final int clock_4_dial = 0x7f02003a;
        public static final int clock_4_hour = 0x7f02003b;
        public static final int clock_4_minute = 0x7f02003c;
        public static final int clock_4_preview = 0x7f02003d;
        public static final int clock_5_dial = 0x7f02003e;
        public static final int clock_5_hour = 0x7f02003f;
        public static final int clock_5_minute = 0x7f020040;
        public static final int clock_5_preview = 0x7f020041;
        public static final int clock_5_second = 0x7f020042;
        public static final int clock_6_dial = 0x7f020043;
        public static final int clock_6_preview = 0x7f020044;
        public static final int clock_7_dial = 0x7f020045;
        public static final int clock_7_preview = 0x7f020046;
        public static final int clock_8_dial = 0x7f020047;
        public static final int clock_8_preview = 0x7f020048;
        public static final int clock_9_dial = 0x7f020049;
        public static final int clock_9_preview = 0x7f02004a;
        public static final int common_signin_btn_icon_dark = 0x7f02004b;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f02004c;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02004d;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f02004e;
        public static final int common_signin_btn_icon_disabled_light = 0x7f02004f;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020050;
        public static final int common_signin_btn_icon_focus_light = 0x7f020051;
        public static final int common_signin_btn_icon_light = 0x7f020052;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020053;
        public static final int common_signin_btn_icon_normal_light = 0x7f020054;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f020055;
        public static final int common_signin_btn_icon_pressed_light = 0x7f020056;
        public static final int common_signin_btn_text_dark = 0x7f020057;
        public static final int common_signin_btn_text_disabled_dark = 0x7f020058;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020059;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f02005a;
        public static final int common_signin_btn_text_disabled_light = 0x7f02005b;
        public static final int common_signin_btn_text_focus_dark = 0x7f02005c;
        public static final int common_signin_btn_text_focus_light = 0x7f02005d;
        public static final int common_signin_btn_text_light = 0x7f02005e;
        public static final int common_signin_btn_text_normal_dark = 0x7f02005f;
        public static final int common_signin_btn_text_normal_light = 0x7f020060;
        public static final int common_signin_btn_text_pressed_dark = 0x7f020061;
        public static final int common_signin_btn_text_pressed_light = 0x7f020062;
        public static final int ic_actionbar_accept = 0x7f020063;
        public static final int ic_actionbar_info = 0x7f020064;
        public static final int ic_launcher = 0x7f020065;
        public static final int ic_cynebex = 0x7f020066;
        public static final int ic_menu_achievements = 0x7f020067;
        public static final int ic_menu_add = 0x7f020068;
        public static final int ic_menu_backup = 0x7f020069;
        public static final int ic_menu_cancel = 0x7f02006a;
        public static final int ic_menu_delete = 0x7f02006b;
        public static final int ic_menu_info = 0x7f02006c;
        public static final int ic_menu_leaderboards = 0x7f02006d;
        public static final int ic_menu_matches = 0x7f02006e;
        public static final int ic_menu_refresh = 0x7f02006f;
        public static final int ic_menu_restore = 0x7f020070;
        public static final int ic_menu_savedgames = 0x7f020071;
        public static final int ic_menu_settings = 0x7f020072;
        public static final int ic_menu_share = 0x7f020073;
        public static final int ic_plusone_medium_off_client = 0x7f020074;
        public static final int ic_plusone_small_off_client = 0x7f020075;
        public static final int ic_plusone_standard_off_client = 0x7f020076;
        public static final int ic_plusone_tall_off_client = 0x7f020077;
        public static final int iconback1 = 0x7f020078;
        public static final int iconback10 = 0x7f020079;
        public static final int iconback2 = 0x7f02007a;
        public static final int iconback3 = 0x7f02007b;
        public static final int iconback4 = 0x7f02007c;
        public static final int iconback5 = 0x7f02007d;
        public static final int iconback6 = 0x7f02007e;
        public static final int iconback7 = 0x7f02007f;
        public static final int iconback8 = 0x7f020080;
        public static final int iconback9 = 0x7f020081;
        public static final int now_playing = 0x7f020082;
        public static final int overflow_light = 0x7f020083;
        public static final int portal_ring_inner_nolip_holo = 0x7f020084;
        public static final int seekbar_handle = 0x7f020085;
        public static final int showcase_button_normal = 0x7f020086;
        public static final int showcase_button_pressed = 0x7f020087;
        public static final int toast_frame = 0x7f020088;
        public static final int wallpaper_0 = 0x7f020089;
        public static final int wallpaper_0_small = 0x7f02008a;
        public static final int wallpaper_1 = 0x7f02008b;
        public static final int wallpaper_10 = 0x7f02008c;
        public static final int wallpaper_10_small = 0x7f02008d;
        public static final int wallpaper_11 = 0x7f02008e;
        public static final int wallpaper_11_small = 0x7f02008f;
        public static final int wallpaper_12 = 0x7f020090;
        public static final int wallpaper_12_small = 0x7f020091;
        public static final int wallpaper_13 = 0x7f020092;
        public static final int wallpaper_13_small = 0x7f020093;
        public static final int wallpaper_14 = 0x7f020094;
        public static final int wallpaper_14_small = 0x7f020095;
        public static final int wallpaper_15 = 0x7f020096;
        public static final int wallpaper_15_small = 0x7f020097;
        public static final int wallpaper_16 = 0x7f020098;
        public static final int wallpaper_16_small = 0x7f020099;
        public static final int wallpaper_17 = 0x7f02009a;
        public static final int wallpaper_17_small = 0x7f02009b;
        public static final int wallpaper_18 = 0x7f02009c;
        public static final int wallpaper_18_small = 0x7f02009d;
        public static final int wallpaper_1_small = 0x7f02009e;
        public static final int wallpaper_2 = 0x7f02009f;
        public static final int wallpaper_2_small = 0x7f0200a0;
        public static final int wallpaper_3 = 0x7f0200a1;
        public static final int wallpaper_3_small = 0x7f0200a2;
        public static final int wallpaper_4 = 0x7f0200a3;
        public static final int wallpaper_4_small = 0x7f0200a4;
        public static final int wallpaper_5 = 0x7f0200a5;
        public static final int wallpaper_5_small = 0x7f0200a6;
        public static final int wallpaper_6 = 0x7f0200a7;
        public static final int wallpaper_6_small = 0x7f0200a8;
        public static final int wallpaper_7 = 0x7f0200a9;
        public static final int wallpaper_7_small = 0x7f0200aa;
        public static final int wallpaper_8 = 0x7f0200ab;
        public static final int wallpaper_8_small = 0x7f0200ac;
        public static final int wallpaper_9 = 0x7f0200ad;
        public static final int wallpaper_9_small = 0x7f0200ae;
        public static final int widget_preview = 0x7f0200af;
    }
    public static final class id {
        public static final int about_category_pref = 0x7f0c0000;
        public static final int about_pref = 0x7f0c0001;
        public static final int acceptActionBar = 0x7f0c000a;
        public static final int adView = 0x7f0c000c;
        public static final int analogClock = 0x7f0c000d;
        public static final int btn_container = 0x7f0c001d;
        public static final int cancelButton = 0x7f0c001e;
        public static final int checkbox = 0x7f0c0019;
        public static final int color_picker_view = 0x7f0c0010;
        public static final int cropView = 0x7f0c002a;
        public static final int duration = 0x7f0c0025;
        public static final int gallery = 0x7f0c002d;
        public static final int galleryLayout = 0x7f0c002c;
        public static final int gallerySelectBackground = 0x7f0c000f;
        public static final int grid_view = 0x7f0c0015;
        public static final int hex_val = 0x7f0c0012;
        public static final int hybrid = 0x7f0c0005;
        public static final int icon = 0x7f0c0016;
        public static final int icon_image = 0x7f0c0017;
        public static final int icon_text = 0x7f0c0018;
        public static final int imageViewPreview = 0x7f0c000e;
        public static final int infoActionBar = 0x7f0c000b;
        public static final int layout = 0x7f0c0029;
        public static final int licenses_pref = 0x7f0c0003;
        public static final int line1 = 0x7f0c0026;
        public static final int line2 = 0x7f0c0027;
        public static final int listContainer = 0x7f0c001c;
        public static final int new_color_panel = 0x7f0c0014;
        public static final int none = 0x7f0c0006;
        public static final int normal = 0x7f0c0007;
        public static final int number_picker = 0x7f0c001a;
        public static final int okayButton = 0x7f0c001f;
        public static final int old_color_panel = 0x7f0c0013;
        public static final int play_indicator = 0x7f0c0028;
        public static final int progressContainer = 0x7f0c001b;
        public static final int radio = 0x7f0c0024;
        public static final int satellite = 0x7f0c0008;
        public static final int seekbar = 0x7f0c0022;
        public static final int summary = 0x7f0c0004;
        public static final int terrain = 0x7f0c0009;
        public static final int text_hex_wrapper = 0x7f0c0011;
        public static final int title = 0x7f0c0020;
        public static final int toast_layout_root = 0x7f0c0023;
        public static final int unlock_pref = 0x7f0c0002;
        public static final int value = 0x7f0c0021;
        public static final int wallpaper = 0x7f0c002b;
        public static final int wallpaper_image = 0x7f0c002e;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f080001;
        public static final int pollfish_padding = 0x7f080000;
    }
    public static final class layout {
        public static final int actionbar_set_clock = 0x7f030000;
        public static final int actionbar_set_wallpaper = 0x7f030001;
        public static final int admob_settings = 0x7f030002;
        public static final int clock_0 = 0x7f030003;
        public static final int clock_1 = 0x7f030004;
        public static final int clock_10 = 0x7f030005;
        public static final int clock_11 = 0x7f030006;
        public static final int clock_12 = 0x7f030007;
        public static final int clock_13 = 0x7f030008;
        public static final int clock_14 = 0x7f030009;
        public static final int clock_15 = 0x7f03000a;
        public static final int clock_16 = 0x7f03000b;
        public static final int clock_17 = 0x7f03000c;
        public static final int clock_18 = 0x7f03000d;
        public static final int clock_19 = 0x7f03000e;
        public static final int clock_2 = 0x7f03000f;
        public static final int clock_20 = 0x7f030010;
        public static final int clock_3 = 0x7f030011;
        public static final int clock_4 = 0x7f030012;
        public static final int clock_5 = 0x7f030013;
        public static final int clock_6 = 0x7f030014;
        public static final int clock_7 = 0x7f030015;
        public static final int clock_8 = 0x7f030016;
        public static final int clock_9 = 0x7f030017;
        public static final int clock_config = 0x7f030018;
        public static final int clock_config_dial_item = 0x7f030019;
        public static final int dialog_color_picker = 0x7f03001a;
        public static final int follow_me_dialog = 0x7f03001b;
        public static final int icon = 0x7f03001c;
        public static final int inert_checkbox = 0x7f03001d;
        public static final int list_item_checkable = 0x7f03001e;
        public static final int number_picker_dialog = 0x7f03001f;
        public static final int picker = 0x7f030020;
        public static final int preference_header_category = 0x7f030021;
        public static final int preference_header_item = 0x7f030022;
        public static final int refresh_rotate = 0x7f030023;
        public static final int seekbar_dialog = 0x7f030024;
        public static final int toast_layout = 0x7f030025;
        public static final int track_list_item = 0x7f030026;
        public static final int wallpaper_chooser = 0x7f030027;
        public static final int wallpaper_item = 0x7f030028;
    }
    public static final class string {
        public static final int about_category_title = 0x7f06003c;
        public static final int about_copyright = 0x7f06003d;
        public static final int about_title = 0x7f060054;
        public static final int achievements_title = 0x7f060039;
        public static final int actions_not_available = 0x7f060042;
        public static final int activity_not_found_browser = 0x7f060041;
        public static final int admob_banner = 0x7f060000;
        public static final int admob_dialog_alert_message = 0x7f060003;
        public static final int admob_dialog_alert_play_store = 0x7f060004;
        public static final int admob_dialog_alert_title = 0x7f060002;
        public static final int admob_interstitial = 0x7f060001;
        public static final int alphabet = 0x7f060053;
        public static final int app_name = 0x7f060043;
        public static final int auth_client_needs_enabling_title = 0x7f060024;
        public static final int auth_client_needs_installation_title = 0x7f060025;
        public static final int auth_client_needs_update_title = 0x7f060026;
        public static final int auth_client_play_services_err_notification_msg = 0x7f060027;
        public static final int auth_client_requested_by_msg = 0x7f060028;
        public static final int auth_client_using_bad_version_title = 0x7f060023;
        public static final int capital_off = 0x7f060034;
        public static final int capital_on = 0x7f060033;
        public static final int clock = 0x7f060046;
        public static final int clock_instructions = 0x7f06004c;
        public static final int common_google_play_services_enable_button = 0x7f060015;
        public static final int common_google_play_services_enable_text = 0x7f060014;
        public static final int common_google_play_services_enable_title = 0x7f060013;
        public static final int common_google_play_services_install_button = 0x7f060012;
        public static final int common_google_play_services_install_text_phone = 0x7f060010;
        public static final int common_google_play_services_install_text_tablet = 0x7f060011;
        public static final int common_google_play_services_install_title = 0x7f06000f;
        public static final int common_google_play_services_invalid_account_text = 0x7f06001b;
        public static final int common_google_play_services_invalid_account_title = 0x7f06001a;
        public static final int common_google_play_services_network_error_text = 0x7f060019;
        public static final int common_google_play_services_network_error_title = 0x7f060018;
        public static final int common_google_play_services_unknown_issue = 0x7f06001c;
        public static final int common_google_play_services_unsupported_date_text = 0x7f06001f;
        public static final int common_google_play_services_unsupported_text = 0x7f06001e;
        public static final int common_google_play_services_unsupported_title = 0x7f06001d;
        public static final int common_google_play_services_update_button = 0x7f060020;
        public static final int common_google_play_services_update_text = 0x7f060017;
        public static final int common_google_play_services_update_title = 0x7f060016;
        public static final int common_signin_button_text = 0x7f060021;
        public static final int common_signin_button_text_long = 0x7f060022;
        public static final int crash_dialog_comment_prompt = 0x7f06002d;
        public static final int crash_dialog_ok_toast = 0x7f06002e;
        public static final int crash_dialog_text = 0x7f06002c;
        public static final int crash_dialog_title = 0x7f06002b;
        public static final int crash_toast_text = 0x7f06002a;
        public static final int dialog_color_picker = 0x7f06002f;
        public static final int durationformat = 0x7f060052;
        public static final int email_chooser = 0x7f060031;
        public static final int email_chooser_no_email_activity_found = 0x7f060032;
        public static final int gamehelper_app_misconfigured = 0x7f060006;
        public static final int gamehelper_error_installing_play_services = 0x7f060009;
        public static final int gamehelper_license_failed = 0x7f060007;
        public static final int gamehelper_sign_in_failed = 0x7f060005;
        public static final int gamehelper_unknown_error = 0x7f060008;
        public static final int icon_theme = 0x7f060047;
        public static final int info = 0x7f06004d;
        public static final int licenses_title = 0x7f060040;
        public static final int loading = 0x7f060049;
        public static final int location_client_powered_by_google = 0x7f060029;
        public static final int no = 0x7f060036;
        public static final int noMusic = 0x7f06004a;
        public static final int pollfish_api_key = 0x7f06000c;
        public static final int pollfish_dialog_alert_message = 0x7f06000b;
        public static final int pollfish_dialog_alert_play_store = 0x7f06000e;
        public static final int pollfish_dialog_alert_title = 0x7f06000a;
        public static final int pollfish_position = 0x7f06000d;
        public static final int preferences_dark_theme_summary = 0x7f06003b;
        public static final int preferences_dark_theme_title = 0x7f06003a;
        public static final int press_color_to_apply = 0x7f060030;
        public static final int refresh_title = 0x7f060037;
        public static final int ringtones = 0x7f060045;
        public static final int settings_title = 0x7f060038;
        public static final int sortByAlbum = 0x7f06004f;
        public static final int sortByTrack = 0x7f06004e;
        public static final int theme_filter = 0x7f060048;
        public static final int unknownAlbumName = 0x7f060051;
        public static final int unknownArtistName = 0x7f060050;
        public static final int unlock_summary = 0x7f06003f;
        public static final int unlock_title = 0x7f06003e;
        public static final int wallpaper_instructions = 0x7f06004b;
        public static final int wallpapers = 0x7f060044;
        public static final int yes = 0x7f060035;
    }
    public static final class style {
        public static final int AcraDialogTheme = 0x7f090000;
        public static final int ActionBarMargin = 0x7f09000e;
        public static final int CustomActionBar = 0x7f090009;
        public static final int CustomActionBar_Miui = 0x7f090003;
        public static final int CustomActionBar_TitleTextStyle = 0x7f09000a;
        public static final int CustomActionButton_Overflow = 0x7f090008;
        public static final int DialogTheme = 0x7f09000b;
        public static final int FollowMeDialogTheme = 0x7f09000c;
        public static final int SeekArc = 0x7f090004;
        public static final int SeekArcLight = 0x7f090005;
        public static final int Theme = 0x7f090012;
        public static final int Theme_ClockPicker = 0x7f090010;
        public static final int Theme_Custom = 0x7f090006;
        public static final int Theme_Custom_Light = 0x7f090007;
        public static final int Theme_Custom_Light_Miui = 0x7f090002;
        public static final int Theme_Custom_Miui = 0x7f090001;
        public static final int Theme_WallpaperCropper = 0x7f09000f;
        public static final int WallpaperCropperActionBar = 0x7f090011;
        public static final int TransparentDialogTheme = 0x7f09000d;
    }
    public static final class xml {
        public static final int about_page = 0x7f050000;
        public static final int clock = 0x7f050001;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] CustomTextView = { 0x7f010026 };
        public static final int CustomTextView_customFont = 0;
/** Attributes that can be used with a GlowPadView.
 <p>Includes the following attributes:</p>
 <table>
 <colgroup align="left" />
 <colgroup align="left" />
 <tr><th>Attribute</th><th>Description</th></tr>
 <tr><td><code>{@link #GlowPadView_alwaysTrackFinger com.cynebex.theme.miui:alwaysTrackFinger}</code></td><td></td></tr>
 <tr><td><code>{@link #GlowPadView_directionDescriptions com.cynebex.theme.miui:directionDescriptions}</code></td><td></td></tr>
 <tr><td><code>{@link #GlowPadView_feedbackCount com.cynebex.theme.miui:feedbackCount}</code></td><td></td></tr>
 <tr><td><code>{@link #GlowPadView_android_gravity android:gravity}</code></td><td></td></tr>
 <tr><td><code>{@link #GlowPadView_glowRadius com.cynebex.theme.miui:glowRadius}</code></td><td></td></tr>
 <tr><td><code>{@link #GlowPadView_handleDrawable com.cynebex.theme.miui:handleDrawable}</code></td><td></td></tr>
 <tr><td><code>{@link #GlowPadView_innerRadius com.cynebex.theme.miui:innerRadius}</code></td><td></td></tr>
 <tr><td><code>{@link #GlowPadView_outerRadius com.cynebex.theme.miui:outerRadius}</code></td><td></td></tr>
 <tr><td><code>{@link #GlowPadView_outerRingDrawable com.cynebex.theme.miui:outerRingDrawable}</code></td><td></td></tr>
 <tr><td><code>{@link #GlowPadView_pointDrawable com.cynebex.theme.miui:pointDrawable}</code></td><td></td></tr>
 <tr><td><code>{@link #GlowPadView_snapMargin com.cynebex.theme.miui:snapMargin}</code></td><td>Snap to target if finger is within this distance of target center</td></tr>
 <tr><td><code>{@link #GlowPadView_targetDescriptions com.cynebex.theme.miui:targetDescriptions}</code></td><td>String arrays describing targets to aid in accessibility.</td></tr>
 <tr><td><code>{@link #GlowPadView_targetDrawables com.cynebex.theme.miui:targetDrawables}</code></td><td>Array of drawable resources to use for targets.</td></tr>
 <tr><td><code>{@link #GlowPadView_vibrationDuration com.cynebex.theme.miui:vibrationDuration}</code></td><td></td></tr>
 </table>
         */
        public static final int[] GlowPadView = { 0x010100af, 0x7f010011, 0x7f010012, 0x7f010013,
                0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
                0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d };
/**
         * @attr name android:gravity
         */
        public static final int GlowPadView_android_gravity = 0;
        public static final int GlowPadView_alwaysTrackFinger = 13;
        /** Reference to an array resource that should map directionally to target drawables.
           *
           * <p>Optional. Will be used to provide a reference point when handling accessibility
           * events.</p>
           */
        public static final int GlowPadView_directionDescriptions = 3;
        public static final int GlowPadView_feedbackCount = 12;
        public static final int GlowPadView_glowRadius = 9;
        /** Reference to drawable resource to use as the handle. */
        public static final int GlowPadView_handleDrawable = 4;
        public static final int GlowPadView_innerRadius = 7;
        public static final int GlowPadView_outerRadius = 8;
        /** Reference to drawable resource to use as the outer ring for custom targets. */
        public static final int GlowPadView_outerRingDrawable = 5;
        /** Reference to drawable resource to use to tile the view. */
        public static final int GlowPadView_pointDrawable = 6;
        public static final int GlowPadView_snapMargin = 11;
        /** Reference to an array resource that should be parallel to the
           *  target drawables array.
           *
           * <p>Optional. Will be used to provide descriptions when handling accessibility
           * events.</p>
           */
        public static final int GlowPadView_targetDescriptions = 2;
        /** Reference to an array resource that sets the drawables for outer targets. */
        public static final int GlowPadView_targetDrawables = 1;
        public static final int GlowPadView_vibrationDuration = 10;
        public static final int[] MapAttrs = { 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
                0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
                0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] NumberPickerPreference = { 0x7f01001e, 0x7f01001f,
                0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023 };
        public static final int NumberPickerPreference_defaultValue = 5;
        public static final int NumberPickerPreference_max = 0;
        public static final int NumberPickerPreference_maxExternal = 3;
        public static final int NumberPickerPreference_min = 1;
        public static final int NumberPickerPreference_minExternal = 4;
        public static final int NumberPickerPreference_pickerTitle = 2;
        public static final int[] SeekArc = { 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a,
                0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031,
                0x7f010032, 0x7f010033, 0x7f010034 };
        public static final int SeekArc_arcColor = 9;
        public static final int SeekArc_arcWidth = 4;
        public static final int SeekArc_clockwise = 13;
        public static final int SeekArc_maxValue = 2;
        public static final int SeekArc_progress = 5;
        public static final int SeekArc_progressColor = 10;
        public static final int SeekArc_progressWidth = 3;
        public static final int SeekArc_rotation = 6;
        public static final int SeekArc_roundEdges = 11;
        public static final int SeekArc_startAngle = 7;
        public static final int SeekArc_sweepAngle = 8;
        public static final int SeekArc_thumb = 0;
        public static final int SeekArc_thumbOffset = 1;
        public static final int SeekArc_touchInside = 12;
        public static final int[] SeekArcTheme = { 0x7f010035 };
        public static final int SeekArcTheme_seekArcStyle = 0;
        public static final int[] SeekBarDialogPreference = { 0x7f01001e, 0x7f01001f,
                0x7f010023, 0x7f010024, 0x7f010025 };
        public static final int SeekBarDialogPreference_defaultValue = 2;
        public static final int SeekBarDialogPreference_max = 0;
        public static final int SeekBarDialogPreference_min = 1;
        public static final int SeekBarDialogPreference_prefix = 3;
        public static final int SeekBarDialogPreference_suffix = 4;
    }
}
