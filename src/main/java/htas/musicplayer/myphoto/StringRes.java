/*
 * Declares 129 public static final int constants, from 0x7f0f0000 to 0x7f0f0080, one step per line
 * in sorted character order. Each field holds only an int handle. No string text is stored in this
 * class, so nothing here reveals or validates the content behind a name. The values are
 * compile-time constants, so the Java compiler inlines them into readers, and a change here
 * reaches readers only after they are recompiled.
 */
package htas.musicplayer.myphoto;

/**
 * Being final, the class cannot be subclassed. Its fields are only read, and because it is a plain
 * holder of constants, no instance is ever needed.
 */
public final class StringRes {
  /**
   * Uppercase names come first because 'A' to 'Z' (65 to 90) sort below '_' (95) and lowercase
   * letters. APP_AD precedes AdsByText since 'P' (80) < 'd' (100).
   */
  public static final int APP_AD = 0x7f0f0000;
  public static final int AdsByText = 0x7f0f0001;
  public static final int BANNER_AD_PUB_ID = 0x7f0f0002;
  public static final int BANNER_TYPE = 0x7f0f0003;
  /**
   * Day, FACEBOOK_BANNER_AD_PUB_ID, Month and Year interleave by first character (D < F < M < Y).
   * Names that look related therefore do not get adjacent values.
   */
  public static final int Day = 0x7f0f0004;
  public static final int FACEBOOK_BANNER_AD_PUB_ID = 0x7f0f0005;
  public static final int Month = 0x7f0f0006;
  public static final int Year = 0x7f0f0007;
  /**
   * _0_selected (0x08) sits between the uppercase block and the first lowercase name. '_' sorts
   * after every uppercase letter and before every lowercase one.
   */
  public static final int _0_selected = 0x7f0f0008;
  public static final int abc_action_bar_home_description = 0x7f0f0009;
  public static final int abc_action_bar_up_description = 0x7f0f000a;
  public static final int abc_action_menu_overflow_description = 0x7f0f000b;
  public static final int abc_action_mode_done = 0x7f0f000c;
  public static final int abc_activity_chooser_view_see_all = 0x7f0f000d;
  public static final int abc_activitychooserview_choose_application = 0x7f0f000e;
  public static final int abc_capital_off = 0x7f0f000f;
  public static final int abc_capital_on = 0x7f0f0010;
  public static final int abc_font_family_body_1_material = 0x7f0f0011;
  public static final int abc_font_family_body_2_material = 0x7f0f0012;
  public static final int abc_font_family_button_material = 0x7f0f0013;
  public static final int abc_font_family_caption_material = 0x7f0f0014;
  public static final int abc_font_family_display_1_material = 0x7f0f0015;
  public static final int abc_font_family_display_2_material = 0x7f0f0016;
  public static final int abc_font_family_display_3_material = 0x7f0f0017;
  public static final int abc_font_family_display_4_material = 0x7f0f0018;
  public static final int abc_font_family_headline_material = 0x7f0f0019;
  public static final int abc_font_family_menu_material = 0x7f0f001a;
  public static final int abc_font_family_subhead_material = 0x7f0f001b;
  public static final int abc_font_family_title_material = 0x7f0f001c;
  public static final int abc_menu_alt_shortcut_label = 0x7f0f001d;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f0f001e;
  public static final int abc_menu_delete_shortcut_label = 0x7f0f001f;
  public static final int abc_menu_enter_shortcut_label = 0x7f0f0020;
  public static final int abc_menu_function_shortcut_label = 0x7f0f0021;
  public static final int abc_menu_meta_shortcut_label = 0x7f0f0022;
  public static final int abc_menu_shift_shortcut_label = 0x7f0f0023;
  public static final int abc_menu_space_shortcut_label = 0x7f0f0024;
  public static final int abc_menu_sym_shortcut_label = 0x7f0f0025;
  public static final int abc_prepend_shortcut_label = 0x7f0f0026;
  public static final int abc_search_hint = 0x7f0f0027;
  public static final int abc_searchview_description_clear = 0x7f0f0028;
  public static final int abc_searchview_description_query = 0x7f0f0029;
  public static final int abc_searchview_description_search = 0x7f0f002a;
  public static final int abc_searchview_description_submit = 0x7f0f002b;
  public static final int abc_searchview_description_voice = 0x7f0f002c;
  public static final int abc_shareactionprovider_share_with = 0x7f0f002d;
  public static final int abc_shareactionprovider_share_with_application = 0x7f0f002e;
  public static final int abc_toolbar_collapse_description = 0x7f0f002f;
  public static final int action_settings = 0x7f0f0030;
  public static final int app_name = 0x7f0f0031;
  public static final int appbar_scrolling_view_behavior = 0x7f0f0032;
  public static final int bottom_sheet_behavior = 0x7f0f0033;
  public static final int character_counter_content_description = 0x7f0f0034;
  public static final int character_counter_pattern = 0x7f0f0035;
  public static final int choose_theme_color = 0x7f0f0036;
  public static final int clear = 0x7f0f0037;
  public static final int common_google_play_services_enable_button = 0x7f0f0038;
  public static final int common_google_play_services_enable_text = 0x7f0f0039;
  public static final int common_google_play_services_enable_title = 0x7f0f003a;
  public static final int common_google_play_services_install_button = 0x7f0f003b;
  public static final int common_google_play_services_install_text = 0x7f0f003c;
  public static final int common_google_play_services_install_title = 0x7f0f003d;
  public static final int common_google_play_services_notification_channel_name = 0x7f0f003e;
  public static final int common_google_play_services_notification_ticker = 0x7f0f003f;
  public static final int common_google_play_services_unknown_issue = 0x7f0f0040;
  public static final int common_google_play_services_unsupported_text = 0x7f0f0041;
  public static final int common_google_play_services_update_button = 0x7f0f0042;
  public static final int common_google_play_services_update_text = 0x7f0f0043;
  public static final int common_google_play_services_update_title = 0x7f0f0044;
  public static final int common_google_play_services_updating_text = 0x7f0f0045;
  public static final int common_google_play_services_wear_update_text = 0x7f0f0046;
  public static final int common_open_on_phone = 0x7f0f0047;
  public static final int common_signin_button_text = 0x7f0f0048;
  public static final int common_signin_button_text_long = 0x7f0f0049;
  /**
   * Like every field here, this holds only the handle 0x7f0f004a. Whatever value the name refers
   * to does not appear in this class.
   */
  public static final int default_web_client_id = 0x7f0f004a;
  public static final int expand_button_title = 0x7f0f004b;
  public static final int fab_transformation_scrim_behavior = 0x7f0f004c;
  public static final int fab_transformation_sheet_behavior = 0x7f0f004d;
  public static final int favorites = 0x7f0f004e;
  public static final int firebase_database_url = 0x7f0f004f;
  public static final int folders = 0x7f0f0050;
  public static final int gcm_defaultSenderId = 0x7f0f0051;
  public static final int google_api_key = 0x7f0f0052;
  public static final int google_app_id = 0x7f0f0053;
  public static final int google_crash_reporting_api_key = 0x7f0f0054;
  public static final int google_storage_bucket = 0x7f0f0055;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f0056;
  public static final int more_apps = 0x7f0f0057;
  public static final int mtrl_chip_close_icon_content_description = 0x7f0f0058;
  public static final int music_library = 0x7f0f0059;
  public static final int native_confirmationtitle = 0x7f0f005a;
  public static final int native_confirmmessage = 0x7f0f005b;
  public static final int navigation_drawer_close = 0x7f0f005c;
  public static final int navigation_drawer_open = 0x7f0f005d;
  public static final int new_playlist = 0x7f0f005e;
  public static final int no_favourites = 0x7f0f005f;
  public static final int no_folders_available = 0x7f0f0060;
  public static final int no_music_available = 0x7f0f0061;
  public static final int no_playlist_available = 0x7f0f0062;
  public static final int no_songs_found = 0x7f0f0063;
  public static final int password_toggle_content_description = 0x7f0f0064;
  public static final int path_password_eye = 0x7f0f0065;
  public static final int path_password_eye_mask_strike_through = 0x7f0f0066;
  public static final int path_password_eye_mask_visible = 0x7f0f0067;
  public static final int path_password_strike_through = 0x7f0f0068;
  public static final int pick_image_intent_chooser_title = 0x7f0f0069;
  public static final int playlists = 0x7f0f006a;
  public static final int privacy_policy = 0x7f0f006b;
  public static final int privacy_url = 0x7f0f006c;
  public static final int project_id = 0x7f0f006d;
  public static final int rate_us = 0x7f0f006e;
  public static final int recents_songs = 0x7f0f006f;
  public static final int runtime_permission_msg = 0x7f0f0070;
  /**
   * s1 through s7 take 0x71 to 0x77, one apart. So s1 + 6 equals s7 only while no new name sorts
   * between them. The next name, save (0x78), follows because '7' (55) sorts below 'a'.
   */
  public static final int s1 = 0x7f0f0071;
  public static final int s2 = 0x7f0f0072;
  public static final int s3 = 0x7f0f0073;
  public static final int s4 = 0x7f0f0074;
  public static final int s5 = 0x7f0f0075;
  public static final int s6 = 0x7f0f0076;
  public static final int s7 = 0x7f0f0077;
  public static final int save = 0x7f0f0078;
  public static final int search_menu_title = 0x7f0f0079;
  public static final int search_music = 0x7f0f007a;
  public static final int set_theme_color = 0x7f0f007b;
  public static final int show_all = 0x7f0f007c;
  public static final int status_bar_notification_info_overflow = 0x7f0f007d;
  public static final int summary_collapsed_preference_list = 0x7f0f007e;
  /**
   * v7_preference_off and v7_preference_on take the two highest values, 0x7f and 0x80, with off
   * first because 'f' < 'n'.
   */
  public static final int v7_preference_off = 0x7f0f007f;
  public static final int v7_preference_on = 0x7f0f0080;
}
