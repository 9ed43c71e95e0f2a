package com.fn.adsdk.parallel;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int anythink_reward_activity_close = 2130771982;

    public static int anythink_reward_activity_open = 2130771983;

    public static int anythink_reward_activity_stay = 2130771984;

    public static int mbridge_reward_activity_open = 2130772012;

    public static int mbridge_reward_activity_stay = 2130772013;

    public static int slide_right_in = 2130772045;

    public static int slide_up = 2130772046;
  }

  public static final class array {
    private array() {}

    public static int al_exo_playback_speeds = 2130903040;

    public static int al_exo_speed_multiplied_by_100 = 2130903041;

    public static int anythink_random_answers = 2130903042;
  }

  public static final class attr {
    private attr() {}

    public static int al_ad_marker_color = 2130968623;

    public static int al_ad_marker_width = 2130968624;

    public static int al_animation_enabled = 2130968625;

    public static int al_auto_show = 2130968626;

    public static int al_backgroundTint = 2130968627;

    public static int al_bar_gravity = 2130968628;

    public static int al_bar_height = 2130968629;

    public static int al_buffered_color = 2130968630;

    public static int al_controller_layout_id = 2130968631;

    public static int al_default_artwork = 2130968632;

    public static int al_hide_during_ads = 2130968633;

    public static int al_hide_on_touch = 2130968634;

    public static int al_keep_content_on_player_reset = 2130968635;

    public static int al_played_ad_marker_color = 2130968636;

    public static int al_played_color = 2130968637;

    public static int al_player_layout_id = 2130968638;

    public static int al_repeat_toggle_modes = 2130968639;

    public static int al_resize_mode = 2130968640;

    public static int al_scrubber_color = 2130968641;

    public static int al_scrubber_disabled_size = 2130968642;

    public static int al_scrubber_dragged_size = 2130968643;

    public static int al_scrubber_drawable = 2130968644;

    public static int al_scrubber_enabled_size = 2130968645;

    public static int al_show_buffering = 2130968646;

    public static int al_show_fastforward_button = 2130968647;

    public static int al_show_next_button = 2130968648;

    public static int al_show_previous_button = 2130968649;

    public static int al_show_rewind_button = 2130968650;

    public static int al_show_shuffle_button = 2130968651;

    public static int al_show_subtitle_button = 2130968652;

    public static int al_show_timeout = 2130968653;

    public static int al_show_vr_button = 2130968654;

    public static int al_shutter_background_color = 2130968655;

    public static int al_surface_type = 2130968656;

    public static int al_time_bar_min_update_interval = 2130968657;

    public static int al_touch_target_height = 2130968658;

    public static int al_unplayed_color = 2130968659;

    public static int al_use_artwork = 2130968660;

    public static int al_use_controller = 2130968661;

    public static int anythink_click = 2130968677;

    public static int anythink_data = 2130968678;

    public static int anythink_effect = 2130968679;

    public static int anythink_effect_strategy = 2130968680;

    public static int anythink_strategy = 2130968681;

    public static int corner = 2130969275;

    public static int mbridge_click = 2130969991;

    public static int mbridge_data = 2130969992;

    public static int mbridge_effect = 2130969993;

    public static int mbridge_effect_strategy = 2130969994;

    public static int mbridge_report = 2130969995;

    public static int mbridge_strategy = 2130969996;
  }

  public static final class color {
    private color() {}

    public static int al_exo_black_opacity_60 = 2131099682;

    public static int al_exo_black_opacity_70 = 2131099683;

    public static int al_exo_bottom_bar_background = 2131099684;

    public static int al_exo_edit_mode_background_color = 2131099685;

    public static int al_exo_error_message_background_color = 2131099686;

    public static int al_exo_styled_error_message_background = 2131099687;

    public static int al_exo_white = 2131099688;

    public static int al_exo_white_opacity_70 = 2131099689;

    public static int anythink_black_66 = 2131099692;

    public static int anythink_black_alpha_50 = 2131099693;

    public static int anythink_cm_color_999999 = 2131099694;

    public static int anythink_cm_feedback_dialog_chice_bg_pressed = 2131099695;

    public static int anythink_cm_feedback_rb_text_color_color_list = 2131099696;

    public static int anythink_color_40000000 = 2131099697;

    public static int anythink_color_73000000 = 2131099698;

    public static int anythink_color_99000000 = 2131099699;

    public static int anythink_color_999999 = 2131099700;

    public static int anythink_color__confirm_dialog_continue = 2131099701;

    public static int anythink_color_cc000000 = 2131099702;

    public static int anythink_color_cccccc = 2131099703;

    public static int anythink_color_confirm_dialog_line = 2131099704;

    public static int anythink_color_d9ffffff = 2131099705;

    public static int anythink_color_ff000000 = 2131099706;

    public static int anythink_color_reload_button = 2131099707;

    public static int anythink_color_spread = 2131099708;

    public static int anythink_common_white = 2131099709;

    public static int anythink_dailog_background_color = 2131099710;

    public static int anythink_dd_grey = 2131099711;

    public static int anythink_ee_grey = 2131099712;

    public static int anythink_reward_black = 2131099713;

    public static int anythink_reward_cta_bg = 2131099714;

    public static int anythink_reward_desc_textcolor = 2131099715;

    public static int anythink_reward_endcard_hor_bg = 2131099716;

    public static int anythink_reward_endcard_land_bg = 2131099717;

    public static int anythink_reward_endcard_line_bg = 2131099718;

    public static int anythink_reward_endcard_vast_bg = 2131099719;

    public static int anythink_reward_kiloo_background = 2131099720;

    public static int anythink_reward_minicard_bg = 2131099721;

    public static int anythink_reward_six_black_transparent = 2131099722;

    public static int anythink_reward_title_textcolor = 2131099723;

    public static int anythink_reward_white = 2131099724;

    public static int anythink_splash_background_color = 2131099725;

    public static int anythink_splash_count_time_skip_text_color = 2131099726;

    public static int anythink_splash_cta_color_single = 2131099727;

    public static int anythink_video_common_alertview_bg = 2131099728;

    public static int anythink_video_common_alertview_cancel_button_bg_default = 2131099729;

    public static int anythink_video_common_alertview_cancel_button_bg_pressed = 2131099730;

    public static int anythink_video_common_alertview_cancel_button_textcolor = 2131099731;

    public static int anythink_video_common_alertview_confirm_button_bg_default = 2131099732;

    public static int anythink_video_common_alertview_confirm_button_bg_pressed = 2131099733;

    public static int anythink_video_common_alertview_confirm_button_textcolor = 2131099734;

    public static int anythink_video_common_alertview_content_textcolor = 2131099735;

    public static int anythink_video_common_alertview_feedback_rb_bg = 2131099736;

    public static int anythink_video_common_alertview_title_textcolor = 2131099737;

    public static int applovin_sdk_adBadgeTextColor = 2131099743;

    public static int applovin_sdk_adControlbutton_brightBlueColor = 2131099744;

    public static int applovin_sdk_brand_color = 2131099745;

    public static int applovin_sdk_brand_color_dark = 2131099746;

    public static int applovin_sdk_checkmarkColor = 2131099747;

    public static int applovin_sdk_ctaButtonColor = 2131099748;

    public static int applovin_sdk_ctaButtonPressedColor = 2131099749;

    public static int applovin_sdk_disclosureButtonColor = 2131099750;

    public static int applovin_sdk_grayColor = 2131099751;

    public static int applovin_sdk_greenColor = 2131099752;

    public static int applovin_sdk_highlightListItemColor = 2131099753;

    public static int applovin_sdk_highlightTextColor = 2131099754;

    public static int applovin_sdk_listViewBackground = 2131099755;

    public static int applovin_sdk_listViewSectionTextColor = 2131099756;

    public static int applovin_sdk_starColor = 2131099757;

    public static int applovin_sdk_switchThumbColor = 2131099758;

    public static int applovin_sdk_switchTrackDisabledColor = 2131099759;

    public static int applovin_sdk_textColorPrimary = 2131099760;

    public static int applovin_sdk_textColorPrimaryDark = 2131099761;

    public static int applovin_sdk_textColorSecondaryDark = 2131099762;

    public static int applovin_sdk_warningColor = 2131099763;

    public static int applovin_sdk_xmarkColor = 2131099764;

    public static int mbridge_black = 2131100505;

    public static int mbridge_black_66 = 2131100506;

    public static int mbridge_black_alpha_50 = 2131100507;

    public static int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131100508;

    public static int mbridge_cm_feedback_rb_text_color_color_list = 2131100509;

    public static int mbridge_color_999999 = 2131100510;

    public static int mbridge_color_cc000000 = 2131100511;

    public static int mbridge_color_cc0000001 = 2131100512;

    public static int mbridge_common_white = 2131100513;

    public static int mbridge_cpb_blue = 2131100514;

    public static int mbridge_cpb_blue_dark = 2131100515;

    public static int mbridge_cpb_green = 2131100516;

    public static int mbridge_cpb_green_dark = 2131100517;

    public static int mbridge_cpb_grey = 2131100518;

    public static int mbridge_cpb_red = 2131100519;

    public static int mbridge_cpb_red_dark = 2131100520;

    public static int mbridge_cpb_white = 2131100521;

    public static int mbridge_dd_grey = 2131100522;

    public static int mbridge_ee_grey = 2131100523;

    public static int mbridge_more_offer_list_bg = 2131100524;

    public static int mbridge_nativex_cta_txt_nor = 2131100525;

    public static int mbridge_nativex_cta_txt_pre = 2131100526;

    public static int mbridge_nativex_land_cta_bg_nor = 2131100527;

    public static int mbridge_nativex_por_cta_bg_nor = 2131100528;

    public static int mbridge_nativex_por_cta_bg_pre = 2131100529;

    public static int mbridge_nativex_sound_bg = 2131100530;

    public static int mbridge_purple_200 = 2131100531;

    public static int mbridge_purple_500 = 2131100532;

    public static int mbridge_purple_700 = 2131100533;

    public static int mbridge_reward_black = 2131100534;

    public static int mbridge_reward_cta_bg = 2131100535;

    public static int mbridge_reward_desc_textcolor = 2131100536;

    public static int mbridge_reward_endcard_hor_bg = 2131100537;

    public static int mbridge_reward_endcard_land_bg = 2131100538;

    public static int mbridge_reward_endcard_line_bg = 2131100539;

    public static int mbridge_reward_endcard_vast_bg = 2131100540;

    public static int mbridge_reward_kiloo_background = 2131100541;

    public static int mbridge_reward_layer_text_bg = 2131100542;

    public static int mbridge_reward_minicard_bg = 2131100543;

    public static int mbridge_reward_six_black_transparent = 2131100544;

    public static int mbridge_reward_six_black_transparent1 = 2131100545;

    public static int mbridge_reward_six_black_transparent2 = 2131100546;

    public static int mbridge_reward_title_textcolor = 2131100547;

    public static int mbridge_reward_white = 2131100548;

    public static int mbridge_splash_count_time_skip_text_color = 2131100549;

    public static int mbridge_teal_200 = 2131100550;

    public static int mbridge_teal_700 = 2131100551;

    public static int mbridge_video_common_alertview_bg = 2131100552;

    public static int mbridge_video_common_alertview_cancel_button_bg_default = 2131100553;

    public static int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100554;

    public static int mbridge_video_common_alertview_cancel_button_textcolor = 2131100555;

    public static int mbridge_video_common_alertview_confirm_button_bg_default = 2131100556;

    public static int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100557;

    public static int mbridge_video_common_alertview_confirm_button_textcolor = 2131100558;

    public static int mbridge_video_common_alertview_content_textcolor = 2131100559;

    public static int mbridge_video_common_alertview_feedback_rb_bg = 2131100560;

    public static int mbridge_video_common_alertview_title_textcolor = 2131100561;

    public static int mbridge_white = 2131100562;
  }

  public static final class dimen {
    private dimen() {}

    public static int al_exo_error_message_height = 2131165265;

    public static int al_exo_error_message_margin_bottom = 2131165266;

    public static int al_exo_error_message_text_padding_horizontal = 2131165267;

    public static int al_exo_error_message_text_padding_vertical = 2131165268;

    public static int al_exo_error_message_text_size = 2131165269;

    public static int al_exo_icon_horizontal_margin = 2131165270;

    public static int al_exo_icon_padding = 2131165271;

    public static int al_exo_icon_padding_bottom = 2131165272;

    public static int al_exo_icon_size = 2131165273;

    public static int al_exo_icon_text_size = 2131165274;

    public static int al_exo_media_button_height = 2131165275;

    public static int al_exo_media_button_width = 2131165276;

    public static int al_exo_setting_width = 2131165277;

    public static int al_exo_settings_height = 2131165278;

    public static int al_exo_settings_icon_size = 2131165279;

    public static int al_exo_settings_main_text_size = 2131165280;

    public static int al_exo_settings_offset = 2131165281;

    public static int al_exo_settings_sub_text_size = 2131165282;

    public static int al_exo_settings_text_height = 2131165283;

    public static int al_exo_small_icon_height = 2131165284;

    public static int al_exo_small_icon_horizontal_margin = 2131165285;

    public static int al_exo_small_icon_padding_horizontal = 2131165286;

    public static int al_exo_small_icon_padding_vertical = 2131165287;

    public static int al_exo_small_icon_width = 2131165288;

    public static int al_exo_styled_bottom_bar_height = 2131165289;

    public static int al_exo_styled_bottom_bar_margin_top = 2131165290;

    public static int al_exo_styled_bottom_bar_time_padding = 2131165291;

    public static int al_exo_styled_controls_padding = 2131165292;

    public static int al_exo_styled_minimal_controls_margin_bottom = 2131165293;

    public static int al_exo_styled_progress_bar_height = 2131165294;

    public static int al_exo_styled_progress_dragged_thumb_size = 2131165295;

    public static int al_exo_styled_progress_enabled_thumb_size = 2131165296;

    public static int al_exo_styled_progress_layout_height = 2131165297;

    public static int al_exo_styled_progress_margin_bottom = 2131165298;

    public static int al_exo_styled_progress_touch_target_height = 2131165299;

    public static int anythink_myoffer_ad_choice_margin_bottom = 2131165300;

    public static int anythink_myoffer_ad_choice_margin_right = 2131165301;

    public static int anythink_myoffer_ad_choice_margin_right_media_view = 2131165302;

    public static int anythink_myoffer_banner_ad_logo_height = 2131165303;

    public static int anythink_myoffer_banner_ad_logo_height_l = 2131165304;

    public static int anythink_myoffer_banner_ad_logo_height_s = 2131165305;

    public static int anythink_myoffer_banner_ad_logo_height_xs = 2131165306;

    public static int anythink_myoffer_banner_ad_logo_width = 2131165307;

    public static int anythink_myoffer_banner_ad_logo_width_l = 2131165308;

    public static int anythink_myoffer_banner_ad_logo_width_s = 2131165309;

    public static int anythink_myoffer_banner_ad_logo_width_xs = 2131165310;

    public static int anythink_myoffer_half_screen_button_size = 2131165311;

    public static int anythink_myoffer_half_screen_desc_size_landscape = 2131165312;

    public static int anythink_myoffer_half_screen_desc_size_portrait = 2131165313;

    public static int anythink_myoffer_half_screen_feedback_button_padding_left_right = 2131165314;

    public static int anythink_myoffer_half_screen_feedback_button_padding_top_bottom = 2131165315;

    public static int anythink_myoffer_half_screen_icon_size = 2131165316;

    public static int anythink_myoffer_half_screen_title_size_landscape = 2131165317;

    public static int anythink_myoffer_half_screen_title_size_portrait = 2131165318;

    public static int anythink_myoffer_landscape_banner_cta_max_width = 2131165319;

    public static int anythink_myoffer_landscape_banner_cta_padding_horizontal = 2131165320;

    public static int anythink_myoffer_normal_ad_logo_height = 2131165321;

    public static int anythink_myoffer_normal_ad_logo_width = 2131165322;

    public static int anythink_myoffer_panel_text_size_large = 2131165323;

    public static int anythink_myoffer_panel_text_size_middle = 2131165324;

    public static int anythink_myoffer_panel_text_size_small = 2131165325;

    public static int anythink_myoffer_splash_cta_height = 2131165326;

    public static int anythink_myoffer_splash_cta_padding_horizontal = 2131165327;

    public static int anythink_myoffer_splash_cta_padding_horizontal_v2 = 2131165328;

    public static int anythink_myoffer_splash_cta_text_size = 2131165329;

    public static int anythink_myoffer_spread_max_distance_large = 2131165330;

    public static int anythink_myoffer_spread_max_distance_normal = 2131165331;

    public static int anythink_video_common_alertview_bg_padding = 2131165332;

    public static int anythink_video_common_alertview_button_height = 2131165333;

    public static int anythink_video_common_alertview_button_margintop = 2131165334;

    public static int anythink_video_common_alertview_button_radius = 2131165335;

    public static int anythink_video_common_alertview_button_textsize = 2131165336;

    public static int anythink_video_common_alertview_button_width = 2131165337;

    public static int anythink_video_common_alertview_content_margintop = 2131165338;

    public static int anythink_video_common_alertview_content_size = 2131165339;

    public static int anythink_video_common_alertview_contentview_maxwidth = 2131165340;

    public static int anythink_video_common_alertview_contentview_minwidth = 2131165341;

    public static int anythink_video_common_alertview_title_size = 2131165342;

    public static int applovin_sdk_actionBarHeight = 2131165344;

    public static int applovin_sdk_adControlButton_height = 2131165345;

    public static int applovin_sdk_adControlButton_width = 2131165346;

    public static int applovin_sdk_mediationDebuggerDetailListItemTextSize = 2131165347;

    public static int applovin_sdk_mediationDebuggerSectionHeight = 2131165348;

    public static int applovin_sdk_mediationDebuggerSectionTextSize = 2131165349;

    public static int applovin_sdk_mrec_height = 2131165350;

    public static int applovin_sdk_mrec_width = 2131165351;

    public static int default_margin = 2131165364;

    public static int mbridge_video_common_alertview_bg_padding = 2131166156;

    public static int mbridge_video_common_alertview_button_height = 2131166157;

    public static int mbridge_video_common_alertview_button_margintop = 2131166158;

    public static int mbridge_video_common_alertview_button_radius = 2131166159;

    public static int mbridge_video_common_alertview_button_textsize = 2131166160;

    public static int mbridge_video_common_alertview_button_width = 2131166161;

    public static int mbridge_video_common_alertview_content_margintop = 2131166162;

    public static int mbridge_video_common_alertview_content_size = 2131166163;

    public static int mbridge_video_common_alertview_contentview_maxwidth = 2131166164;

    public static int mbridge_video_common_alertview_contentview_minwidth = 2131166165;

    public static int mbridge_video_common_alertview_title_size = 2131166166;

    public static int text_margin = 2131166484;
  }

  public static final class drawable {
    private drawable() {}

    public static int al_exo_controls_fastforward = 2131230849;

    public static int al_exo_controls_fullscreen_enter = 2131230850;

    public static int al_exo_controls_fullscreen_exit = 2131230851;

    public static int al_exo_controls_next = 2131230852;

    public static int al_exo_controls_pause = 2131230853;

    public static int al_exo_controls_play = 2131230854;

    public static int al_exo_controls_previous = 2131230855;

    public static int al_exo_controls_repeat_all = 2131230856;

    public static int al_exo_controls_repeat_off = 2131230857;

    public static int al_exo_controls_repeat_one = 2131230858;

    public static int al_exo_controls_rewind = 2131230859;

    public static int al_exo_controls_shuffle_off = 2131230860;

    public static int al_exo_controls_shuffle_on = 2131230861;

    public static int al_exo_controls_vr = 2131230862;

    public static int al_exo_notification_fastforward = 2131230863;

    public static int al_exo_notification_next = 2131230864;

    public static int al_exo_notification_pause = 2131230865;

    public static int al_exo_notification_play = 2131230866;

    public static int al_exo_notification_previous = 2131230867;

    public static int al_exo_notification_rewind = 2131230868;

    public static int al_exo_notification_small_icon = 2131230869;

    public static int al_exo_notification_stop = 2131230870;

    public static int al_exo_styled_controls_audiotrack = 2131230871;

    public static int al_exo_styled_controls_check = 2131230872;

    public static int al_exo_styled_controls_fastforward = 2131230873;

    public static int al_exo_styled_controls_fullscreen_enter = 2131230874;

    public static int al_exo_styled_controls_fullscreen_exit = 2131230875;

    public static int al_exo_styled_controls_next = 2131230876;

    public static int al_exo_styled_controls_overflow_hide = 2131230877;

    public static int al_exo_styled_controls_overflow_show = 2131230878;

    public static int al_exo_styled_controls_pause = 2131230879;

    public static int al_exo_styled_controls_play = 2131230880;

    public static int al_exo_styled_controls_previous = 2131230881;

    public static int al_exo_styled_controls_repeat_all = 2131230882;

    public static int al_exo_styled_controls_repeat_off = 2131230883;

    public static int al_exo_styled_controls_repeat_one = 2131230884;

    public static int al_exo_styled_controls_rewind = 2131230885;

    public static int al_exo_styled_controls_settings = 2131230886;

    public static int al_exo_styled_controls_shuffle_off = 2131230887;

    public static int al_exo_styled_controls_shuffle_on = 2131230888;

    public static int al_exo_styled_controls_speed = 2131230889;

    public static int al_exo_styled_controls_subtitle_off = 2131230890;

    public static int al_exo_styled_controls_subtitle_on = 2131230891;

    public static int al_exo_styled_controls_vr = 2131230892;

    public static int anythink_banner_close = 2131230893;

    public static int anythink_bottom_media_control = 2131230894;

    public static int anythink_browser_close_icon = 2131230895;

    public static int anythink_browser_left_icon = 2131230896;

    public static int anythink_browser_refresh_icon = 2131230897;

    public static int anythink_browser_right_icon = 2131230898;

    public static int anythink_browser_unleft_icon = 2131230899;

    public static int anythink_browser_unright_icon = 2131230900;

    public static int anythink_cm_backward_disabled = 2131230901;

    public static int anythink_cm_backward_nor = 2131230902;

    public static int anythink_cm_backward_selected = 2131230903;

    public static int anythink_cm_circle_50black = 2131230904;

    public static int anythink_cm_end_animation = 2131230905;

    public static int anythink_cm_exits_nor = 2131230906;

    public static int anythink_cm_exits_selected = 2131230907;

    public static int anythink_cm_feedback_btn_bg = 2131230908;

    public static int anythink_cm_feedback_choice_btn_bg = 2131230909;

    public static int anythink_cm_feedback_choice_btn_bg_nor = 2131230910;

    public static int anythink_cm_feedback_choice_btn_bg_pressed = 2131230911;

    public static int anythink_cm_feedback_dialog_view_bg = 2131230912;

    public static int anythink_cm_feedback_dialog_view_btn_bg = 2131230913;

    public static int anythink_cm_forward_disabled = 2131230914;

    public static int anythink_cm_forward_nor = 2131230915;

    public static int anythink_cm_forward_selected = 2131230916;

    public static int anythink_cm_head = 2131230917;

    public static int anythink_cm_highlight = 2131230918;

    public static int anythink_cm_progress = 2131230919;

    public static int anythink_cm_refresh_nor = 2131230920;

    public static int anythink_cm_refresh_selected = 2131230921;

    public static int anythink_cm_tail = 2131230922;

    public static int anythink_core_blue_corner_button_bg = 2131230923;

    public static int anythink_core_icon_close = 2131230924;

    public static int anythink_core_loading = 2131230925;

    public static int anythink_core_warn_icon = 2131230926;

    public static int anythink_expressad_alertview_bg = 2131230927;

    public static int anythink_expressad_alertview_cancel_bg = 2131230928;

    public static int anythink_expressad_alertview_cancel_bg_nor = 2131230929;

    public static int anythink_expressad_alertview_cancel_bg_pressed = 2131230930;

    public static int anythink_expressad_alertview_confirm_bg = 2131230931;

    public static int anythink_expressad_alertview_confirm_bg_nor = 2131230932;

    public static int anythink_expressad_alertview_confirm_bg_pressed = 2131230933;

    public static int anythink_expressad_backward = 2131230934;

    public static int anythink_expressad_exits = 2131230935;

    public static int anythink_expressad_forward = 2131230936;

    public static int anythink_expressad_progress_drawable = 2131230937;

    public static int anythink_expressad_refresh = 2131230938;

    public static int anythink_finger_media_control = 2131230939;

    public static int anythink_icon_click_circle = 2131230940;

    public static int anythink_icon_click_hand = 2131230941;

    public static int anythink_icon_play_bg = 2131230942;

    public static int anythink_interstitial_loading_default = 2131230943;

    public static int anythink_myoffer_ad_logo = 2131230944;

    public static int anythink_myoffer_ad_logo_default = 2131230945;

    public static int anythink_myoffer_arrow_up = 2131230946;

    public static int anythink_myoffer_banner_close = 2131230947;

    public static int anythink_myoffer_base_close_icon = 2131230948;

    public static int anythink_myoffer_bg_banner = 2131230949;

    public static int anythink_myoffer_bg_banner_ad_choice = 2131230950;

    public static int anythink_myoffer_bg_banner_native = 2131230951;

    public static int anythink_myoffer_bg_bottom_banner = 2131230952;

    public static int anythink_myoffer_bg_btn_cta_banner = 2131230953;

    public static int anythink_myoffer_bg_btn_cta_banner_radius_24 = 2131230954;

    public static int anythink_myoffer_bg_btn_player_action_36 = 2131230955;

    public static int anythink_myoffer_bg_button_round_border_white = 2131230956;

    public static int anythink_myoffer_bg_circle_white = 2131230957;

    public static int anythink_myoffer_bg_feedback_button = 2131230958;

    public static int anythink_myoffer_bg_feedback_dialog = 2131230959;

    public static int anythink_myoffer_bg_feedback_submit = 2131230960;

    public static int anythink_myoffer_bg_feedback_submit_normal = 2131230961;

    public static int anythink_myoffer_bg_feedback_submit_pressed = 2131230962;

    public static int anythink_myoffer_bg_feedback_textview = 2131230963;

    public static int anythink_myoffer_bg_feedback_textview_color = 2131230964;

    public static int anythink_myoffer_bg_feedback_textview_normal = 2131230965;

    public static int anythink_myoffer_bg_feedback_textview_pressed = 2131230966;

    public static int anythink_myoffer_bg_shake_border_thumb = 2131230967;

    public static int anythink_myoffer_bg_single_pic_splash_shake = 2131230968;

    public static int anythink_myoffer_bg_white_radius_14 = 2131230969;

    public static int anythink_myoffer_close_icon = 2131230970;

    public static int anythink_myoffer_dash_white_line = 2131230971;

    public static int anythink_myoffer_feedback_dialog_close = 2131230972;

    public static int anythink_myoffer_feedback_icon = 2131230973;

    public static int anythink_myoffer_g2c_fullori_bg = 2131230974;

    public static int anythink_myoffer_g2c_fullori_corner_bg = 2131230975;

    public static int anythink_myoffer_g2c_fullori_finger = 2131230976;

    public static int anythink_myoffer_g2c_gesture_bg = 2131230977;

    public static int anythink_myoffer_g2c_jump_confirm_bg = 2131230978;

    public static int anythink_myoffer_g2c_jump_confirm_cta_bg = 2131230979;

    public static int anythink_myoffer_g2c_question_dialog_bg = 2131230980;

    public static int anythink_myoffer_g2c_question_dialog_cta_bg = 2131230981;

    public static int anythink_myoffer_g2c_seek_bar_bg = 2131230982;

    public static int anythink_myoffer_g2c_slide_finger = 2131230983;

    public static int anythink_myoffer_guide_to_click_finger = 2131230984;

    public static int anythink_myoffer_half_screen_bg_feedback_normal = 2131230985;

    public static int anythink_myoffer_half_screen_bg_feedback_pressed = 2131230986;

    public static int anythink_myoffer_icon_red_packet = 2131230987;

    public static int anythink_myoffer_invalid_button_shape = 2131230988;

    public static int anythink_myoffer_invalid_button_shape_radius_24 = 2131230989;

    public static int anythink_myoffer_left_white_arrow = 2131230990;

    public static int anythink_myoffer_letter_bottom = 2131230991;

    public static int anythink_myoffer_letter_tip = 2131230992;

    public static int anythink_myoffer_letter_top = 2131230993;

    public static int anythink_myoffer_loading = 2131230994;

    public static int anythink_myoffer_panel_textview_2 = 2131230995;

    public static int anythink_myoffer_panel_textview_banner = 2131230996;

    public static int anythink_myoffer_player_fail = 2131230997;

    public static int anythink_myoffer_player_replay = 2131230998;

    public static int anythink_myoffer_player_resume = 2131230999;

    public static int anythink_myoffer_reward_icon = 2131231000;

    public static int anythink_myoffer_right_arrow = 2131231001;

    public static int anythink_myoffer_seek_bar_icon = 2131231002;

    public static int anythink_myoffer_shake_icon = 2131231003;

    public static int anythink_myoffer_splash_ad_label_bg = 2131231004;

    public static int anythink_myoffer_splash_bg_info = 2131231005;

    public static int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131231006;

    public static int anythink_myoffer_splash_bg_shake_hint_text = 2131231007;

    public static int anythink_myoffer_splash_bg_skip = 2131231008;

    public static int anythink_myoffer_splash_endcard_header_bg = 2131231009;

    public static int anythink_myoffer_splash_star = 2131231010;

    public static int anythink_myoffer_splash_star_gray = 2131231011;

    public static int anythink_myoffer_video_mute_icon = 2131231012;

    public static int anythink_myoffer_video_mute_icon_s = 2131231013;

    public static int anythink_myoffer_video_mute_v2 = 2131231014;

    public static int anythink_myoffer_video_no_mute_v2 = 2131231015;

    public static int anythink_myoffer_webview_bg_reload_button = 2131231016;

    public static int anythink_myoffer_webview_reload_icon = 2131231017;

    public static int anythink_native_advanced_close_icon = 2131231018;

    public static int anythink_order_layout_list_bg = 2131231019;

    public static int anythink_player_view_placeholder_icon = 2131231020;

    public static int anythink_reward_activity_ad_end_land_des_rl_hot = 2131231021;

    public static int anythink_reward_close = 2131231022;

    public static int anythink_reward_close_ec = 2131231023;

    public static int anythink_reward_end_close_shape_oval = 2131231024;

    public static int anythink_reward_end_land_shape = 2131231025;

    public static int anythink_reward_end_pager_logo = 2131231026;

    public static int anythink_reward_end_shape_oval = 2131231027;

    public static int anythink_reward_flag_cn = 2131231028;

    public static int anythink_reward_flag_en = 2131231029;

    public static int anythink_reward_more_offer_default_bg = 2131231030;

    public static int anythink_reward_notice = 2131231031;

    public static int anythink_reward_popview_close = 2131231032;

    public static int anythink_reward_shape_choice = 2131231033;

    public static int anythink_reward_shape_choice_rl = 2131231034;

    public static int anythink_reward_shape_end_pager = 2131231035;

    public static int anythink_reward_shape_mf_selector = 2131231036;

    public static int anythink_reward_shape_mof_like_normal = 2131231037;

    public static int anythink_reward_shape_mof_like_pressed = 2131231038;

    public static int anythink_reward_shape_order = 2131231039;

    public static int anythink_reward_shape_order_history = 2131231040;

    public static int anythink_reward_shape_progress = 2131231041;

    public static int anythink_reward_shape_videoend_buttonbg = 2131231042;

    public static int anythink_reward_sound_close = 2131231043;

    public static int anythink_reward_sound_open = 2131231044;

    public static int anythink_reward_user = 2131231045;

    public static int anythink_reward_vast_end_close = 2131231046;

    public static int anythink_reward_vast_end_ok = 2131231047;

    public static int anythink_reward_video_icon = 2131231048;

    public static int anythink_reward_video_progressbar_bg = 2131231049;

    public static int anythink_reward_video_time_count_num_bg = 2131231050;

    public static int anythink_shape_corners_bg = 2131231051;

    public static int anythink_shape_splash_circle_14 = 2131231052;

    public static int anythink_shape_splash_corners_14 = 2131231053;

    public static int anythink_shape_splash_rightbottom_corners_10 = 2131231054;

    public static int anythink_slide_hand = 2131231055;

    public static int anythink_slide_rightarrow = 2131231056;

    public static int anythink_splash_ad = 2131231057;

    public static int anythink_splash_ad_en = 2131231058;

    public static int anythink_splash_ad_right_bottom_corner_en = 2131231059;

    public static int anythink_splash_ad_right_bottom_corner_zh = 2131231060;

    public static int anythink_splash_btn_arrow_right = 2131231061;

    public static int anythink_splash_btn_circle = 2131231062;

    public static int anythink_splash_btn_finger = 2131231063;

    public static int anythink_splash_btn_go = 2131231064;

    public static int anythink_splash_btn_light = 2131231065;

    public static int anythink_splash_btn_shake = 2131231066;

    public static int anythink_splash_button_bg_gray = 2131231067;

    public static int anythink_splash_button_bg_gray_55 = 2131231068;

    public static int anythink_splash_button_bg_green = 2131231069;

    public static int anythink_splash_close_bg = 2131231070;

    public static int anythink_splash_m_circle = 2131231071;

    public static int anythink_splash_notice = 2131231072;

    public static int anythink_splash_pop_ad = 2131231073;

    public static int anythink_splash_pop_ad_en = 2131231074;

    public static int anythink_splash_popview_close = 2131231075;

    public static int anythink_splash_popview_default = 2131231076;

    public static int anythink_video_common_full_star = 2131231077;

    public static int anythink_video_common_full_while_star = 2131231078;

    public static int anythink_video_common_half_star = 2131231079;

    public static int applovin_creative_debugger_report_ad_rounded_button = 2131231081;

    public static int applovin_exo_edit_mode_logo = 2131231082;

    public static int applovin_exo_ic_audiotrack = 2131231083;

    public static int applovin_exo_ic_check = 2131231084;

    public static int applovin_exo_ic_chevron_left = 2131231085;

    public static int applovin_exo_ic_chevron_right = 2131231086;

    public static int applovin_exo_ic_default_album_image = 2131231087;

    public static int applovin_exo_ic_forward = 2131231088;

    public static int applovin_exo_ic_fullscreen_enter = 2131231089;

    public static int applovin_exo_ic_fullscreen_exit = 2131231090;

    public static int applovin_exo_ic_pause_circle_filled = 2131231091;

    public static int applovin_exo_ic_play_circle_filled = 2131231092;

    public static int applovin_exo_ic_rewind = 2131231093;

    public static int applovin_exo_ic_settings = 2131231094;

    public static int applovin_exo_ic_skip_next = 2131231095;

    public static int applovin_exo_ic_skip_previous = 2131231096;

    public static int applovin_exo_ic_speed = 2131231097;

    public static int applovin_exo_ic_subtitle_off = 2131231098;

    public static int applovin_exo_ic_subtitle_on = 2131231099;

    public static int applovin_exo_icon_circular_play = 2131231100;

    public static int applovin_exo_icon_fastforward = 2131231101;

    public static int applovin_exo_icon_fullscreen_enter = 2131231102;

    public static int applovin_exo_icon_fullscreen_exit = 2131231103;

    public static int applovin_exo_icon_next = 2131231104;

    public static int applovin_exo_icon_pause = 2131231105;

    public static int applovin_exo_icon_play = 2131231106;

    public static int applovin_exo_icon_previous = 2131231107;

    public static int applovin_exo_icon_repeat_all = 2131231108;

    public static int applovin_exo_icon_repeat_off = 2131231109;

    public static int applovin_exo_icon_repeat_one = 2131231110;

    public static int applovin_exo_icon_rewind = 2131231111;

    public static int applovin_exo_icon_shuffle_off = 2131231112;

    public static int applovin_exo_icon_shuffle_on = 2131231113;

    public static int applovin_exo_icon_stop = 2131231114;

    public static int applovin_exo_icon_vr = 2131231115;

    public static int applovin_exo_rounded_rectangle = 2131231116;

    public static int applovin_ic_baseline_add_circle_outline = 2131231117;

    public static int applovin_ic_check_mark_bordered = 2131231118;

    public static int applovin_ic_check_mark_borderless = 2131231119;

    public static int applovin_ic_disclosure_arrow = 2131231120;

    public static int applovin_ic_mediation_admob = 2131231121;

    public static int applovin_ic_mediation_amazon_marketplace = 2131231122;

    public static int applovin_ic_mediation_applovin = 2131231123;

    public static int applovin_ic_mediation_bidmachine = 2131231124;

    public static int applovin_ic_mediation_bigoads = 2131231125;

    public static int applovin_ic_mediation_chartboost = 2131231126;

    public static int applovin_ic_mediation_facebook = 2131231127;

    public static int applovin_ic_mediation_fyber = 2131231128;

    public static int applovin_ic_mediation_google_ad_manager = 2131231129;

    public static int applovin_ic_mediation_hyprmx = 2131231130;

    public static int applovin_ic_mediation_inmobi = 2131231131;

    public static int applovin_ic_mediation_ironsource = 2131231132;

    public static int applovin_ic_mediation_line = 2131231133;

    public static int applovin_ic_mediation_maio = 2131231134;

    public static int applovin_ic_mediation_mintegral = 2131231135;

    public static int applovin_ic_mediation_mobilefuse = 2131231136;

    public static int applovin_ic_mediation_moloco = 2131231137;

    public static int applovin_ic_mediation_mytarget = 2131231138;

    public static int applovin_ic_mediation_nend = 2131231139;

    public static int applovin_ic_mediation_ogury_presage = 2131231140;

    public static int applovin_ic_mediation_pangle = 2131231141;

    public static int applovin_ic_mediation_placeholder = 2131231142;

    public static int applovin_ic_mediation_smaato = 2131231143;

    public static int applovin_ic_mediation_tiktok = 2131231144;

    public static int applovin_ic_mediation_unity = 2131231145;

    public static int applovin_ic_mediation_verve = 2131231146;

    public static int applovin_ic_mediation_vungle = 2131231147;

    public static int applovin_ic_mediation_yandex = 2131231148;

    public static int applovin_ic_mute_to_unmute = 2131231149;

    public static int applovin_ic_pause_icon = 2131231150;

    public static int applovin_ic_play_icon = 2131231151;

    public static int applovin_ic_privacy_icon = 2131231152;

    public static int applovin_ic_privacy_icon_layered_list = 2131231153;

    public static int applovin_ic_replay_icon = 2131231154;

    public static int applovin_ic_unmute_to_mute = 2131231155;

    public static int applovin_ic_warning = 2131231156;

    public static int applovin_ic_warning_outline = 2131231157;

    public static int applovin_ic_white_small = 2131231158;

    public static int applovin_ic_x_mark = 2131231159;

    public static int applovin_mediation_debugger_switch_thumb = 2131231160;

    public static int applovin_mediation_debugger_switch_track = 2131231161;

    public static int applovin_rounded_black_background = 2131231162;

    public static int applovin_rounded_button = 2131231163;

    public static int applovin_rounded_text_view_border = 2131231164;

    public static int fn_load_anim = 2131231236;

    public static int fn_load_bg = 2131231237;

    public static int gdt_ic_express_pause = 2131231238;

    public static int gdt_ic_express_play = 2131231239;

    public static int mbridge_arrow_down_white = 2131231664;

    public static int mbridge_arrow_down_white_blackbg = 2131231665;

    public static int mbridge_arrow_up_black = 2131231666;

    public static int mbridge_arrow_up_white = 2131231667;

    public static int mbridge_banner_close = 2131231668;

    public static int mbridge_bottom_media_control = 2131231669;

    public static int mbridge_cm_alertview_bg = 2131231670;

    public static int mbridge_cm_alertview_cancel_bg = 2131231671;

    public static int mbridge_cm_alertview_cancel_bg_nor = 2131231672;

    public static int mbridge_cm_alertview_cancel_bg_pressed = 2131231673;

    public static int mbridge_cm_alertview_confirm_bg = 2131231674;

    public static int mbridge_cm_alertview_confirm_bg_nor = 2131231675;

    public static int mbridge_cm_alertview_confirm_bg_pressed = 2131231676;

    public static int mbridge_cm_backward = 2131231677;

    public static int mbridge_cm_backward_disabled = 2131231678;

    public static int mbridge_cm_backward_nor = 2131231679;

    public static int mbridge_cm_backward_selected = 2131231680;

    public static int mbridge_cm_browser = 2131231681;

    public static int mbridge_cm_btn_shake = 2131231682;

    public static int mbridge_cm_circle_50black = 2131231683;

    public static int mbridge_cm_end_animation = 2131231684;

    public static int mbridge_cm_exits = 2131231685;

    public static int mbridge_cm_exits_nor = 2131231686;

    public static int mbridge_cm_exits_selected = 2131231687;

    public static int mbridge_cm_feedback_btn_bg = 2131231688;

    public static int mbridge_cm_feedback_choice_btn_bg = 2131231689;

    public static int mbridge_cm_feedback_choice_btn_bg_nor = 2131231690;

    public static int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231691;

    public static int mbridge_cm_feedback_dialog_view_bg = 2131231692;

    public static int mbridge_cm_feedback_dialog_view_btn_bg = 2131231693;

    public static int mbridge_cm_forward = 2131231694;

    public static int mbridge_cm_forward_disabled = 2131231695;

    public static int mbridge_cm_forward_nor = 2131231696;

    public static int mbridge_cm_forward_selected = 2131231697;

    public static int mbridge_cm_head = 2131231698;

    public static int mbridge_cm_highlight = 2131231699;

    public static int mbridge_cm_progress = 2131231700;

    public static int mbridge_cm_progress_drawable = 2131231701;

    public static int mbridge_cm_progress_icon = 2131231702;

    public static int mbridge_cm_refresh = 2131231703;

    public static int mbridge_cm_refresh_nor = 2131231704;

    public static int mbridge_cm_refresh_selected = 2131231705;

    public static int mbridge_cm_tail = 2131231706;

    public static int mbridge_demo_star_nor = 2131231707;

    public static int mbridge_demo_star_sel = 2131231708;

    public static int mbridge_download_message_dialog_star_sel = 2131231709;

    public static int mbridge_download_message_dilaog_star_nor = 2131231710;

    public static int mbridge_finger_media_control = 2131231711;

    public static int mbridge_icon_click_circle = 2131231712;

    public static int mbridge_icon_click_hand = 2131231713;

    public static int mbridge_icon_play_bg = 2131231714;

    public static int mbridge_native_advanced_close_icon = 2131231715;

    public static int mbridge_native_bg_loading_camera = 2131231716;

    public static int mbridge_nativex_close = 2131231717;

    public static int mbridge_nativex_cta_land_nor = 2131231718;

    public static int mbridge_nativex_cta_land_pre = 2131231719;

    public static int mbridge_nativex_cta_por_nor = 2131231720;

    public static int mbridge_nativex_cta_por_pre = 2131231721;

    public static int mbridge_nativex_full_land_close = 2131231722;

    public static int mbridge_nativex_full_protial_close = 2131231723;

    public static int mbridge_nativex_fullview_background = 2131231724;

    public static int mbridge_nativex_pause = 2131231725;

    public static int mbridge_nativex_play = 2131231726;

    public static int mbridge_nativex_play_bg = 2131231727;

    public static int mbridge_nativex_play_progress = 2131231728;

    public static int mbridge_nativex_sound1 = 2131231729;

    public static int mbridge_nativex_sound2 = 2131231730;

    public static int mbridge_nativex_sound3 = 2131231731;

    public static int mbridge_nativex_sound4 = 2131231732;

    public static int mbridge_nativex_sound5 = 2131231733;

    public static int mbridge_nativex_sound6 = 2131231734;

    public static int mbridge_nativex_sound7 = 2131231735;

    public static int mbridge_nativex_sound8 = 2131231736;

    public static int mbridge_nativex_sound_animation = 2131231737;

    public static int mbridge_nativex_sound_bg = 2131231738;

    public static int mbridge_nativex_sound_close = 2131231739;

    public static int mbridge_nativex_sound_open = 2131231740;

    public static int mbridge_order_layout_list_bg = 2131231741;

    public static int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231742;

    public static int mbridge_reward_close = 2131231743;

    public static int mbridge_reward_close_ec = 2131231744;

    public static int mbridge_reward_end_card_shape_bg = 2131231745;

    public static int mbridge_reward_end_close_shape_oval = 2131231746;

    public static int mbridge_reward_end_land_shape = 2131231747;

    public static int mbridge_reward_end_pager_logo = 2131231748;

    public static int mbridge_reward_end_shape_oval = 2131231749;

    public static int mbridge_reward_flag_cn = 2131231750;

    public static int mbridge_reward_flag_en = 2131231751;

    public static int mbridge_reward_more_offer_default_bg = 2131231752;

    public static int mbridge_reward_notice = 2131231753;

    public static int mbridge_reward_popview_close = 2131231754;

    public static int mbridge_reward_shape_choice = 2131231755;

    public static int mbridge_reward_shape_choice_rl = 2131231756;

    public static int mbridge_reward_shape_end_pager = 2131231757;

    public static int mbridge_reward_shape_mf_selector = 2131231758;

    public static int mbridge_reward_shape_mof_like_normal = 2131231759;

    public static int mbridge_reward_shape_mof_like_pressed = 2131231760;

    public static int mbridge_reward_shape_order = 2131231761;

    public static int mbridge_reward_shape_order_history = 2131231762;

    public static int mbridge_reward_shape_progress = 2131231763;

    public static int mbridge_reward_shape_videoend_buttonbg = 2131231764;

    public static int mbridge_reward_sound_close = 2131231765;

    public static int mbridge_reward_sound_open = 2131231766;

    public static int mbridge_reward_two_title_arabia_land = 2131231767;

    public static int mbridge_reward_two_title_arabia_por = 2131231768;

    public static int mbridge_reward_two_title_en_land = 2131231769;

    public static int mbridge_reward_two_title_en_por = 2131231770;

    public static int mbridge_reward_two_title_france_land = 2131231771;

    public static int mbridge_reward_two_title_france_por = 2131231772;

    public static int mbridge_reward_two_title_germany_land = 2131231773;

    public static int mbridge_reward_two_title_germany_por = 2131231774;

    public static int mbridge_reward_two_title_japan_land = 2131231775;

    public static int mbridge_reward_two_title_japan_por = 2131231776;

    public static int mbridge_reward_two_title_korea_land = 2131231777;

    public static int mbridge_reward_two_title_korea_por = 2131231778;

    public static int mbridge_reward_two_title_russian_land = 2131231779;

    public static int mbridge_reward_two_title_russian_por = 2131231780;

    public static int mbridge_reward_two_title_zh = 2131231781;

    public static int mbridge_reward_two_title_zh_trad = 2131231782;

    public static int mbridge_reward_user = 2131231783;

    public static int mbridge_reward_vast_end_close = 2131231784;

    public static int mbridge_reward_vast_end_ok = 2131231785;

    public static int mbridge_reward_video_icon = 2131231786;

    public static int mbridge_reward_video_progress_bg = 2131231787;

    public static int mbridge_reward_video_progressbar_bg = 2131231788;

    public static int mbridge_reward_video_time_count_num_bg = 2131231789;

    public static int mbridge_shape_btn = 2131231790;

    public static int mbridge_shape_corners_bg = 2131231791;

    public static int mbridge_shape_line = 2131231792;

    public static int mbridge_shape_splash_circle_14 = 2131231793;

    public static int mbridge_shape_splash_corners_14 = 2131231794;

    public static int mbridge_shape_splash_rightbottom_corners_10 = 2131231795;

    public static int mbridge_slide_hand = 2131231796;

    public static int mbridge_slide_rightarrow = 2131231797;

    public static int mbridge_splash_ad_right_bottom_corner_en = 2131231798;

    public static int mbridge_splash_ad_right_bottom_corner_zh = 2131231799;

    public static int mbridge_splash_btn_arrow_right = 2131231800;

    public static int mbridge_splash_btn_circle = 2131231801;

    public static int mbridge_splash_btn_finger = 2131231802;

    public static int mbridge_splash_btn_go = 2131231803;

    public static int mbridge_splash_btn_light = 2131231804;

    public static int mbridge_splash_button_bg_gray = 2131231805;

    public static int mbridge_splash_button_bg_gray_55 = 2131231806;

    public static int mbridge_splash_button_bg_green = 2131231807;

    public static int mbridge_splash_close_bg = 2131231808;

    public static int mbridge_splash_m_circle = 2131231809;

    public static int mbridge_splash_notice = 2131231810;

    public static int mbridge_splash_pop_ad = 2131231811;

    public static int mbridge_splash_pop_ad_en = 2131231812;

    public static int mbridge_splash_popview_close = 2131231813;

    public static int mbridge_splash_popview_default = 2131231814;

    public static int mbridge_video_common_full_star = 2131231815;

    public static int mbridge_video_common_full_while_star = 2131231816;

    public static int mbridge_video_common_half_star = 2131231817;
  }

  public static final class font {
    private font() {}

    public static int roboto_medium_numbers = 2131296256;
  }

  public static final class id {
    private id() {}

    public static int action_share = 2131361902;

    public static int ad_control_button = 2131361907;

    public static int ad_controls_view = 2131361908;

    public static int ad_presenter_view = 2131361909;

    public static int ad_view_container = 2131361910;

    public static int al_exo_ad_overlay = 2131361912;

    public static int al_exo_artwork = 2131361913;

    public static int al_exo_audio_track = 2131361914;

    public static int al_exo_basic_controls = 2131361915;

    public static int al_exo_bottom_bar = 2131361916;

    public static int al_exo_buffering = 2131361917;

    public static int al_exo_center_controls = 2131361918;

    public static int al_exo_content_frame = 2131361919;

    public static int al_exo_controller = 2131361920;

    public static int al_exo_controller_placeholder = 2131361921;

    public static int al_exo_controls_background = 2131361922;

    public static int al_exo_duration = 2131361923;

    public static int al_exo_error_message = 2131361924;

    public static int al_exo_extra_controls = 2131361925;

    public static int al_exo_extra_controls_scroll_view = 2131361926;

    public static int al_exo_ffwd = 2131361927;

    public static int al_exo_ffwd_with_amount = 2131361928;

    public static int al_exo_fullscreen = 2131361929;

    public static int al_exo_minimal_controls = 2131361930;

    public static int al_exo_minimal_fullscreen = 2131361931;

    public static int al_exo_next = 2131361932;

    public static int al_exo_overflow_hide = 2131361933;

    public static int al_exo_overflow_show = 2131361934;

    public static int al_exo_overlay = 2131361935;

    public static int al_exo_pause = 2131361936;

    public static int al_exo_play = 2131361937;

    public static int al_exo_play_pause = 2131361938;

    public static int al_exo_playback_speed = 2131361939;

    public static int al_exo_position = 2131361940;

    public static int al_exo_prev = 2131361941;

    public static int al_exo_progress = 2131361942;

    public static int al_exo_progress_placeholder = 2131361943;

    public static int al_exo_repeat_toggle = 2131361944;

    public static int al_exo_rew = 2131361945;

    public static int al_exo_rew_with_amount = 2131361946;

    public static int al_exo_settings = 2131361947;

    public static int al_exo_shuffle = 2131361948;

    public static int al_exo_shutter = 2131361949;

    public static int al_exo_subtitle = 2131361950;

    public static int al_exo_subtitles = 2131361951;

    public static int al_exo_time = 2131361952;

    public static int al_exo_vr = 2131361953;

    public static int always = 2131361958;

    public static int anythink_animation_click_view = 2131361963;

    public static int anythink_base_media_ad_close = 2131361964;

    public static int anythink_base_media_view_content = 2131361965;

    public static int anythink_bottom_finger_bg = 2131361966;

    public static int anythink_bottom_icon_iv = 2131361967;

    public static int anythink_bottom_item_rl = 2131361968;

    public static int anythink_bottom_iv = 2131361969;

    public static int anythink_bottom_play_bg = 2131361970;

    public static int anythink_bottom_ration = 2131361971;

    public static int anythink_bottom_title_tv = 2131361972;

    public static int anythink_bt_container = 2131361973;

    public static int anythink_bt_container_root = 2131361974;

    public static int anythink_center_view = 2131361975;

    public static int anythink_choice_frl = 2131361976;

    public static int anythink_choice_one_countdown_tv = 2131361977;

    public static int anythink_cta_layout = 2131361978;

    public static int anythink_ec_layout_center = 2131361979;

    public static int anythink_ec_layout_top = 2131361980;

    public static int anythink_gdpr_btn_area = 2131361981;

    public static int anythink_interstitial_iv_loading = 2131361982;

    public static int anythink_interstitial_pb = 2131361983;

    public static int anythink_interstitial_tv_loading = 2131361984;

    public static int anythink_iv_adbanner = 2131361985;

    public static int anythink_iv_adbanner_bg = 2131361986;

    public static int anythink_iv_appicon = 2131361987;

    public static int anythink_iv_close = 2131361988;

    public static int anythink_iv_flag = 2131361989;

    public static int anythink_iv_icon = 2131361990;

    public static int anythink_iv_iconbg = 2131361991;

    public static int anythink_iv_left = 2131361992;

    public static int anythink_iv_left_01 = 2131361993;

    public static int anythink_iv_left_02 = 2131361994;

    public static int anythink_iv_left_03 = 2131361995;

    public static int anythink_iv_left_04 = 2131361996;

    public static int anythink_iv_left_bottom = 2131361997;

    public static int anythink_iv_left_top = 2131361998;

    public static int anythink_iv_link = 2131361999;

    public static int anythink_iv_logo = 2131362000;

    public static int anythink_iv_right_01 = 2131362001;

    public static int anythink_iv_right_02 = 2131362002;

    public static int anythink_iv_right_03 = 2131362003;

    public static int anythink_iv_right_bottom = 2131362004;

    public static int anythink_iv_right_top = 2131362005;

    public static int anythink_iv_vastclose = 2131362006;

    public static int anythink_iv_vastok = 2131362007;

    public static int anythink_layout_bottomLayout = 2131362008;

    public static int anythink_ll_title_desc = 2131362009;

    public static int anythink_lv_desc_tv = 2131362010;

    public static int anythink_lv_icon_iv = 2131362011;

    public static int anythink_lv_item_rl = 2131362012;

    public static int anythink_lv_iv = 2131362013;

    public static int anythink_lv_iv_bg = 2131362014;

    public static int anythink_lv_iv_burl = 2131362015;

    public static int anythink_lv_iv_cover = 2131362016;

    public static int anythink_lv_sv_starlevel = 2131362017;

    public static int anythink_lv_title_tv = 2131362018;

    public static int anythink_lv_tv_install = 2131362019;

    public static int anythink_more_offer_ll_item = 2131362020;

    public static int anythink_moreoffer_hls = 2131362021;

    public static int anythink_myoffer_ad_local_logo = 2131362022;

    public static int anythink_myoffer_ad_logo = 2131362023;

    public static int anythink_myoffer_ad_logo_container = 2131362024;

    public static int anythink_myoffer_banner_ad_desc = 2131362025;

    public static int anythink_myoffer_banner_ad_from = 2131362026;

    public static int anythink_myoffer_banner_ad_install_btn = 2131362027;

    public static int anythink_myoffer_banner_ad_title = 2131362028;

    public static int anythink_myoffer_banner_center_line = 2131362029;

    public static int anythink_myoffer_banner_center_line2 = 2131362030;

    public static int anythink_myoffer_banner_close = 2131362031;

    public static int anythink_myoffer_banner_desc = 2131362032;

    public static int anythink_myoffer_banner_icon = 2131362033;

    public static int anythink_myoffer_banner_icon_container = 2131362034;

    public static int anythink_myoffer_banner_root = 2131362035;

    public static int anythink_myoffer_banner_self_ad_logo = 2131362036;

    public static int anythink_myoffer_banner_view_for_anim_player_id = 2131362037;

    public static int anythink_myoffer_banner_view_id = 2131362038;

    public static int anythink_myoffer_banner_web = 2131362039;

    public static int anythink_myoffer_btn_banner_cta = 2131362040;

    public static int anythink_myoffer_btn_close_ch_id = 2131362041;

    public static int anythink_myoffer_btn_close_header_view_id = 2131362042;

    public static int anythink_myoffer_btn_close_id = 2131362043;

    public static int anythink_myoffer_btn_countdown_close_id = 2131362044;

    public static int anythink_myoffer_btn_mute_id = 2131362045;

    public static int anythink_myoffer_button_group = 2131362046;

    public static int anythink_myoffer_center_line = 2131362047;

    public static int anythink_myoffer_center_line1 = 2131362048;

    public static int anythink_myoffer_center_line2 = 2131362049;

    public static int anythink_myoffer_confirm_continue = 2131362050;

    public static int anythink_myoffer_confirm_give_up = 2131362051;

    public static int anythink_myoffer_confirm_line_1 = 2131362052;

    public static int anythink_myoffer_confirm_line_2 = 2131362053;

    public static int anythink_myoffer_confirm_msg = 2131362054;

    public static int anythink_myoffer_count_down_view_id = 2131362055;

    public static int anythink_myoffer_end_card_id = 2131362056;

    public static int anythink_myoffer_feedback_et = 2131362057;

    public static int anythink_myoffer_feedback_iv_close = 2131362058;

    public static int anythink_myoffer_feedback_ll_abnormal = 2131362059;

    public static int anythink_myoffer_feedback_ll_id = 2131362060;

    public static int anythink_myoffer_feedback_ll_nobg_id = 2131362061;

    public static int anythink_myoffer_feedback_ll_report_ad_1 = 2131362062;

    public static int anythink_myoffer_feedback_ll_report_ad_2 = 2131362063;

    public static int anythink_myoffer_feedback_tv_1 = 2131362064;

    public static int anythink_myoffer_feedback_tv_2 = 2131362065;

    public static int anythink_myoffer_feedback_tv_3 = 2131362066;

    public static int anythink_myoffer_feedback_tv_4 = 2131362067;

    public static int anythink_myoffer_feedback_tv_5 = 2131362068;

    public static int anythink_myoffer_feedback_tv_6 = 2131362069;

    public static int anythink_myoffer_feedback_tv_7 = 2131362070;

    public static int anythink_myoffer_feedback_tv_8 = 2131362071;

    public static int anythink_myoffer_feedback_tv_9 = 2131362072;

    public static int anythink_myoffer_feedback_tv_abnormal = 2131362073;

    public static int anythink_myoffer_feedback_tv_commit = 2131362074;

    public static int anythink_myoffer_feedback_tv_other_suggestion = 2131362075;

    public static int anythink_myoffer_feedback_tv_report_ad = 2131362076;

    public static int anythink_myoffer_fl_invalid_btn = 2131362077;

    public static int anythink_myoffer_four_element_container = 2131362078;

    public static int anythink_myoffer_four_element_container_bg = 2131362079;

    public static int anythink_myoffer_four_element_container_subinfo = 2131362080;

    public static int anythink_myoffer_full_screen_top_banner_cta = 2131362081;

    public static int anythink_myoffer_full_screen_top_banner_desc = 2131362082;

    public static int anythink_myoffer_full_screen_top_banner_icon = 2131362083;

    public static int anythink_myoffer_full_screen_top_banner_title = 2131362084;

    public static int anythink_myoffer_full_screen_view_id = 2131362085;

    public static int anythink_myoffer_function_manage = 2131362086;

    public static int anythink_myoffer_g2c_click_text = 2131362087;

    public static int anythink_myoffer_g2c_fullori_finger = 2131362088;

    public static int anythink_myoffer_g2c_hint_text = 2131362089;

    public static int anythink_myoffer_g2c_item_container = 2131362090;

    public static int anythink_myoffer_g2c_jump_confirm_ignore = 2131362091;

    public static int anythink_myoffer_g2c_picvertify = 2131362092;

    public static int anythink_myoffer_g2c_picvertify_seekbar = 2131362093;

    public static int anythink_myoffer_g2c_question_answer1 = 2131362094;

    public static int anythink_myoffer_g2c_question_answer2 = 2131362095;

    public static int anythink_myoffer_g2c_question_title = 2131362096;

    public static int anythink_myoffer_g2c_slide_finger = 2131362097;

    public static int anythink_myoffer_g2c_slide_hint = 2131362098;

    public static int anythink_myoffer_g2c_white_line = 2131362099;

    public static int anythink_myoffer_guide2click_container = 2131362100;

    public static int anythink_myoffer_guide2click_mask = 2131362101;

    public static int anythink_myoffer_guide_to_click_finger = 2131362102;

    public static int anythink_myoffer_guide_to_click_hint = 2131362103;

    public static int anythink_myoffer_half_screen_view_id = 2131362104;

    public static int anythink_myoffer_header_panel_view_id = 2131362105;

    public static int anythink_myoffer_include_invalid_button_full_screen = 2131362106;

    public static int anythink_myoffer_invalid_btn = 2131362107;

    public static int anythink_myoffer_iv_banner_icon = 2131362108;

    public static int anythink_myoffer_letter_icon = 2131362109;

    public static int anythink_myoffer_letter_top = 2131362110;

    public static int anythink_myoffer_ll_jump_confirm_container = 2131362111;

    public static int anythink_myoffer_ll_title_desc_container = 2131362112;

    public static int anythink_myoffer_ll_top_content = 2131362113;

    public static int anythink_myoffer_loading_id = 2131362114;

    public static int anythink_myoffer_main_resouce_container = 2131362115;

    public static int anythink_myoffer_media_ad_bg_blur = 2131362116;

    public static int anythink_myoffer_media_ad_container = 2131362117;

    public static int anythink_myoffer_media_ad_cta = 2131362118;

    public static int anythink_myoffer_media_ad_icon = 2131362119;

    public static int anythink_myoffer_media_ad_main_image = 2131362120;

    public static int anythink_myoffer_media_ad_main_image_container = 2131362121;

    public static int anythink_myoffer_media_ad_simple_player_view_no_g2c = 2131362122;

    public static int anythink_myoffer_media_ad_video_player = 2131362123;

    public static int anythink_myoffer_panel_view_blank = 2131362124;

    public static int anythink_myoffer_permission_manage = 2131362125;

    public static int anythink_myoffer_player_view_cover_icon_id = 2131362126;

    public static int anythink_myoffer_player_view_cover_img_id = 2131362127;

    public static int anythink_myoffer_player_view_fail_id = 2131362128;

    public static int anythink_myoffer_player_view_id = 2131362129;

    public static int anythink_myoffer_player_view_progress_bar_id = 2131362130;

    public static int anythink_myoffer_player_view_replay_img_id = 2131362131;

    public static int anythink_myoffer_player_view_resume_img_id = 2131362132;

    public static int anythink_myoffer_privacy_agreement = 2131362133;

    public static int anythink_myoffer_publisher_name = 2131362134;

    public static int anythink_myoffer_rl_root = 2131362135;

    public static int anythink_myoffer_shake_border_view = 2131362136;

    public static int anythink_myoffer_shake_hint_text = 2131362137;

    public static int anythink_myoffer_shake_text_hint_img = 2131362138;

    public static int anythink_myoffer_simple_background = 2131362139;

    public static int anythink_myoffer_simple_main_image = 2131362140;

    public static int anythink_myoffer_special_cancel_text = 2131362141;

    public static int anythink_myoffer_special_countdown_text = 2131362142;

    public static int anythink_myoffer_splash_ad_bottom_container = 2131362143;

    public static int anythink_myoffer_splash_ad_content_image_area = 2131362144;

    public static int anythink_myoffer_splash_ad_install_btn = 2131362145;

    public static int anythink_myoffer_splash_ad_lable = 2131362146;

    public static int anythink_myoffer_splash_ad_lable_area = 2131362147;

    public static int anythink_myoffer_splash_ad_title = 2131362148;

    public static int anythink_myoffer_splash_bg = 2131362149;

    public static int anythink_myoffer_splash_desc = 2131362150;

    public static int anythink_myoffer_splash_endcard_count_down_text = 2131362151;

    public static int anythink_myoffer_splash_endcard_cta = 2131362152;

    public static int anythink_myoffer_splash_endcard_desc = 2131362153;

    public static int anythink_myoffer_splash_endcard_header_container = 2131362154;

    public static int anythink_myoffer_splash_endcard_icon = 2131362155;

    public static int anythink_myoffer_splash_endcard_shake_hint_text = 2131362156;

    public static int anythink_myoffer_splash_endcard_title = 2131362157;

    public static int anythink_myoffer_splash_icon = 2131362158;

    public static int anythink_myoffer_splash_root = 2131362159;

    public static int anythink_myoffer_splash_shake_border_img = 2131362160;

    public static int anythink_myoffer_splash_shake_hint_text = 2131362161;

    public static int anythink_myoffer_splash_skip = 2131362162;

    public static int anythink_myoffer_splash_skip_area = 2131362163;

    public static int anythink_myoffer_splash_web = 2131362164;

    public static int anythink_myoffer_tv_banner_desc = 2131362165;

    public static int anythink_myoffer_tv_banner_title = 2131362166;

    public static int anythink_myoffer_tv_countdown_text = 2131362167;

    public static int anythink_myoffer_version_name = 2131362168;

    public static int anythink_myoffer_wave_anim_image = 2131362169;

    public static int anythink_myoffer_wave_anim_image2 = 2131362170;

    public static int anythink_native_ec_controller = 2131362171;

    public static int anythink_native_ec_layer_layout = 2131362172;

    public static int anythink_native_ec_layout = 2131362173;

    public static int anythink_native_endcard_feed_btn = 2131362174;

    public static int anythink_native_order_camp_controller = 2131362175;

    public static int anythink_native_order_camp_feed_btn = 2131362176;

    public static int anythink_order_view_h_lv = 2131362177;

    public static int anythink_order_view_iv_close = 2131362178;

    public static int anythink_order_view_lv = 2131362179;

    public static int anythink_order_viewed_tv = 2131362180;

    public static int anythink_playercommon_ll_loading = 2131362181;

    public static int anythink_playercommon_ll_sur_container = 2131362182;

    public static int anythink_playercommon_rl_root = 2131362183;

    public static int anythink_policy_agree_view = 2131362184;

    public static int anythink_policy_content_view = 2131362185;

    public static int anythink_policy_loading_view = 2131362186;

    public static int anythink_policy_reject_view = 2131362187;

    public static int anythink_policy_webview_area = 2131362188;

    public static int anythink_progressBar = 2131362189;

    public static int anythink_reward_bottom_widget = 2131362190;

    public static int anythink_reward_choice_one_like_iv = 2131362191;

    public static int anythink_reward_click_tv = 2131362192;

    public static int anythink_reward_cta_layout = 2131362193;

    public static int anythink_reward_desc_tv = 2131362194;

    public static int anythink_reward_end_card_item_iv = 2131362195;

    public static int anythink_reward_end_card_item_title_tv = 2131362196;

    public static int anythink_reward_end_card_like_tv = 2131362197;

    public static int anythink_reward_end_card_more_offer_rl = 2131362198;

    public static int anythink_reward_end_card_offer_title_rl = 2131362199;

    public static int anythink_reward_icon_riv = 2131362200;

    public static int anythink_reward_logo_iv = 2131362201;

    public static int anythink_reward_popview = 2131362202;

    public static int anythink_reward_root_container = 2131362203;

    public static int anythink_reward_segment_progressbar = 2131362204;

    public static int anythink_reward_stars_mllv = 2131362205;

    public static int anythink_reward_title_tv = 2131362206;

    public static int anythink_rl_content = 2131362207;

    public static int anythink_rl_playing_close = 2131362208;

    public static int anythink_sound_switch = 2131362209;

    public static int anythink_splash_feedback = 2131362210;

    public static int anythink_splash_iv_foregroundimage = 2131362211;

    public static int anythink_splash_iv_icon = 2131362212;

    public static int anythink_splash_iv_image = 2131362213;

    public static int anythink_splash_iv_image_bg = 2131362214;

    public static int anythink_splash_iv_link = 2131362215;

    public static int anythink_splash_landscape_foreground = 2131362216;

    public static int anythink_splash_layout_appinfo = 2131362217;

    public static int anythink_splash_layout_foreground = 2131362218;

    public static int anythink_splash_topcontroller = 2131362219;

    public static int anythink_splash_tv_adcircle = 2131362220;

    public static int anythink_splash_tv_adrect = 2131362221;

    public static int anythink_splash_tv_appinfo = 2131362222;

    public static int anythink_splash_tv_click = 2131362223;

    public static int anythink_splash_tv_permission = 2131362224;

    public static int anythink_splash_tv_privacy = 2131362225;

    public static int anythink_splash_tv_skip = 2131362226;

    public static int anythink_splash_tv_title = 2131362227;

    public static int anythink_sv_starlevel = 2131362228;

    public static int anythink_tag_icon = 2131362229;

    public static int anythink_tag_title = 2131362230;

    public static int anythink_temp_container = 2131362231;

    public static int anythink_text_layout = 2131362232;

    public static int anythink_tips = 2131362233;

    public static int anythink_tips_area = 2131362234;

    public static int anythink_title_layout = 2131362235;

    public static int anythink_top_control = 2131362236;

    public static int anythink_top_finger_bg = 2131362237;

    public static int anythink_top_icon_iv = 2131362238;

    public static int anythink_top_item_rl = 2131362239;

    public static int anythink_top_iv = 2131362240;

    public static int anythink_top_play_bg = 2131362241;

    public static int anythink_top_ration = 2131362242;

    public static int anythink_top_title_tv = 2131362243;

    public static int anythink_tv_appdesc = 2131362244;

    public static int anythink_tv_apptitle = 2131362245;

    public static int anythink_tv_count = 2131362246;

    public static int anythink_tv_cta = 2131362247;

    public static int anythink_tv_desc = 2131362248;

    public static int anythink_tv_install = 2131362249;

    public static int anythink_tv_number = 2131362250;

    public static int anythink_tv_number_layout = 2131362251;

    public static int anythink_tv_reward_status = 2131362252;

    public static int anythink_tv_splash_shake_hint_icon = 2131362253;

    public static int anythink_tv_splash_shake_hint_text = 2131362254;

    public static int anythink_tv_splash_shake_view_hint_text = 2131362255;

    public static int anythink_tv_splash_shake_view_icon = 2131362256;

    public static int anythink_tv_title = 2131362257;

    public static int anythink_tv_vasttag = 2131362258;

    public static int anythink_tv_vasttitle = 2131362259;

    public static int anythink_vec_btn = 2131362260;

    public static int anythink_vec_iv_close = 2131362261;

    public static int anythink_vec_iv_icon = 2131362262;

    public static int anythink_vec_tv_desc = 2131362263;

    public static int anythink_vec_tv_title = 2131362264;

    public static int anythink_vfpv = 2131362265;

    public static int anythink_vfpv_fl = 2131362266;

    public static int anythink_video_common_alertview_cancel_button = 2131362267;

    public static int anythink_video_common_alertview_confirm_button = 2131362268;

    public static int anythink_video_common_alertview_contentview = 2131362269;

    public static int anythink_video_common_alertview_contentview_scrollview = 2131362270;

    public static int anythink_video_common_alertview_line = 2131362271;

    public static int anythink_video_common_alertview_titleview = 2131362272;

    public static int anythink_video_progress_bar = 2131362273;

    public static int anythink_video_templete_container = 2131362274;

    public static int anythink_video_templete_progressbar = 2131362275;

    public static int anythink_video_templete_videoview = 2131362276;

    public static int anythink_video_templete_webview_parent = 2131362277;

    public static int anythink_videoview_bg = 2131362278;

    public static int anythink_viewgroup_ctaroot = 2131362279;

    public static int anythink_web_load_fail_refresh = 2131362280;

    public static int anythink_windwv_close = 2131362281;

    public static int anythink_windwv_content_rl = 2131362282;

    public static int app_open_ad_control_button = 2131362283;

    public static int app_open_ad_control_view = 2131362284;

    public static int applovin_native_ad_badge_and_title_text_view = 2131362285;

    public static int applovin_native_ad_content_linear_layout = 2131362286;

    public static int applovin_native_ad_view_container = 2131362287;

    public static int applovin_native_advertiser_text_view = 2131362288;

    public static int applovin_native_badge_text_view = 2131362289;

    public static int applovin_native_body_text_view = 2131362290;

    public static int applovin_native_cta_button = 2131362291;

    public static int applovin_native_guideline = 2131362292;

    public static int applovin_native_icon_and_text_layout = 2131362293;

    public static int applovin_native_icon_image_view = 2131362294;

    public static int applovin_native_icon_view = 2131362295;

    public static int applovin_native_inner_linear_layout = 2131362296;

    public static int applovin_native_inner_parent_layout = 2131362297;

    public static int applovin_native_leader_icon_and_text_layout = 2131362298;

    public static int applovin_native_media_content_view = 2131362299;

    public static int applovin_native_options_view = 2131362300;

    public static int applovin_native_star_rating_view = 2131362301;

    public static int applovin_native_title_text_view = 2131362302;

    public static int banner_ad_view_container = 2131362314;

    public static int banner_control_button = 2131362315;

    public static int banner_control_view = 2131362316;

    public static int banner_label = 2131362318;

    public static int bottom = 2131362329;

    public static int center = 2131362362;

    public static int detailImageView = 2131362431;

    public static int email_report_tv = 2131362462;

    public static int exo_check = 2131362492;

    public static int exo_icon = 2131362493;

    public static int exo_main_text = 2131362494;

    public static int exo_settings_listview = 2131362495;

    public static int exo_sub_text = 2131362496;

    public static int exo_text = 2131362497;

    public static int exo_track_selection_view = 2131362498;

    public static int fill = 2131362504;

    public static int fit = 2131362509;

    public static int fixed_height = 2131362516;

    public static int fixed_width = 2131362517;

    public static int fnLoadingBg = 2131362528;

    public static int fnLoadingImg = 2131362529;

    public static int fnLoadingText = 2131362530;

    public static int imageView = 2131362568;

    public static int image_view = 2131362569;

    public static int interstitial_control_button = 2131362587;

    public static int interstitial_control_view = 2131362588;

    public static int item = 2131362594;

    public static int listView = 2131363387;

    public static int mbridge_animation_click_view = 2131363437;

    public static int mbridge_bottom_finger_bg = 2131363438;

    public static int mbridge_bottom_icon_iv = 2131363439;

    public static int mbridge_bottom_item_rl = 2131363440;

    public static int mbridge_bottom_iv = 2131363441;

    public static int mbridge_bottom_play_bg = 2131363442;

    public static int mbridge_bottom_ration = 2131363443;

    public static int mbridge_bottom_title_tv = 2131363444;

    public static int mbridge_bt_container = 2131363445;

    public static int mbridge_bt_container_root = 2131363446;

    public static int mbridge_center_view = 2131363447;

    public static int mbridge_choice_frl = 2131363448;

    public static int mbridge_choice_one_countdown_tv = 2131363449;

    public static int mbridge_cta_layout = 2131363450;

    public static int mbridge_ec_layout_center = 2131363451;

    public static int mbridge_ec_layout_top = 2131363452;

    public static int mbridge_full_animation_content = 2131363453;

    public static int mbridge_full_animation_player = 2131363454;

    public static int mbridge_full_iv_close = 2131363455;

    public static int mbridge_full_pb_loading = 2131363456;

    public static int mbridge_full_player_parent = 2131363457;

    public static int mbridge_full_rl_close = 2131363458;

    public static int mbridge_full_rl_playcontainer = 2131363459;

    public static int mbridge_full_tv_display_content = 2131363460;

    public static int mbridge_full_tv_display_description = 2131363461;

    public static int mbridge_full_tv_display_icon = 2131363462;

    public static int mbridge_full_tv_display_title = 2131363463;

    public static int mbridge_full_tv_feeds_star = 2131363464;

    public static int mbridge_full_tv_install = 2131363465;

    public static int mbridge_interstitial_pb = 2131363466;

    public static int mbridge_iv_adbanner = 2131363467;

    public static int mbridge_iv_adbanner_bg = 2131363468;

    public static int mbridge_iv_appicon = 2131363469;

    public static int mbridge_iv_close = 2131363470;

    public static int mbridge_iv_flag = 2131363471;

    public static int mbridge_iv_icon = 2131363472;

    public static int mbridge_iv_iconbg = 2131363473;

    public static int mbridge_iv_link = 2131363474;

    public static int mbridge_iv_logo = 2131363475;

    public static int mbridge_iv_pause = 2131363476;

    public static int mbridge_iv_play = 2131363477;

    public static int mbridge_iv_playend_pic = 2131363478;

    public static int mbridge_iv_sound = 2131363479;

    public static int mbridge_iv_sound_animation = 2131363480;

    public static int mbridge_iv_vastclose = 2131363481;

    public static int mbridge_iv_vastok = 2131363482;

    public static int mbridge_layout_bottomLayout = 2131363483;

    public static int mbridge_ll_loading = 2131363484;

    public static int mbridge_ll_playerview_container = 2131363485;

    public static int mbridge_lv_desc_tv = 2131363486;

    public static int mbridge_lv_icon_iv = 2131363487;

    public static int mbridge_lv_item_rl = 2131363488;

    public static int mbridge_lv_iv = 2131363489;

    public static int mbridge_lv_iv_bg = 2131363490;

    public static int mbridge_lv_iv_burl = 2131363491;

    public static int mbridge_lv_iv_cover = 2131363492;

    public static int mbridge_lv_sv_starlevel = 2131363493;

    public static int mbridge_lv_title_tv = 2131363494;

    public static int mbridge_lv_tv_install = 2131363495;

    public static int mbridge_more_offer_ll_item = 2131363496;

    public static int mbridge_moreoffer_hls = 2131363497;

    public static int mbridge_my_big_img = 2131363498;

    public static int mbridge_native_ec_controller = 2131363499;

    public static int mbridge_native_ec_layer_layout = 2131363500;

    public static int mbridge_native_ec_layout = 2131363501;

    public static int mbridge_native_endcard_feed_btn = 2131363502;

    public static int mbridge_native_order_camp_controller = 2131363503;

    public static int mbridge_native_order_camp_feed_btn = 2131363504;

    public static int mbridge_native_pb = 2131363505;

    public static int mbridge_native_rl_root = 2131363506;

    public static int mbridge_nativex_webview_layout = 2131363507;

    public static int mbridge_nativex_webview_layout_webview = 2131363508;

    public static int mbridge_order_view_h_lv = 2131363509;

    public static int mbridge_order_view_iv_close = 2131363510;

    public static int mbridge_order_view_lv = 2131363511;

    public static int mbridge_order_viewed_tv = 2131363512;

    public static int mbridge_playercommon_ll_loading = 2131363513;

    public static int mbridge_playercommon_ll_sur_container = 2131363514;

    public static int mbridge_playercommon_rl_root = 2131363515;

    public static int mbridge_progress = 2131363516;

    public static int mbridge_progressBar = 2131363517;

    public static int mbridge_progressBar1 = 2131363518;

    public static int mbridge_reward_bottom_layout = 2131363519;

    public static int mbridge_reward_bottom_widget = 2131363520;

    public static int mbridge_reward_choice_one_like_iv = 2131363521;

    public static int mbridge_reward_click_tv = 2131363522;

    public static int mbridge_reward_cta_layout = 2131363523;

    public static int mbridge_reward_desc_tv = 2131363524;

    public static int mbridge_reward_end_card_item_iv = 2131363525;

    public static int mbridge_reward_end_card_item_title_tv = 2131363526;

    public static int mbridge_reward_end_card_like_tv = 2131363527;

    public static int mbridge_reward_end_card_more_offer_rl = 2131363528;

    public static int mbridge_reward_end_card_offer_title_rl = 2131363529;

    public static int mbridge_reward_header_layout = 2131363530;

    public static int mbridge_reward_icon_riv = 2131363531;

    public static int mbridge_reward_logo_iv = 2131363532;

    public static int mbridge_reward_popview = 2131363533;

    public static int mbridge_reward_root_container = 2131363534;

    public static int mbridge_reward_scale_webview_layout = 2131363535;

    public static int mbridge_reward_segment_progressbar = 2131363536;

    public static int mbridge_reward_stars_mllv = 2131363537;

    public static int mbridge_reward_title_tv = 2131363538;

    public static int mbridge_rl_content = 2131363539;

    public static int mbridge_rl_mediaview_root = 2131363540;

    public static int mbridge_rl_playing_close = 2131363541;

    public static int mbridge_sound_switch = 2131363542;

    public static int mbridge_splash_feedback = 2131363543;

    public static int mbridge_splash_iv_foregroundimage = 2131363544;

    public static int mbridge_splash_iv_icon = 2131363545;

    public static int mbridge_splash_iv_image = 2131363546;

    public static int mbridge_splash_iv_image_bg = 2131363547;

    public static int mbridge_splash_iv_link = 2131363548;

    public static int mbridge_splash_landscape_foreground = 2131363549;

    public static int mbridge_splash_layout_appinfo = 2131363550;

    public static int mbridge_splash_layout_foreground = 2131363551;

    public static int mbridge_splash_topcontroller = 2131363552;

    public static int mbridge_splash_tv_adcircle = 2131363553;

    public static int mbridge_splash_tv_adrect = 2131363554;

    public static int mbridge_splash_tv_app_desc = 2131363555;

    public static int mbridge_splash_tv_appinfo = 2131363556;

    public static int mbridge_splash_tv_click = 2131363557;

    public static int mbridge_splash_tv_permission = 2131363558;

    public static int mbridge_splash_tv_privacy = 2131363559;

    public static int mbridge_splash_tv_skip = 2131363560;

    public static int mbridge_splash_tv_title = 2131363561;

    public static int mbridge_sv_starlevel = 2131363562;

    public static int mbridge_tag_icon = 2131363563;

    public static int mbridge_tag_title = 2131363564;

    public static int mbridge_temp_container = 2131363565;

    public static int mbridge_textView = 2131363566;

    public static int mbridge_text_layout = 2131363567;

    public static int mbridge_textureview = 2131363568;

    public static int mbridge_title_layout = 2131363569;

    public static int mbridge_top_control = 2131363570;

    public static int mbridge_top_finger_bg = 2131363571;

    public static int mbridge_top_icon_iv = 2131363572;

    public static int mbridge_top_item_rl = 2131363573;

    public static int mbridge_top_iv = 2131363574;

    public static int mbridge_top_play_bg = 2131363575;

    public static int mbridge_top_ration = 2131363576;

    public static int mbridge_top_title_tv = 2131363577;

    public static int mbridge_tv_appdesc = 2131363578;

    public static int mbridge_tv_apptitle = 2131363579;

    public static int mbridge_tv_count = 2131363580;

    public static int mbridge_tv_cta = 2131363581;

    public static int mbridge_tv_desc = 2131363582;

    public static int mbridge_tv_flag = 2131363583;

    public static int mbridge_tv_install = 2131363584;

    public static int mbridge_tv_number = 2131363585;

    public static int mbridge_tv_number_layout = 2131363586;

    public static int mbridge_tv_reward_status = 2131363587;

    public static int mbridge_tv_title = 2131363588;

    public static int mbridge_tv_vasttag = 2131363589;

    public static int mbridge_tv_vasttitle = 2131363590;

    public static int mbridge_vec_btn = 2131363591;

    public static int mbridge_vec_iv_close = 2131363592;

    public static int mbridge_vec_iv_icon = 2131363593;

    public static int mbridge_vec_tv_desc = 2131363594;

    public static int mbridge_vec_tv_title = 2131363595;

    public static int mbridge_vfpv = 2131363596;

    public static int mbridge_vfpv_fl = 2131363597;

    public static int mbridge_video_common_alertview_cancel_button = 2131363598;

    public static int mbridge_video_common_alertview_confirm_button = 2131363599;

    public static int mbridge_video_common_alertview_contentview = 2131363600;

    public static int mbridge_video_common_alertview_contentview_scrollview = 2131363601;

    public static int mbridge_video_common_alertview_private_action_button = 2131363602;

    public static int mbridge_video_common_alertview_titleview = 2131363603;

    public static int mbridge_video_progress_bar = 2131363604;

    public static int mbridge_video_templete_container = 2131363605;

    public static int mbridge_video_templete_progressbar = 2131363606;

    public static int mbridge_video_templete_videoview = 2131363607;

    public static int mbridge_video_templete_webview_parent = 2131363608;

    public static int mbridge_videoview_bg = 2131363609;

    public static int mbridge_view_cover = 2131363610;

    public static int mbridge_viewgroup_ctaroot = 2131363611;

    public static int mbridge_windwv_close = 2131363612;

    public static int mbridge_windwv_content_rl = 2131363613;

    public static int media_view = 2131363615;

    public static int mrec_ad_view_container = 2131363629;

    public static int mrec_control_button = 2131363630;

    public static int mrec_control_view = 2131363631;

    public static int native_ad_view_container = 2131363658;

    public static int native_banner_switch = 2131363659;

    public static int native_control_button = 2131363660;

    public static int native_control_view = 2131363661;

    public static int native_mrec_switch = 2131363662;

    public static int never = 2131363674;

    public static int none = 2131363679;

    public static int report_ad_button = 2131363962;

    public static int rewarded_control_button = 2131363966;

    public static int rewarded_control_view = 2131363967;

    public static int rewarded_interstitial_control_button = 2131363968;

    public static int rewarded_interstitial_control_view = 2131363969;

    public static int show_mrec_button = 2131364050;

    public static int show_native_button = 2131364051;

    public static int spherical_gl_surface_view = 2131364069;

    public static int status_textview = 2131364095;

    public static int surface_view = 2131364105;

    public static int textView = 2131364131;

    public static int texture_view = 2131364141;

    public static int video_decoder_gl_surface_view = 2131364384;

    public static int view_main = 2131364398;

    public static int when_playing = 2131364420;

    public static int zoom = 2131364433;
  }

  public static final class integer {
    private integer() {}

    public static int al_exo_media_button_opacity_percentage_disabled = 2131427330;

    public static int al_exo_media_button_opacity_percentage_enabled = 2131427331;

    public static int min_screen_width_bucket = 2131427374;
  }

  public static final class layout {
    private layout() {}

    public static int anythink_base_myoffer_media_ad_view = 2131558495;

    public static int anythink_bt_container = 2131558496;

    public static int anythink_cm_alertview = 2131558497;

    public static int anythink_cm_feedbackview = 2131558498;

    public static int anythink_cm_loading_layout = 2131558499;

    public static int anythink_interstitial_loading_layout = 2131558500;

    public static int anythink_more_offer_activity = 2131558501;

    public static int anythink_myoffer_banner_ad_layout_300x250 = 2131558502;

    public static int anythink_myoffer_banner_ad_layout_320x50 = 2131558503;

    public static int anythink_myoffer_banner_ad_layout_320x90 = 2131558504;

    public static int anythink_myoffer_banner_ad_layout_728x90 = 2131558505;

    public static int anythink_myoffer_banner_ad_layout_no_main_res_320x90 = 2131558506;

    public static int anythink_myoffer_banner_ad_layout_pure_picture = 2131558507;

    public static int anythink_myoffer_banner_native_ad_layout_300x250 = 2131558508;

    public static int anythink_myoffer_banner_native_ad_layout_320x50 = 2131558509;

    public static int anythink_myoffer_banner_native_ad_layout_320x90 = 2131558510;

    public static int anythink_myoffer_banner_native_ad_layout_728x90 = 2131558511;

    public static int anythink_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131558512;

    public static int anythink_myoffer_close_header_view = 2131558513;

    public static int anythink_myoffer_confirm_dialog = 2131558514;

    public static int anythink_myoffer_feedback = 2131558515;

    public static int anythink_myoffer_feedback_button = 2131558516;

    public static int anythink_myoffer_feedback_land = 2131558517;

    public static int anythink_myoffer_full_screen = 2131558518;

    public static int anythink_myoffer_full_screen_top_panel = 2131558519;

    public static int anythink_myoffer_g2c_v2_full_orientation = 2131558520;

    public static int anythink_myoffer_g2c_v2_gesture = 2131558521;

    public static int anythink_myoffer_g2c_v2_hint_text = 2131558522;

    public static int anythink_myoffer_g2c_v2_jump_confirm = 2131558523;

    public static int anythink_myoffer_g2c_v2_pic_vertify = 2131558524;

    public static int anythink_myoffer_g2c_v2_question_dialog = 2131558525;

    public static int anythink_myoffer_guide_to_click = 2131558526;

    public static int anythink_myoffer_half_screen_empty_info = 2131558527;

    public static int anythink_myoffer_half_screen_horizontal = 2131558528;

    public static int anythink_myoffer_half_screen_letter_vertical = 2131558529;

    public static int anythink_myoffer_half_screen_vertical = 2131558530;

    public static int anythink_myoffer_include_4_element = 2131558531;

    public static int anythink_myoffer_include_4_element_banner = 2131558532;

    public static int anythink_myoffer_include_4_element_withbg = 2131558533;

    public static int anythink_myoffer_include_banner_video_play_fail = 2131558534;

    public static int anythink_myoffer_include_guide2click_container = 2131558535;

    public static int anythink_myoffer_include_guide2click_mask = 2131558536;

    public static int anythink_myoffer_include_invalid_button = 2131558537;

    public static int anythink_myoffer_include_splash_ad_layout_ad_label = 2131558538;

    public static int anythink_myoffer_include_splash_ad_layout_skip_area = 2131558539;

    public static int anythink_myoffer_include_video_play_fail = 2131558540;

    public static int anythink_myoffer_letter_full_screen = 2131558541;

    public static int anythink_myoffer_letter_top_layout = 2131558542;

    public static int anythink_myoffer_media_ad_view = 2131558543;

    public static int anythink_myoffer_native_player_view = 2131558544;

    public static int anythink_myoffer_panel_view_bottom_banner = 2131558545;

    public static int anythink_myoffer_panel_view_bottom_banner_without_icon = 2131558546;

    public static int anythink_myoffer_panel_view_empty_info = 2131558547;

    public static int anythink_myoffer_panel_view_endcard_horizontal_portrait = 2131558548;

    public static int anythink_myoffer_panel_view_endcard_landscape = 2131558549;

    public static int anythink_myoffer_panel_view_endcard_landscape_without_icon = 2131558550;

    public static int anythink_myoffer_panel_view_endcard_portrait_without_icon = 2131558551;

    public static int anythink_myoffer_panel_view_endcard_vertical_portrait = 2131558552;

    public static int anythink_myoffer_panel_view_full_screen_empty_info = 2131558553;

    public static int anythink_myoffer_panel_view_horizontal = 2131558554;

    public static int anythink_myoffer_panel_view_horizontal_without_icon = 2131558555;

    public static int anythink_myoffer_panel_view_letter = 2131558556;

    public static int anythink_myoffer_panel_view_vertical = 2131558557;

    public static int anythink_myoffer_panel_view_vertical_without_icon = 2131558558;

    public static int anythink_myoffer_scale_first = 2131558559;

    public static int anythink_myoffer_scale_second = 2131558560;

    public static int anythink_myoffer_scale_third = 2131558561;

    public static int anythink_myoffer_shake_border_thumb = 2131558562;

    public static int anythink_myoffer_shake_text_hint = 2131558563;

    public static int anythink_myoffer_shake_text_hint_white = 2131558564;

    public static int anythink_myoffer_simple_media_ad_view = 2131558565;

    public static int anythink_myoffer_simple_player_banner_media_ad_view = 2131558566;

    public static int anythink_myoffer_simple_player_media_ad_view = 2131558567;

    public static int anythink_myoffer_simple_player_no_g2c_media_ad_view = 2131558568;

    public static int anythink_myoffer_special_note = 2131558569;

    public static int anythink_myoffer_special_note_simple = 2131558570;

    public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 2131558571;

    public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 2131558572;

    public static int anythink_myoffer_splash_ad_layout_single_land = 2131558573;

    public static int anythink_myoffer_splash_ad_layout_single_port = 2131558574;

    public static int anythink_myoffer_splash_endcard = 2131558575;

    public static int anythink_myoffer_splash_shake_button = 2131558576;

    public static int anythink_myoffer_splash_shake_hint_text = 2131558577;

    public static int anythink_myoffer_thirdparty_full_screen = 2131558578;

    public static int anythink_myoffer_web_banner_ad_layout = 2131558579;

    public static int anythink_myoffer_web_splash_ad_layout = 2131558580;

    public static int anythink_order_layout_item = 2131558581;

    public static int anythink_order_layout_list_landscape = 2131558582;

    public static int anythink_order_layout_list_portrait = 2131558583;

    public static int anythink_playercommon_player_view = 2131558584;

    public static int anythink_privace_policy_layout = 2131558585;

    public static int anythink_reward_activity_video_templete = 2131558586;

    public static int anythink_reward_activity_video_templete_transparent = 2131558587;

    public static int anythink_reward_clickable_cta = 2131558588;

    public static int anythink_reward_end_card_layout_landscape = 2131558589;

    public static int anythink_reward_end_card_layout_portrait = 2131558590;

    public static int anythink_reward_end_card_more_offer_item = 2131558591;

    public static int anythink_reward_endcard_h5 = 2131558592;

    public static int anythink_reward_endcard_native_half_landscape = 2131558593;

    public static int anythink_reward_endcard_native_half_portrait = 2131558594;

    public static int anythink_reward_endcard_native_hor = 2131558595;

    public static int anythink_reward_endcard_native_land = 2131558596;

    public static int anythink_reward_endcard_vast = 2131558597;

    public static int anythink_reward_layer_floor = 2131558598;

    public static int anythink_reward_layer_floor_302 = 2131558599;

    public static int anythink_reward_layer_floor_802 = 2131558600;

    public static int anythink_reward_layer_floor_904 = 2131558601;

    public static int anythink_reward_layer_floor_bottom = 2131558602;

    public static int anythink_reward_more_offer_view = 2131558603;

    public static int anythink_reward_videoend_cover = 2131558604;

    public static int anythink_reward_videoview_item = 2131558605;

    public static int anythink_reward_view_tag_item = 2131558606;

    public static int anythink_same_choice_one_layout_landscape = 2131558607;

    public static int anythink_same_choice_one_layout_portrait = 2131558608;

    public static int anythink_splash_landscape = 2131558609;

    public static int anythink_splash_portrait = 2131558610;

    public static int anythink_web_load_fail_refresh = 2131558611;

    public static int applovin_debugger_list_item_detail = 2131558612;

    public static int applovin_exo_list_divider = 2131558613;

    public static int applovin_exo_player_control_view = 2131558614;

    public static int applovin_exo_player_view = 2131558615;

    public static int applovin_exo_styled_player_control_ffwd_button = 2131558616;

    public static int applovin_exo_styled_player_control_rewind_button = 2131558617;

    public static int applovin_exo_styled_player_control_view = 2131558618;

    public static int applovin_exo_styled_player_view = 2131558619;

    public static int applovin_exo_styled_settings_list = 2131558620;

    public static int applovin_exo_styled_settings_list_item = 2131558621;

    public static int applovin_exo_styled_sub_settings_list_item = 2131558622;

    public static int applovin_exo_track_selection_dialog = 2131558623;

    public static int applovin_native_ad_media_view = 2131558624;

    public static int creative_debugger_displayed_ad_detail_activity = 2131558630;

    public static int fn_draw_ad_item = 2131558662;

    public static int fn_load_layout = 2131558663;

    public static int loading_alert = 2131558892;

    public static int max_hybrid_native_ad_view = 2131558912;

    public static int max_native_ad_banner_icon_and_text_layout = 2131558913;

    public static int max_native_ad_banner_view = 2131558914;

    public static int max_native_ad_leader_view = 2131558915;

    public static int max_native_ad_media_banner_view = 2131558916;

    public static int max_native_ad_medium_template_1 = 2131558917;

    public static int max_native_ad_mrec_view = 2131558918;

    public static int max_native_ad_recycler_view_item = 2131558919;

    public static int max_native_ad_small_template_1 = 2131558920;

    public static int max_native_ad_vertical_banner_view = 2131558921;

    public static int max_native_ad_vertical_leader_view = 2131558922;

    public static int max_native_ad_vertical_media_banner_view = 2131558923;

    public static int mbridge_bt_container = 2131558924;

    public static int mbridge_cm_alertview = 2131558925;

    public static int mbridge_cm_feedback_notice_layout = 2131558926;

    public static int mbridge_cm_feedbackview = 2131558927;

    public static int mbridge_cm_loading_layout = 2131558928;

    public static int mbridge_more_offer_activity = 2131558929;

    public static int mbridge_nativex_fullbasescreen = 2131558930;

    public static int mbridge_nativex_fullscreen_top = 2131558931;

    public static int mbridge_nativex_mbmediaview = 2131558932;

    public static int mbridge_nativex_playerview = 2131558933;

    public static int mbridge_order_layout_item = 2131558934;

    public static int mbridge_order_layout_list_landscape = 2131558935;

    public static int mbridge_order_layout_list_portrait = 2131558936;

    public static int mbridge_playercommon_player_view = 2131558937;

    public static int mbridge_reward_activity_video_templete = 2131558938;

    public static int mbridge_reward_activity_video_templete_transparent = 2131558939;

    public static int mbridge_reward_clickable_cta = 2131558940;

    public static int mbridge_reward_end_card_layout_landscape = 2131558941;

    public static int mbridge_reward_end_card_layout_landscape_1302 = 2131558942;

    public static int mbridge_reward_end_card_layout_portrait = 2131558943;

    public static int mbridge_reward_end_card_layout_portrait_1302 = 2131558944;

    public static int mbridge_reward_end_card_more_offer_item = 2131558945;

    public static int mbridge_reward_endcard_h5 = 2131558946;

    public static int mbridge_reward_endcard_native_half_landscape = 2131558947;

    public static int mbridge_reward_endcard_native_half_portrait = 2131558948;

    public static int mbridge_reward_endcard_native_hor = 2131558949;

    public static int mbridge_reward_endcard_native_land = 2131558950;

    public static int mbridge_reward_endcard_vast = 2131558951;

    public static int mbridge_reward_layer_floor = 2131558952;

    public static int mbridge_reward_layer_floor_302 = 2131558953;

    public static int mbridge_reward_layer_floor_5002010 = 2131558954;

    public static int mbridge_reward_layer_floor_802 = 2131558955;

    public static int mbridge_reward_layer_floor_902 = 2131558956;

    public static int mbridge_reward_layer_floor_904 = 2131558957;

    public static int mbridge_reward_layer_floor_bottom = 2131558958;

    public static int mbridge_reward_more_offer_view = 2131558959;

    public static int mbridge_reward_videoend_cover = 2131558960;

    public static int mbridge_reward_videoview_item = 2131558961;

    public static int mbridge_reward_view_tag_item = 2131558962;

    public static int mbridge_same_choice_one_layout_landscape = 2131558963;

    public static int mbridge_same_choice_one_layout_portrait = 2131558964;

    public static int mbridge_splash_landscape = 2131558965;

    public static int mbridge_splash_portrait = 2131558966;

    public static int mediation_debugger_ad_unit_detail_activity = 2131558967;

    public static int mediation_debugger_list_item_right_detail = 2131558968;

    public static int mediation_debugger_list_section = 2131558969;

    public static int mediation_debugger_list_section_centered = 2131558970;

    public static int mediation_debugger_list_view = 2131558971;

    public static int mediation_debugger_multi_ad_activity = 2131558972;

    public static int mediation_debugger_text_view_activity = 2131558973;
  }

  public static final class menu {
    private menu() {}

    public static int creative_debugger_displayed_ad_activity_menu = 2131689472;

    public static int mediation_debugger_activity_menu = 2131689473;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int load = 2131755008;
  }

  public static final class plurals {
    private plurals() {}

    public static int al_exo_controls_fastforward_by_amount_description = 2131820544;

    public static int al_exo_controls_rewind_by_amount_description = 2131820545;
  }

  public static final class raw {
    private raw() {}

    public static int applovin_consent_flow_privacy_policy = 2131886080;

    public static int applovin_consent_flow_terms_of_service_and_privacy_policy = 2131886081;

    public static int applovin_consent_flow_unified_cmp = 2131886082;

    public static int omsdk_v1_4_12 = 2131886085;
  }

  public static final class string {
    private string() {}

    public static int al_exo_controls_cc_disabled_description = 2131951658;

    public static int al_exo_controls_cc_enabled_description = 2131951659;

    public static int al_exo_controls_custom_playback_speed = 2131951660;

    public static int al_exo_controls_fastforward_description = 2131951661;

    public static int al_exo_controls_fullscreen_enter_description = 2131951662;

    public static int al_exo_controls_fullscreen_exit_description = 2131951663;

    public static int al_exo_controls_hide = 2131951664;

    public static int al_exo_controls_next_description = 2131951665;

    public static int al_exo_controls_overflow_hide_description = 2131951666;

    public static int al_exo_controls_overflow_show_description = 2131951667;

    public static int al_exo_controls_pause_description = 2131951668;

    public static int al_exo_controls_play_description = 2131951669;

    public static int al_exo_controls_playback_speed = 2131951670;

    public static int al_exo_controls_playback_speed_normal = 2131951671;

    public static int al_exo_controls_previous_description = 2131951672;

    public static int al_exo_controls_repeat_all_description = 2131951673;

    public static int al_exo_controls_repeat_off_description = 2131951674;

    public static int al_exo_controls_repeat_one_description = 2131951675;

    public static int al_exo_controls_rewind_description = 2131951676;

    public static int al_exo_controls_seek_bar_description = 2131951677;

    public static int al_exo_controls_settings_description = 2131951678;

    public static int al_exo_controls_show = 2131951679;

    public static int al_exo_controls_shuffle_off_description = 2131951680;

    public static int al_exo_controls_shuffle_on_description = 2131951681;

    public static int al_exo_controls_stop_description = 2131951682;

    public static int al_exo_controls_time_placeholder = 2131951683;

    public static int al_exo_controls_vr_description = 2131951684;

    public static int al_exo_download_completed = 2131951685;

    public static int al_exo_download_description = 2131951686;

    public static int al_exo_download_downloading = 2131951687;

    public static int al_exo_download_failed = 2131951688;

    public static int al_exo_download_notification_channel_name = 2131951689;

    public static int al_exo_download_paused = 2131951690;

    public static int al_exo_download_paused_for_network = 2131951691;

    public static int al_exo_download_paused_for_wifi = 2131951692;

    public static int al_exo_download_removing = 2131951693;

    public static int al_exo_item_list = 2131951694;

    public static int al_exo_track_bitrate = 2131951695;

    public static int al_exo_track_mono = 2131951696;

    public static int al_exo_track_resolution = 2131951697;

    public static int al_exo_track_role_alternate = 2131951698;

    public static int al_exo_track_role_closed_captions = 2131951699;

    public static int al_exo_track_role_commentary = 2131951700;

    public static int al_exo_track_role_supplementary = 2131951701;

    public static int al_exo_track_selection_auto = 2131951702;

    public static int al_exo_track_selection_none = 2131951703;

    public static int al_exo_track_selection_title_audio = 2131951704;

    public static int al_exo_track_selection_title_text = 2131951705;

    public static int al_exo_track_selection_title_video = 2131951706;

    public static int al_exo_track_stereo = 2131951707;

    public static int al_exo_track_surround = 2131951708;

    public static int al_exo_track_surround_5_point_1 = 2131951709;

    public static int al_exo_track_surround_7_point_1 = 2131951710;

    public static int al_exo_track_unknown = 2131951711;

    public static int anythink_basead_ad_text = 2131951719;

    public static int anythink_basead_click_empty = 2131951720;

    public static int anythink_basead_click_fail = 2131951721;

    public static int anythink_cm_app_info_app_label = 2131951722;

    public static int anythink_cm_app_info_app_name = 2131951723;

    public static int anythink_cm_app_info_publish = 2131951724;

    public static int anythink_cm_app_info_update_time = 2131951725;

    public static int anythink_cm_app_info_version = 2131951726;

    public static int anythink_cm_click_for_detail = 2131951727;

    public static int anythink_cm_dialog_alert_cancel_close = 2131951728;

    public static int anythink_cm_dialog_alert_confim_close = 2131951729;

    public static int anythink_cm_dialog_alert_confim_close_cancel = 2131951730;

    public static int anythink_cm_dialog_alert_confim_close_continue = 2131951731;

    public static int anythink_cm_dialog_alert_confim_close_desc = 2131951732;

    public static int anythink_cm_dialog_alert_confim_close_warn = 2131951733;

    public static int anythink_cm_dialog_alert_confim_close_warn_close = 2131951734;

    public static int anythink_cm_dialog_alert_confim_close_warn_continue = 2131951735;

    public static int anythink_cm_dialog_alert_confim_close_warn_tips = 2131951736;

    public static int anythink_cm_dialog_alert_continue_to_play = 2131951737;

    public static int anythink_cm_feedback_btn_text = 2131951738;

    public static int anythink_cm_feedback_dialog_close_close = 2131951739;

    public static int anythink_cm_feedback_dialog_close_submit = 2131951740;

    public static int anythink_cm_feedback_dialog_content_balck_screen = 2131951741;

    public static int anythink_cm_feedback_dialog_content_cnr = 2131951742;

    public static int anythink_cm_feedback_dialog_content_other = 2131951743;

    public static int anythink_cm_feedback_dialog_content_stuck = 2131951744;

    public static int anythink_cm_feedback_dialog_title = 2131951745;

    public static int anythink_cm_segment_process_bar_hint_text = 2131951746;

    public static int anythink_cm_segment_process_bar_hint_text_lite = 2131951747;

    public static int anythink_cm_shake_view_click_default_inst = 2131951748;

    public static int anythink_cm_shake_view_click_default_open = 2131951749;

    public static int anythink_cm_shake_view_click_default_view = 2131951750;

    public static int anythink_cm_shake_view_hint_text = 2131951751;

    public static int anythink_cm_shake_view_view_other_app = 2131951752;

    public static int anythink_cm_video_auto_play_after = 2131951753;

    public static int anythink_default_question_title_text = 2131951754;

    public static int anythink_fail_tip_text = 2131951755;

    public static int anythink_fail_title_text = 2131951756;

    public static int anythink_interstitial_text_loading_default = 2131951757;

    public static int anythink_location_allow = 2131951758;

    public static int anythink_location_ask_title = 2131951759;

    public static int anythink_location_deny = 2131951760;

    public static int anythink_myoffer_anim_reward_exit_confirm_continue = 2131951761;

    public static int anythink_myoffer_anim_reward_exit_confirm_msg = 2131951762;

    public static int anythink_myoffer_confirm_msg = 2131951763;

    public static int anythink_myoffer_continue = 2131951764;

    public static int anythink_myoffer_count_down_finish_rewarded = 2131951765;

    public static int anythink_myoffer_count_down_to_rewarded = 2131951766;

    public static int anythink_myoffer_cta_install_now = 2131951767;

    public static int anythink_myoffer_cta_learn_more = 2131951768;

    public static int anythink_myoffer_feedback_abnormal = 2131951769;

    public static int anythink_myoffer_feedback_black_white_screen = 2131951770;

    public static int anythink_myoffer_feedback_can_not_close = 2131951771;

    public static int anythink_myoffer_feedback_fraud_ads = 2131951772;

    public static int anythink_myoffer_feedback_hint = 2131951773;

    public static int anythink_myoffer_feedback_induce_click = 2131951774;

    public static int anythink_myoffer_feedback_not_interesting = 2131951775;

    public static int anythink_myoffer_feedback_plagiarism = 2131951776;

    public static int anythink_myoffer_feedback_report = 2131951777;

    public static int anythink_myoffer_feedback_submit = 2131951778;

    public static int anythink_myoffer_feedback_suggestion = 2131951779;

    public static int anythink_myoffer_feedback_text = 2131951780;

    public static int anythink_myoffer_feedback_video_freeze = 2131951781;

    public static int anythink_myoffer_feedback_violation_of_laws = 2131951782;

    public static int anythink_myoffer_feedback_vulgar_porn = 2131951783;

    public static int anythink_myoffer_g2c_fuu_ori_hint = 2131951784;

    public static int anythink_myoffer_g2c_hint_text = 2131951785;

    public static int anythink_myoffer_g2c_jump_confirm_hint_text1 = 2131951786;

    public static int anythink_myoffer_g2c_jump_confirm_hint_text2 = 2131951787;

    public static int anythink_myoffer_g2c_jump_confirm_ignore = 2131951788;

    public static int anythink_myoffer_g2c_question_dialog_default_answer = 2131951789;

    public static int anythink_myoffer_g2c_question_dialog_hint = 2131951790;

    public static int anythink_myoffer_g2c_question_dialog_title = 2131951791;

    public static int anythink_myoffer_g2c_seek_to_click = 2131951792;

    public static int anythink_myoffer_g2c_slide_to_click = 2131951793;

    public static int anythink_myoffer_give_up = 2131951794;

    public static int anythink_myoffer_next_step = 2131951795;

    public static int anythink_myoffer_panel_funtion = 2131951796;

    public static int anythink_myoffer_panel_permission = 2131951797;

    public static int anythink_myoffer_panel_privacy = 2131951798;

    public static int anythink_myoffer_panel_version = 2131951799;

    public static int anythink_myoffer_reward_exit_confirm_continue = 2131951800;

    public static int anythink_myoffer_reward_exit_confirm_give_up = 2131951801;

    public static int anythink_myoffer_reward_exit_confirm_msg = 2131951802;

    public static int anythink_myoffer_reward_exit_tips_msg = 2131951803;

    public static int anythink_myoffer_shake_desc = 2131951804;

    public static int anythink_myoffer_shake_full_title = 2131951805;

    public static int anythink_myoffer_shake_full_title2 = 2131951806;

    public static int anythink_myoffer_shake_simple_title = 2131951807;

    public static int anythink_myoffer_shake_simple_title2 = 2131951808;

    public static int anythink_myoffer_shake_title = 2131951809;

    public static int anythink_myoffer_slide_hint = 2131951810;

    public static int anythink_myoffer_special_note_cancel = 2131951811;

    public static int anythink_myoffer_special_note_delay_click = 2131951812;

    public static int anythink_myoffer_special_note_delay_click_simple = 2131951813;

    public static int anythink_myoffer_splash_skip_text = 2131951814;

    public static int anythink_myoffer_tap_for_detail = 2131951815;

    public static int anythink_myoffer_video_paly_fail_tips = 2131951816;

    public static int anythink_myoffer_webview_reload = 2131951817;

    public static int anythink_question_tip_text = 2131951818;

    public static int anythink_reward_appdesc = 2131951819;

    public static int anythink_reward_apptitle = 2131951820;

    public static int anythink_reward_clickable_cta_btntext = 2131951821;

    public static int anythink_reward_endcard_ad = 2131951822;

    public static int anythink_reward_endcard_vast_notice = 2131951823;

    public static int anythink_reward_install = 2131951824;

    public static int anythink_reward_video_view_reward_time_complete = 2131951825;

    public static int anythink_reward_video_view_reward_time_left = 2131951826;

    public static int anythink_slide_success_text = 2131951827;

    public static int anythink_slide_tip_text = 2131951828;

    public static int anythink_slide_title_text = 2131951829;

    public static int anythink_splash_ad_text = 2131951830;

    public static int anythink_splash_count_time_can_skip = 2131951831;

    public static int anythink_splash_count_time_can_skip_not = 2131951832;

    public static int anythink_splash_count_time_can_skip_s = 2131951833;

    public static int anythink_success_tip_text = 2131951834;

    public static int anythink_success_title_text = 2131951835;

    public static int anythink_web_land_page_dialog_stay = 2131951836;

    public static int anythink_web_land_page_dialog_title = 2131951837;

    public static int anythink_web_land_page_dialog_yes = 2131951838;

    public static int anythink_web_load_fail_hint = 2131951839;

    public static int anythink_web_load_fail_refresh = 2131951840;

    public static int app_name = 2131951841;

    public static int applovin_agree_message = 2131951844;

    public static int applovin_alt_privacy_policy_text = 2131951845;

    public static int applovin_continue_button_text = 2131951846;

    public static int applovin_creative_debugger_disabled_text = 2131951847;

    public static int applovin_creative_debugger_no_ads_text = 2131951848;

    public static int applovin_list_item_image_description = 2131951849;

    public static int applovin_pp_and_tos_title = 2131951850;

    public static int applovin_pp_title = 2131951851;

    public static int applovin_privacy_policy_text = 2131951852;

    public static int applovin_terms_of_service_text = 2131951853;

    public static int applovin_terms_of_use_text = 2131951854;

    public static int campaign_appName = 2131951874;

    public static int campaign_iconUrl = 2131951875;

    public static int campaign_imageUrl = 2131951876;

    public static int defaults = 2131951918;

    public static int dyAction_getClick = 2131951946;

    public static int dyAction_getLogicClick = 2131951947;

    public static int dyAction_getLongClick = 2131951948;

    public static int dyAction_getMove = 2131951949;

    public static int dyAction_getWobble = 2131951950;

    public static int dyEffect_getCountDown = 2131951951;

    public static int dyEffect_getVisible = 2131951952;

    public static int dyEffect_getVisibleParam = 2131951953;

    public static int dyEffect_getWobble = 2131951954;

    public static int dyStrategy_feedback = 2131951955;

    public static int dyStrategy_getActivity = 2131951956;

    public static int dyStrategy_getClose = 2131951957;

    public static int dyStrategy_getDeeplink = 2131951958;

    public static int dyStrategy_getDownload = 2131951959;

    public static int dyStrategy_notice = 2131951960;

    public static int dyStrategy_permissionInfo = 2131951961;

    public static int dyStrategy_privateAddress = 2131951962;

    public static int mSplashData_setAdClickText = 2131952120;

    public static int mSplashData_setAppInfo = 2131952121;

    public static int mSplashData_setCountDownText = 2131952122;

    public static int mSplashData_setLogoImage = 2131952123;

    public static int mSplashData_setLogoText = 2131952124;

    public static int mSplashData_setNoticeImage = 2131952125;

    public static int mbridge_cm_feedback_btn_text = 2131952149;

    public static int mbridge_cm_feedback_dialog_close_close = 2131952150;

    public static int mbridge_cm_feedback_dialog_close_submit = 2131952151;

    public static int mbridge_cm_feedback_dialog_content_fraud = 2131952152;

    public static int mbridge_cm_feedback_dialog_content_misleading = 2131952153;

    public static int mbridge_cm_feedback_dialog_content_not_play = 2131952154;

    public static int mbridge_cm_feedback_dialog_content_other = 2131952155;

    public static int mbridge_cm_feedback_dialog_content_por_violence = 2131952156;

    public static int mbridge_cm_feedback_dialog_content_sound_problems = 2131952157;

    public static int mbridge_cm_feedback_dialog_privacy_des = 2131952158;

    public static int mbridge_cm_feedback_dialog_submit_notice = 2131952159;

    public static int mbridge_cm_feedback_dialog_title = 2131952160;

    public static int mbridge_reward_appdesc = 2131952161;

    public static int mbridge_reward_apptitle = 2131952162;

    public static int mbridge_reward_clickable_cta_btntext = 2131952163;

    public static int mbridge_reward_endcard_ad = 2131952164;

    public static int mbridge_reward_endcard_vast_notice = 2131952165;

    public static int mbridge_reward_heat_count_unit = 2131952166;

    public static int mbridge_reward_install = 2131952167;

    public static int mbridge_reward_video_view_reward_time_complete = 2131952168;

    public static int mbridge_reward_video_view_reward_time_left = 2131952169;

    public static int mbridge_reward_video_view_reward_time_left_skip_time = 2131952170;

    public static int mbridge_reward_viewed_text_str = 2131952171;

    public static int mbridge_splash_count_time_can_skip = 2131952172;

    public static int mbridge_splash_count_time_can_skip_not = 2131952173;

    public static int mbridge_splash_count_time_can_skip_s = 2131952174;
  }

  public static final class style {
    private style() {}

    public static int AnythinkAppTheme = 2132017162;

    public static int AppBaseTheme = 2132017163;

    public static int AppLovinExoMediaButton = 2132017164;

    public static int AppLovinExoMediaButton_FastForward = 2132017165;

    public static int AppLovinExoMediaButton_Next = 2132017166;

    public static int AppLovinExoMediaButton_Pause = 2132017167;

    public static int AppLovinExoMediaButton_Play = 2132017168;

    public static int AppLovinExoMediaButton_Previous = 2132017169;

    public static int AppLovinExoMediaButton_Rewind = 2132017170;

    public static int AppLovinExoMediaButton_VR = 2132017171;

    public static int AppLovinExoStyledControls = 2132017172;

    public static int AppLovinExoStyledControls_Button = 2132017173;

    public static int AppLovinExoStyledControls_ButtonText = 2132017191;

    public static int AppLovinExoStyledControls_Button_Bottom = 2132017174;

    public static int AppLovinExoStyledControls_Button_Bottom_AudioTrack = 2132017175;

    public static int AppLovinExoStyledControls_Button_Bottom_CC = 2132017176;

    public static int AppLovinExoStyledControls_Button_Bottom_FullScreen = 2132017177;

    public static int AppLovinExoStyledControls_Button_Bottom_OverflowHide = 2132017178;

    public static int AppLovinExoStyledControls_Button_Bottom_OverflowShow = 2132017179;

    public static int AppLovinExoStyledControls_Button_Bottom_PlaybackSpeed = 2132017180;

    public static int AppLovinExoStyledControls_Button_Bottom_RepeatToggle = 2132017181;

    public static int AppLovinExoStyledControls_Button_Bottom_Settings = 2132017182;

    public static int AppLovinExoStyledControls_Button_Bottom_Shuffle = 2132017183;

    public static int AppLovinExoStyledControls_Button_Bottom_VR = 2132017184;

    public static int AppLovinExoStyledControls_Button_Center = 2132017185;

    public static int AppLovinExoStyledControls_Button_Center_FfwdWithAmount = 2132017186;

    public static int AppLovinExoStyledControls_Button_Center_Next = 2132017187;

    public static int AppLovinExoStyledControls_Button_Center_PlayPause = 2132017188;

    public static int AppLovinExoStyledControls_Button_Center_Previous = 2132017189;

    public static int AppLovinExoStyledControls_Button_Center_RewWithAmount = 2132017190;

    public static int AppLovinExoStyledControls_TimeBar = 2132017192;

    public static int AppLovinExoStyledControls_TimeText = 2132017193;

    public static int AppLovinExoStyledControls_TimeText_Duration = 2132017194;

    public static int AppLovinExoStyledControls_TimeText_Position = 2132017195;

    public static int AppLovinExoStyledControls_TimeText_Separator = 2132017196;

    public static int DialogAnimationRight = 2132017474;

    public static int DialogAnimationUp = 2132017475;

    public static int DialogFullScreen = 2132017476;

    public static int LargeIconView = 2132017478;

    public static int MBridgeAppTheme = 2132017479;

    public static int SmallIconView = 2132017600;

    public static int anythink_myoffer_banner_close_view = 2132018367;

    public static int anythink_myoffer_banner_privacy_text_style = 2132018368;

    public static int anythink_myoffer_banner_versionname_text_style = 2132018369;

    public static int anythink_myoffer_feedback_dialog = 2132018370;

    public static int anythink_myoffer_feedback_textview_style = 2132018371;

    public static int anythink_myoffer_feedback_textview_style_land = 2132018372;

    public static int anythink_myoffer_half_screen = 2132018373;

    public static int anythink_myoffer_half_screen_fit_by_o = 2132018374;

    public static int anythink_myoffer_single_line = 2132018375;

    public static int anythink_myoffer_single_line_nofontpadding = 2132018376;

    public static int anythink_reward_theme = 2132018377;

    public static int anythink_style_full_screen_translucent_dialog = 2132018378;

    public static int anythink_system_dialog = 2132018379;

    public static int anythink_transparent_theme = 2132018380;

    public static int com_applovin_creative_CreativeDebuggerActivity_ActionBar = 2132018381;

    public static int com_applovin_creative_CreativeDebuggerActivity_ActionBar_TitleTextStyle = 2132018382;

    public static int com_applovin_creative_CreativeDebuggerActivity_Theme = 2132018383;

    public static int com_applovin_creative_debugger_ui_DisplayedAdActivity_ReportAdButton = 2132018384;

    public static int com_applovin_mediation_MaxDebuggerActivity_ActionBar = 2132018385;

    public static int com_applovin_mediation_MaxDebuggerActivity_ActionBar_Live = 2132018386;

    public static int com_applovin_mediation_MaxDebuggerActivity_ActionBar_TitleTextStyle = 2132018387;

    public static int com_applovin_mediation_MaxDebuggerActivity_Theme = 2132018388;

    public static int com_applovin_mediation_MaxDebuggerActivity_Theme_Live = 2132018389;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_AdBadgeTextView = 2132018390;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_AutoScrollingTextView = 2132018391;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_CTAButton = 2132018392;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_ExtraSmallAdBadgeTextView = 2132018393;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_ExtraSmallScrollingBodyTextView = 2132018394;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_ExtraSmallScrollingTitleTextView = 2132018395;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeAdBadgeTextView = 2132018396;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeScrollingBodyTextView = 2132018397;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeScrollingTitleTextView = 2132018398;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeVerticalBodyTextSize = 2132018399;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeVerticalTitleTextSize = 2132018400;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_ScrollingTitleTextView = 2132018401;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallAdBadgeTextView = 2132018402;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallScrollingBodyTextView = 2132018403;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallScrollingTitleTextView = 2132018404;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallVerticalBodyTextSize = 2132018405;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallVerticalTitleTextSize = 2132018406;

    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_TitleTextStyle = 2132018407;

    public static int mbridge_common_activity_style = 2132018413;

    public static int mbridge_reward_theme = 2132018414;

    public static int mbridge_transparent_common_activity_style = 2132018415;

    public static int mbridge_transparent_theme = 2132018416;

    public static int myDialog = 2132018417;
  }

  public static final class styleable {
    private styleable() {}

    public static int AppLovinAspectRatioFrameLayout_al_resize_mode = 0;

    public static int[] AppLovinAspectRatioFrameLayout = { 2130968640 };

    public static int AppLovinDefaultTimeBar_al_ad_marker_color = 0;

    public static int AppLovinDefaultTimeBar_al_ad_marker_width = 1;

    public static int AppLovinDefaultTimeBar_al_bar_gravity = 2;

    public static int AppLovinDefaultTimeBar_al_bar_height = 3;

    public static int AppLovinDefaultTimeBar_al_buffered_color = 4;

    public static int AppLovinDefaultTimeBar_al_played_ad_marker_color = 5;

    public static int AppLovinDefaultTimeBar_al_played_color = 6;

    public static int AppLovinDefaultTimeBar_al_scrubber_color = 7;

    public static int AppLovinDefaultTimeBar_al_scrubber_disabled_size = 8;

    public static int AppLovinDefaultTimeBar_al_scrubber_dragged_size = 9;

    public static int AppLovinDefaultTimeBar_al_scrubber_drawable = 10;

    public static int AppLovinDefaultTimeBar_al_scrubber_enabled_size = 11;

    public static int AppLovinDefaultTimeBar_al_touch_target_height = 12;

    public static int AppLovinDefaultTimeBar_al_unplayed_color = 13;

    public static int[] AppLovinDefaultTimeBar = {
      2130968623, 2130968624, 2130968628, 2130968629, 2130968630, 2130968636, 2130968637, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968658, 2130968659
    };

    public static int AppLovinPlayerControlView_al_ad_marker_color = 0;

    public static int AppLovinPlayerControlView_al_ad_marker_width = 1;

    public static int AppLovinPlayerControlView_al_bar_gravity = 2;

    public static int AppLovinPlayerControlView_al_bar_height = 3;

    public static int AppLovinPlayerControlView_al_buffered_color = 4;

    public static int AppLovinPlayerControlView_al_controller_layout_id = 5;

    public static int AppLovinPlayerControlView_al_played_ad_marker_color = 6;

    public static int AppLovinPlayerControlView_al_played_color = 7;

    public static int AppLovinPlayerControlView_al_repeat_toggle_modes = 8;

    public static int AppLovinPlayerControlView_al_scrubber_color = 9;

    public static int AppLovinPlayerControlView_al_scrubber_disabled_size = 10;

    public static int AppLovinPlayerControlView_al_scrubber_dragged_size = 11;

    public static int AppLovinPlayerControlView_al_scrubber_drawable = 12;

    public static int AppLovinPlayerControlView_al_scrubber_enabled_size = 13;

    public static int AppLovinPlayerControlView_al_show_fastforward_button = 14;

    public static int AppLovinPlayerControlView_al_show_next_button = 15;

    public static int AppLovinPlayerControlView_al_show_previous_button = 16;

    public static int AppLovinPlayerControlView_al_show_rewind_button = 17;

    public static int AppLovinPlayerControlView_al_show_shuffle_button = 18;

    public static int AppLovinPlayerControlView_al_show_timeout = 19;

    public static int AppLovinPlayerControlView_al_time_bar_min_update_interval = 20;

    public static int AppLovinPlayerControlView_al_touch_target_height = 21;

    public static int AppLovinPlayerControlView_al_unplayed_color = 22;

    public static int[] AppLovinPlayerControlView = {
      2130968623, 2130968624, 2130968628, 2130968629, 2130968630, 2130968631, 2130968636, 2130968637, 2130968639, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968653, 2130968657, 2130968658, 2130968659
    };

    public static int AppLovinPlayerView_al_ad_marker_color = 0;

    public static int AppLovinPlayerView_al_ad_marker_width = 1;

    public static int AppLovinPlayerView_al_auto_show = 2;

    public static int AppLovinPlayerView_al_bar_height = 3;

    public static int AppLovinPlayerView_al_buffered_color = 4;

    public static int AppLovinPlayerView_al_controller_layout_id = 5;

    public static int AppLovinPlayerView_al_default_artwork = 6;

    public static int AppLovinPlayerView_al_hide_during_ads = 7;

    public static int AppLovinPlayerView_al_hide_on_touch = 8;

    public static int AppLovinPlayerView_al_keep_content_on_player_reset = 9;

    public static int AppLovinPlayerView_al_played_ad_marker_color = 10;

    public static int AppLovinPlayerView_al_played_color = 11;

    public static int AppLovinPlayerView_al_player_layout_id = 12;

    public static int AppLovinPlayerView_al_repeat_toggle_modes = 13;

    public static int AppLovinPlayerView_al_resize_mode = 14;

    public static int AppLovinPlayerView_al_scrubber_color = 15;

    public static int AppLovinPlayerView_al_scrubber_disabled_size = 16;

    public static int AppLovinPlayerView_al_scrubber_dragged_size = 17;

    public static int AppLovinPlayerView_al_scrubber_drawable = 18;

    public static int AppLovinPlayerView_al_scrubber_enabled_size = 19;

    public static int AppLovinPlayerView_al_show_buffering = 20;

    public static int AppLovinPlayerView_al_show_shuffle_button = 21;

    public static int AppLovinPlayerView_al_show_timeout = 22;

    public static int AppLovinPlayerView_al_shutter_background_color = 23;

    public static int AppLovinPlayerView_al_surface_type = 24;

    public static int AppLovinPlayerView_al_time_bar_min_update_interval = 25;

    public static int AppLovinPlayerView_al_touch_target_height = 26;

    public static int AppLovinPlayerView_al_unplayed_color = 27;

    public static int AppLovinPlayerView_al_use_artwork = 28;

    public static int AppLovinPlayerView_al_use_controller = 29;

    public static int[] AppLovinPlayerView = {
      2130968623, 2130968624, 2130968626, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968651, 2130968653, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661
    };

    public static int AppLovinStyledPlayerControlView_al_ad_marker_color = 0;

    public static int AppLovinStyledPlayerControlView_al_ad_marker_width = 1;

    public static int AppLovinStyledPlayerControlView_al_animation_enabled = 2;

    public static int AppLovinStyledPlayerControlView_al_bar_gravity = 3;

    public static int AppLovinStyledPlayerControlView_al_bar_height = 4;

    public static int AppLovinStyledPlayerControlView_al_buffered_color = 5;

    public static int AppLovinStyledPlayerControlView_al_controller_layout_id = 6;

    public static int AppLovinStyledPlayerControlView_al_played_ad_marker_color = 7;

    public static int AppLovinStyledPlayerControlView_al_played_color = 8;

    public static int AppLovinStyledPlayerControlView_al_repeat_toggle_modes = 9;

    public static int AppLovinStyledPlayerControlView_al_scrubber_color = 10;

    public static int AppLovinStyledPlayerControlView_al_scrubber_disabled_size = 11;

    public static int AppLovinStyledPlayerControlView_al_scrubber_dragged_size = 12;

    public static int AppLovinStyledPlayerControlView_al_scrubber_drawable = 13;

    public static int AppLovinStyledPlayerControlView_al_scrubber_enabled_size = 14;

    public static int AppLovinStyledPlayerControlView_al_show_fastforward_button = 15;

    public static int AppLovinStyledPlayerControlView_al_show_next_button = 16;

    public static int AppLovinStyledPlayerControlView_al_show_previous_button = 17;

    public static int AppLovinStyledPlayerControlView_al_show_rewind_button = 18;

    public static int AppLovinStyledPlayerControlView_al_show_shuffle_button = 19;

    public static int AppLovinStyledPlayerControlView_al_show_subtitle_button = 20;

    public static int AppLovinStyledPlayerControlView_al_show_timeout = 21;

    public static int AppLovinStyledPlayerControlView_al_show_vr_button = 22;

    public static int AppLovinStyledPlayerControlView_al_time_bar_min_update_interval = 23;

    public static int AppLovinStyledPlayerControlView_al_touch_target_height = 24;

    public static int AppLovinStyledPlayerControlView_al_unplayed_color = 25;

    public static int[] AppLovinStyledPlayerControlView = {
      2130968623, 2130968624, 2130968625, 2130968628, 2130968629, 2130968630, 2130968631, 2130968636, 2130968637, 2130968639, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968657, 2130968658, 2130968659
    };

    public static int AppLovinStyledPlayerView_al_ad_marker_color = 0;

    public static int AppLovinStyledPlayerView_al_ad_marker_width = 1;

    public static int AppLovinStyledPlayerView_al_animation_enabled = 2;

    public static int AppLovinStyledPlayerView_al_auto_show = 3;

    public static int AppLovinStyledPlayerView_al_bar_gravity = 4;

    public static int AppLovinStyledPlayerView_al_bar_height = 5;

    public static int AppLovinStyledPlayerView_al_buffered_color = 6;

    public static int AppLovinStyledPlayerView_al_controller_layout_id = 7;

    public static int AppLovinStyledPlayerView_al_default_artwork = 8;

    public static int AppLovinStyledPlayerView_al_hide_during_ads = 9;

    public static int AppLovinStyledPlayerView_al_hide_on_touch = 10;

    public static int AppLovinStyledPlayerView_al_keep_content_on_player_reset = 11;

    public static int AppLovinStyledPlayerView_al_played_ad_marker_color = 12;

    public static int AppLovinStyledPlayerView_al_played_color = 13;

    public static int AppLovinStyledPlayerView_al_player_layout_id = 14;

    public static int AppLovinStyledPlayerView_al_repeat_toggle_modes = 15;

    public static int AppLovinStyledPlayerView_al_resize_mode = 16;

    public static int AppLovinStyledPlayerView_al_scrubber_color = 17;

    public static int AppLovinStyledPlayerView_al_scrubber_disabled_size = 18;

    public static int AppLovinStyledPlayerView_al_scrubber_dragged_size = 19;

    public static int AppLovinStyledPlayerView_al_scrubber_drawable = 20;

    public static int AppLovinStyledPlayerView_al_scrubber_enabled_size = 21;

    public static int AppLovinStyledPlayerView_al_show_buffering = 22;

    public static int AppLovinStyledPlayerView_al_show_shuffle_button = 23;

    public static int AppLovinStyledPlayerView_al_show_subtitle_button = 24;

    public static int AppLovinStyledPlayerView_al_show_timeout = 25;

    public static int AppLovinStyledPlayerView_al_show_vr_button = 26;

    public static int AppLovinStyledPlayerView_al_shutter_background_color = 27;

    public static int AppLovinStyledPlayerView_al_surface_type = 28;

    public static int AppLovinStyledPlayerView_al_time_bar_min_update_interval = 29;

    public static int AppLovinStyledPlayerView_al_touch_target_height = 30;

    public static int AppLovinStyledPlayerView_al_unplayed_color = 31;

    public static int AppLovinStyledPlayerView_al_use_artwork = 32;

    public static int AppLovinStyledPlayerView_al_use_controller = 33;

    public static int[] AppLovinStyledPlayerView = {
      2130968623, 2130968624, 2130968625, 2130968626, 2130968628, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661
    };

    public static int RoundRectImageView_corner = 0;

    public static int[] RoundRectImageView = { 2130969275 };
  }

  public static final class xml {
    private xml() {}

    public static int gdt_file_path = 2132148225;

    public static int network_security_config = 2132148242;
  }
}
