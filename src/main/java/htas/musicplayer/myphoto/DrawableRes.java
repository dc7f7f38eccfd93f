/*
 * Declares 257 public static final int constants, one per drawable name, with no state and no
 * behaviour. Every value shares the high half 0x7f08, and the low half climbs by one per line from
 * 0x0006 to 0x0106 while the names run in sorted character order. So a field's number comes from
 * its position in that order, not from anything in its name. The other classes here use their own
 * high halves (0x7f0a, 0x7f0b, 0x7f0d, 0x7f0e, 0x7f0f), so their values never overlap with these.
 */
package htas.musicplayer.myphoto;

/**
 * Every field is a compile-time constant, so the Java compiler copies each value into any class
 * that reads it. Changing a number here therefore leaves already compiled readers holding the old
 * one until they are rebuilt. The same property lets these fields serve as switch case labels.
 * Being final, the class cannot be subclassed to add or shadow constants.
 */
public final class DrawableRes {
  /**
   * This is the lowest value in the file, low half 0x0006. The last field is 0x0106, and 0x0106 -
   * 0x0006 = 256 steps, which gives the 257 entries, one per line.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  public static final int abc_btn_borderless_material = 0x7f080008;
  public static final int abc_btn_check_material = 0x7f080009;
  /**
   * The pair _000 and _015 get 0x09 and 0x0a only because they are neighbours in name order. The
   * numeric suffixes play no part in the values.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  public static final int abc_btn_colored_material = 0x7f08000c;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  public static final int abc_btn_radio_material = 0x7f08000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  public static final int abc_cab_background_top_material = 0x7f080014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  public static final int abc_control_background_material = 0x7f080016;
  public static final int abc_dialog_material_background = 0x7f080017;
  public static final int abc_edit_text_material = 0x7f080018;
  public static final int abc_ic_ab_back_material = 0x7f080019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
  public static final int abc_ic_clear_material = 0x7f08001b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
  public static final int abc_ic_go_search_api_material = 0x7f08001d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_menu_overflow_material = 0x7f080020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_search_api_material = 0x7f080024;
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  /**
   * holo_dark sorts before holo_light ('d' < 'l'), so each dark/light pair here takes consecutive
   * values with dark first. The same holds for the list_pressed, selector and text_select_handle
   * pairs below.
   */
  public static final int abc_item_background_holo_dark = 0x7f08002c;
  public static final int abc_item_background_holo_light = 0x7f08002d;
  public static final int abc_list_divider_material = 0x7f08002e;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
  public static final int abc_list_focused_holo = 0x7f080030;
  public static final int abc_list_longpressed_holo = 0x7f080031;
  public static final int abc_list_pressed_holo_dark = 0x7f080032;
  public static final int abc_list_pressed_holo_light = 0x7f080033;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
  public static final int abc_list_selector_holo_dark = 0x7f080038;
  public static final int abc_list_selector_holo_light = 0x7f080039;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
  public static final int abc_ratingbar_indicator_material = 0x7f08003c;
  public static final int abc_ratingbar_material = 0x7f08003d;
  public static final int abc_ratingbar_small_material = 0x7f08003e;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
  public static final int abc_seekbar_thumb_material = 0x7f080044;
  public static final int abc_seekbar_tick_mark_material = 0x7f080045;
  public static final int abc_seekbar_track_material = 0x7f080046;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
  public static final int abc_spinner_textfield_background_material = 0x7f080048;
  public static final int abc_switch_thumb_material = 0x7f080049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  public static final int abc_tab_indicator_material = 0x7f08004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  public static final int abc_text_cursor_material = 0x7f08004d;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_search_material = 0x7f080058;
  public static final int abc_vector_test = 0x7f080059;
  /**
   * This is where the abc_ block ends: "abc" < "avd". Any new abc_ name would take a value at or
   * before this point and push every later value up by one.
   */
  public static final int avd_hide_password = 0x7f08005a;
  public static final int avd_show_password = 0x7f08005b;
  public static final int bg_white = 0x7f08005c;
  /**
   * bgside follows bg_white because '_' (95) sorts before 's' (115). Ordering compares characters,
   * not words.
   */
  public static final int bgside = 0x7f08005d;
  public static final int common_full_open_on_phone = 0x7f08005e;
  /**
   * The bare name comes first, followed by its _focused, _normal and _normal_background variants,
   * because a name that is a prefix of another always sorts ahead of it. The dark group (0x5f to
   * 0x62) precedes disabled (0x63) and light (0x64 to 0x67).
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f08005f;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080060;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080061;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080062;
  public static final int common_google_signin_btn_icon_disabled = 0x7f080063;
  public static final int common_google_signin_btn_icon_light = 0x7f080064;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f080065;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f080066;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080067;
  public static final int common_google_signin_btn_text_dark = 0x7f080068;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f080069;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f08006a;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08006b;
  public static final int common_google_signin_btn_text_disabled = 0x7f08006c;
  public static final int common_google_signin_btn_text_light = 0x7f08006d;
  public static final int common_google_signin_btn_text_light_focused = 0x7f08006e;
  public static final int common_google_signin_btn_text_light_normal = 0x7f08006f;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080070;
  public static final int custom_equalizer_thumb = 0x7f080071;
  public static final int custom_thumb_src = 0x7f080072;
  public static final int design_bottom_navigation_item_background = 0x7f080073;
  public static final int design_fab_background = 0x7f080074;
  public static final int design_ic_visibility = 0x7f080075;
  public static final int design_ic_visibility_off = 0x7f080076;
  public static final int design_password_eye = 0x7f080077;
  public static final int design_snackbar_background = 0x7f080078;
  public static final int googleg_disabled_color_18 = 0x7f080079;
  public static final int googleg_standard_color_18 = 0x7f08007a;
  /**
   * Adding or removing a name anywhere in this file while keeping the climbing pattern shifts the
   * value of every later field. Any copy of those numbers kept outside compiled code would then
   * refer to a different entry.
   */
  public static final int graph_back_2 = 0x7f08007b;
  public static final int ic_addplaylist = 0x7f08007c;
  public static final int ic_addqueue_action = 0x7f08007d;
  public static final int ic_addtoqueue_option = 0x7f08007e;
  public static final int ic_ads_back = 0x7f08007f;
  public static final int ic_ads_box = 0x7f080080;
  public static final int ic_arrow_down_24dp = 0x7f080081;
  public static final int ic_back_action = 0x7f080082;
  public static final int ic_borderfavorite_player = 0x7f080083;
  public static final int ic_close = 0x7f080084;
  public static final int ic_close_action = 0x7f080085;
  public static final int ic_defaultmusic = 0x7f080086;
  public static final int ic_defaultmusic_back = 0x7f080087;
  public static final int ic_defaultmusic_top = 0x7f080088;
  public static final int ic_defultrepeat_player = 0x7f080089;
  public static final int ic_defultshuffle_player = 0x7f08008a;
  public static final int ic_done = 0x7f08008b;
  public static final int ic_donesmall = 0x7f08008c;
  public static final int ic_edit_action = 0x7f08008d;
  public static final int ic_edit_option = 0x7f08008e;
  public static final int ic_equilizer_player = 0x7f08008f;
  public static final int ic_expand_action = 0x7f080090;
  public static final int ic_favorite_nev = 0x7f080091;
  public static final int ic_favoritemain = 0x7f080092;
  public static final int ic_favorites_option = 0x7f080093;
  public static final int ic_fillfavorite_player = 0x7f080094;
  public static final int ic_folder_black_48dp = 0x7f080095;
  public static final int ic_folder_nev = 0x7f080096;
  public static final int ic_foldermain = 0x7f080097;
  public static final int ic_home_nev = 0x7f080098;
  public static final int ic_library_nev = 0x7f080099;
  public static final int ic_menu_action = 0x7f08009a;
  public static final int ic_mtrl_chip_checked_black = 0x7f08009b;
  public static final int ic_mtrl_chip_checked_circle = 0x7f08009c;
  public static final int ic_mtrl_chip_close_circle = 0x7f08009d;
  public static final int ic_music_notify = 0x7f08009e;
  public static final int ic_musicmain = 0x7f08009f;
  /**
   * ic_myphoto (0xa0) sorts ahead of ic_myphoto_n (0xa1) and ic_myphoto_s (0xa2) because it is
   * their shared prefix.
   */
  public static final int ic_myphoto = 0x7f0800a0;
  public static final int ic_myphoto_n = 0x7f0800a1;
  public static final int ic_myphoto_s = 0x7f0800a2;
  public static final int ic_next_player = 0x7f0800a3;
  public static final int ic_no_internate = 0x7f0800a4;
  public static final int ic_pause_notif = 0x7f0800a5;
  public static final int ic_pause_player = 0x7f0800a6;
  public static final int ic_pause_splayer = 0x7f0800a7;
  public static final int ic_play_notif = 0x7f0800a8;
  /**
   * ic_play_notif (0xa8) precedes ic_play_notify (0xa9) as its prefix. ic_playlist_nev (0xad)
   * comes only after all the ic_play_ names, because '_' sorts before 'l'.
   */
  public static final int ic_play_notify = 0x7f0800a9;
  public static final int ic_play_option = 0x7f0800aa;
  public static final int ic_play_player = 0x7f0800ab;
  public static final int ic_play_splayer = 0x7f0800ac;
  public static final int ic_playlist_nev = 0x7f0800ad;
  public static final int ic_playlists_option = 0x7f0800ae;
  public static final int ic_plus = 0x7f0800af;
  public static final int ic_pre_player = 0x7f0800b0;
  public static final int ic_queue_player = 0x7f0800b1;
  public static final int ic_queuemore_action = 0x7f0800b2;
  public static final int ic_recent_nev = 0x7f0800b3;
  public static final int ic_recentmain = 0x7f0800b4;
  /**
   * ic_repeat1_player (0xb5) lands before ic_repeat_player (0xb6) because the digit '1' (49) sorts
   * below '_' (95).
   */
  public static final int ic_repeat1_player = 0x7f0800b5;
  public static final int ic_repeat_player = 0x7f0800b6;
  public static final int ic_replay_player = 0x7f0800b7;
  public static final int ic_replay_splayer = 0x7f0800b8;
  public static final int ic_rotate = 0x7f0800b9;
  public static final int ic_save_queue = 0x7f0800ba;
  public static final int ic_search = 0x7f0800bb;
  public static final int ic_search_action = 0x7f0800bc;
  public static final int ic_setting_nev = 0x7f0800bd;
  public static final int ic_share_option = 0x7f0800be;
  public static final int ic_shuffle_fab = 0x7f0800bf;
  public static final int ic_shuffle_player = 0x7f0800c0;
  public static final int ic_sidemenu = 0x7f0800c1;
  public static final int ic_skip_next_notif = 0x7f0800c2;
  public static final int ic_skip_previous_notif = 0x7f0800c3;
  public static final int ic_splash_logo = 0x7f0800c4;
  public static final int ic_trendingapps = 0x7f0800c5;
  public static final int img_color = 0x7f0800c6;
  public static final int img_done = 0x7f0800c7;
  public static final int mtrl_snackbar_background = 0x7f0800c8;
  public static final int mtrl_tabs_default_indicator = 0x7f0800c9;
  /**
   * The twenty music_bg names are in string order, not numeric order: bg1 = 0xca, bg10 = 0xcb,
   * ..., bg19 = 0xd4, bg2 = 0xd5, bg20 = 0xd6, bg3 = 0xd7. Adding n - 1 to music_bg1 does not
   * yield music_bgN. For example, music_bg1 + 1 = 0x7f0800cb, which is music_bg10, not music_bg2.
   */
  public static final int music_bg1 = 0x7f0800ca;
  public static final int music_bg10 = 0x7f0800cb;
  public static final int music_bg11 = 0x7f0800cc;
  public static final int music_bg12 = 0x7f0800cd;
  public static final int music_bg13 = 0x7f0800ce;
  public static final int music_bg14 = 0x7f0800cf;
  public static final int music_bg15 = 0x7f0800d0;
  public static final int music_bg16 = 0x7f0800d1;
  public static final int music_bg17 = 0x7f0800d2;
  public static final int music_bg18 = 0x7f0800d3;
  public static final int music_bg19 = 0x7f0800d4;
  public static final int music_bg2 = 0x7f0800d5;
  public static final int music_bg20 = 0x7f0800d6;
  public static final int music_bg3 = 0x7f0800d7;
  public static final int music_bg4 = 0x7f0800d8;
  public static final int music_bg5 = 0x7f0800d9;
  public static final int music_bg6 = 0x7f0800da;
  public static final int music_bg7 = 0x7f0800db;
  public static final int music_bg8 = 0x7f0800dc;
  public static final int music_bg9 = 0x7f0800dd;
  /**
   * The 18 fields from here through seekbar_style sit between the two bg groups. That is why each
   * thumbmusic_bgN is exactly 20 + 18 = 38 (0x26) above the matching music_bgN.
   */
  public static final int navigation_empty_icon = 0x7f0800de;
  public static final int notification_action_background = 0x7f0800df;
  public static final int notification_bg = 0x7f0800e0;
  public static final int notification_bg_low = 0x7f0800e1;
  public static final int notification_bg_low_normal = 0x7f0800e2;
  public static final int notification_bg_low_pressed = 0x7f0800e3;
  public static final int notification_bg_normal = 0x7f0800e4;
  public static final int notification_bg_normal_pressed = 0x7f0800e5;
  public static final int notification_icon_background = 0x7f0800e6;
  public static final int notification_template_icon_bg = 0x7f0800e7;
  public static final int notification_template_icon_low_bg = 0x7f0800e8;
  public static final int notification_tile_bg = 0x7f0800e9;
  public static final int notify_panel_notification_icon_bg = 0x7f0800ea;
  public static final int preference_list_divider_material = 0x7f0800eb;
  public static final int ripple_greyoval = 0x7f0800ec;
  public static final int ripple_greyrectangle = 0x7f0800ed;
  public static final int ripple_whiteoval = 0x7f0800ee;
  public static final int seekbar_style = 0x7f0800ef;
  /**
   * Worked check of the 0x26 offset: 0x7f0800f0 - 0x7f0800ca = 0x26 for bg1, and 0xfb - 0xd5 =
   * 0x26 for bg2. It holds only while both groups keep the same twenty names and nothing is added
   * or removed between them. The thumbmusic_bg group repeats the 1, 10 to 19, 2, 20, 3 to 9
   * ordering.
   */
  public static final int thumbmusic_bg1 = 0x7f0800f0;
  public static final int thumbmusic_bg10 = 0x7f0800f1;
  public static final int thumbmusic_bg11 = 0x7f0800f2;
  public static final int thumbmusic_bg12 = 0x7f0800f3;
  public static final int thumbmusic_bg13 = 0x7f0800f4;
  public static final int thumbmusic_bg14 = 0x7f0800f5;
  public static final int thumbmusic_bg15 = 0x7f0800f6;
  public static final int thumbmusic_bg16 = 0x7f0800f7;
  public static final int thumbmusic_bg17 = 0x7f0800f8;
  public static final int thumbmusic_bg18 = 0x7f0800f9;
  public static final int thumbmusic_bg19 = 0x7f0800fa;
  public static final int thumbmusic_bg2 = 0x7f0800fb;
  public static final int thumbmusic_bg20 = 0x7f0800fc;
  public static final int thumbmusic_bg3 = 0x7f0800fd;
  public static final int thumbmusic_bg4 = 0x7f0800fe;
  public static final int thumbmusic_bg5 = 0x7f0800ff;
  public static final int thumbmusic_bg6 = 0x7f080100;
  public static final int thumbmusic_bg7 = 0x7f080101;
  public static final int thumbmusic_bg8 = 0x7f080102;
  public static final int thumbmusic_bg9 = 0x7f080103;
  public static final int tooltip_frame_dark = 0x7f080104;
  public static final int tooltip_frame_light = 0x7f080105;
  /**
   * This is the highest value in the file, low half 0x0106. It ends the contiguous run that began
   * at 0x0006.
   */
  public static final int vertical_gradient = 0x7f080106;
}
