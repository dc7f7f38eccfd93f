/*
 * Maps 231 names to int constants that run without gaps from 0x7f070000 to 0x7f0700e6, each
 * exactly one greater than the one before. The names appear in case-sensitive character order:
 * uppercase letters sort before the underscore and lowercase letters after it. The low sixteen
 * bits of each value equal that constant's zero-based position in the list. The upper half 0x7f07
 * is shared by every entry and differs from the 0x7f03 of ArrayRes and the 0x7f05 of BoolRes, so
 * no value here repeats one there. Nothing is computed at runtime.
 */
package htas.musicplayer.myphoto;

/**
 * Every field is a static final int set from a literal, so Java treats it as a constant
 * expression. Other classes compile the number itself into their own code, which means changing a
 * value here has no effect on them until they are recompiled. The same property lets these fields
 * serve as switch case labels. Values are unique; giving two names the same number would make them
 * indistinguishable wherever only the int is passed around.
 */
public final class DimenRes {
  /**
   * The four Wheel-prefixed names lead the list because an uppercase W sorts before every
   * lowercase first letter. They occupy positions 0 to 3, hence low halves 0x0000 to 0x0003.
   */
  public static final int WheelIndicatorSize=0x7f070000;
  public static final int WheelItemSpace=0x7f070001;
  public static final int WheelItemTextSize=0x7f070002;
  public static final int WheelMargins=0x7f070003;
  /**
   * The abc_ run starts at position 4, right after the Wheel names. It ends with
   * abc_text_size_title_material_toolbar at 0x4e, position 78, so it holds 75 entries.
   */
  public static final int abc_action_bar_content_inset_material=0x7f070004;
  public static final int abc_action_bar_content_inset_with_nav=0x7f070005;
  public static final int abc_action_bar_default_height_material=0x7f070006;
  public static final int abc_action_bar_default_padding_end_material=0x7f070007;
  public static final int abc_action_bar_default_padding_start_material=0x7f070008;
  public static final int abc_action_bar_elevation_material=0x7f070009;
  public static final int abc_action_bar_icon_vertical_padding_material=0x7f07000a;
  public static final int abc_action_bar_overflow_padding_end_material=0x7f07000b;
  public static final int abc_action_bar_overflow_padding_start_material=0x7f07000c;
  public static final int abc_action_bar_stacked_max_height=0x7f07000d;
  public static final int abc_action_bar_stacked_tab_max_width=0x7f07000e;
  public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f07000f;
  public static final int abc_action_bar_subtitle_top_margin_material=0x7f070010;
  public static final int abc_action_button_min_height_material=0x7f070011;
  public static final int abc_action_button_min_width_material=0x7f070012;
  public static final int abc_action_button_min_width_overflow_material=0x7f070013;
  public static final int abc_alert_dialog_button_bar_height=0x7f070014;
  public static final int abc_alert_dialog_button_dimen=0x7f070015;
  public static final int abc_button_inset_horizontal_material=0x7f070016;
  public static final int abc_button_inset_vertical_material=0x7f070017;
  public static final int abc_button_padding_horizontal_material=0x7f070018;
  public static final int abc_button_padding_vertical_material=0x7f070019;
  public static final int abc_cascading_menus_min_smallest_width=0x7f07001a;
  public static final int abc_config_prefDialogWidth=0x7f07001b;
  public static final int abc_control_corner_material=0x7f07001c;
  public static final int abc_control_inset_material=0x7f07001d;
  public static final int abc_control_padding_material=0x7f07001e;
  public static final int abc_dialog_corner_radius_material=0x7f07001f;
  public static final int abc_dialog_fixed_height_major=0x7f070020;
  public static final int abc_dialog_fixed_height_minor=0x7f070021;
  public static final int abc_dialog_fixed_width_major=0x7f070022;
  public static final int abc_dialog_fixed_width_minor=0x7f070023;
  public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f070024;
  public static final int abc_dialog_list_padding_top_no_title=0x7f070025;
  public static final int abc_dialog_min_width_major=0x7f070026;
  public static final int abc_dialog_min_width_minor=0x7f070027;
  public static final int abc_dialog_padding_material=0x7f070028;
  public static final int abc_dialog_padding_top_material=0x7f070029;
  public static final int abc_dialog_title_divider_material=0x7f07002a;
  /**
   * The _dark name sits directly before its _light partner because d sorts before l. The same
   * pairing appears at 0x87 and 0x88 and inside the highlight_ and hint_ groups below.
   */
  public static final int abc_disabled_alpha_material_dark=0x7f07002b;
  public static final int abc_disabled_alpha_material_light=0x7f07002c;
  public static final int abc_dropdownitem_icon_width=0x7f07002d;
  public static final int abc_dropdownitem_text_padding_left=0x7f07002e;
  public static final int abc_dropdownitem_text_padding_right=0x7f07002f;
  public static final int abc_edit_text_inset_bottom_material=0x7f070030;
  public static final int abc_edit_text_inset_horizontal_material=0x7f070031;
  public static final int abc_edit_text_inset_top_material=0x7f070032;
  public static final int abc_floating_window_z=0x7f070033;
  public static final int abc_list_item_padding_horizontal_material=0x7f070034;
  public static final int abc_panel_menu_list_width=0x7f070035;
  public static final int abc_progress_bar_height_material=0x7f070036;
  public static final int abc_search_view_preferred_height=0x7f070037;
  public static final int abc_search_view_preferred_width=0x7f070038;
  public static final int abc_seekbar_track_background_height_material=0x7f070039;
  public static final int abc_seekbar_track_progress_height_material=0x7f07003a;
  public static final int abc_select_dialog_padding_start_material=0x7f07003b;
  public static final int abc_switch_padding=0x7f07003c;
  /**
   * The abc_text_size_ subgroup spans 0x3d to 0x4e, eighteen entries. Within it, subhead comes
   * before subtitle because h sorts before t at the first differing character.
   */
  public static final int abc_text_size_body_1_material=0x7f07003d;
  public static final int abc_text_size_body_2_material=0x7f07003e;
  public static final int abc_text_size_button_material=0x7f07003f;
  public static final int abc_text_size_caption_material=0x7f070040;
  public static final int abc_text_size_display_1_material=0x7f070041;
  public static final int abc_text_size_display_2_material=0x7f070042;
  public static final int abc_text_size_display_3_material=0x7f070043;
  public static final int abc_text_size_display_4_material=0x7f070044;
  public static final int abc_text_size_headline_material=0x7f070045;
  public static final int abc_text_size_large_material=0x7f070046;
  public static final int abc_text_size_medium_material=0x7f070047;
  public static final int abc_text_size_menu_header_material=0x7f070048;
  public static final int abc_text_size_menu_material=0x7f070049;
  public static final int abc_text_size_small_material=0x7f07004a;
  public static final int abc_text_size_subhead_material=0x7f07004b;
  public static final int abc_text_size_subtitle_material_toolbar=0x7f07004c;
  public static final int abc_text_size_title_material=0x7f07004d;
  public static final int abc_text_size_title_material_toolbar=0x7f07004e;
  /**
   * Worked example of the position rule: axis_thickness is the 80th constant, so its zero-based
   * position is 79, and 79 in hex gives the low half 0x4f. It and bar_spacing sit between the abc_
   * and cardview_ runs purely by alphabetical placement.
   */
  public static final int axis_thickness=0x7f07004f;
  public static final int bar_spacing=0x7f070050;
  /**
   * The three cardview_ names take 0x51 to 0x53. The seven compat_ names that follow take 0x54 to
   * 0x5a.
   */
  public static final int cardview_compat_inset_shadow=0x7f070051;
  public static final int cardview_default_elevation=0x7f070052;
  public static final int cardview_default_radius=0x7f070053;
  public static final int compat_button_inset_horizontal_material=0x7f070054;
  public static final int compat_button_inset_vertical_material=0x7f070055;
  public static final int compat_button_padding_horizontal_material=0x7f070056;
  public static final int compat_button_padding_vertical_material=0x7f070057;
  public static final int compat_control_corner_material=0x7f070058;
  public static final int compat_notification_large_icon_max_height=0x7f070059;
  public static final int compat_notification_large_icon_max_width=0x7f07005a;
  /**
   * The design_ run covers 0x5b to 0x86, 44 entries from position 91 to 134. Its sub-runs are
   * ordered by the next word: appbar, bottom_navigation, bottom_sheet, fab, navigation, snackbar,
   * tab, textinput.
   */
  public static final int design_appbar_elevation=0x7f07005b;
  public static final int design_bottom_navigation_active_item_max_width=0x7f07005c;
  public static final int design_bottom_navigation_active_item_min_width=0x7f07005d;
  public static final int design_bottom_navigation_active_text_size=0x7f07005e;
  public static final int design_bottom_navigation_elevation=0x7f07005f;
  public static final int design_bottom_navigation_height=0x7f070060;
  public static final int design_bottom_navigation_icon_size=0x7f070061;
  public static final int design_bottom_navigation_item_max_width=0x7f070062;
  public static final int design_bottom_navigation_item_min_width=0x7f070063;
  public static final int design_bottom_navigation_margin=0x7f070064;
  public static final int design_bottom_navigation_shadow_height=0x7f070065;
  public static final int design_bottom_navigation_text_size=0x7f070066;
  public static final int design_bottom_sheet_modal_elevation=0x7f070067;
  public static final int design_bottom_sheet_peek_height_min=0x7f070068;
  public static final int design_fab_border_width=0x7f070069;
  public static final int design_fab_elevation=0x7f07006a;
  public static final int design_fab_image_size=0x7f07006b;
  public static final int design_fab_size_mini=0x7f07006c;
  public static final int design_fab_size_normal=0x7f07006d;
  public static final int design_fab_translation_z_hovered_focused=0x7f07006e;
  public static final int design_fab_translation_z_pressed=0x7f07006f;
  public static final int design_navigation_elevation=0x7f070070;
  public static final int design_navigation_icon_padding=0x7f070071;
  public static final int design_navigation_icon_size=0x7f070072;
  public static final int design_navigation_item_horizontal_padding=0x7f070073;
  public static final int design_navigation_item_icon_padding=0x7f070074;
  public static final int design_navigation_max_width=0x7f070075;
  public static final int design_navigation_padding_bottom=0x7f070076;
  public static final int design_navigation_separator_vertical_padding=0x7f070077;
  public static final int design_snackbar_action_inline_max_width=0x7f070078;
  public static final int design_snackbar_background_corner_radius=0x7f070079;
  public static final int design_snackbar_elevation=0x7f07007a;
  public static final int design_snackbar_extra_spacing_horizontal=0x7f07007b;
  public static final int design_snackbar_max_width=0x7f07007c;
  public static final int design_snackbar_min_width=0x7f07007d;
  public static final int design_snackbar_padding_horizontal=0x7f07007e;
  public static final int design_snackbar_padding_vertical=0x7f07007f;
  /**
   * This name follows design_snackbar_padding_vertical because a name that extends another's full
   * spelling sorts after it. The same happens with design_tab_text_size_2line at 0x85, which
   * follows design_tab_text_size.
   */
  public static final int design_snackbar_padding_vertical_2lines=0x7f070080;
  public static final int design_snackbar_text_size=0x7f070081;
  public static final int design_tab_max_width=0x7f070082;
  public static final int design_tab_scrollable_min_width=0x7f070083;
  public static final int design_tab_text_size=0x7f070084;
  public static final int design_tab_text_size_2line=0x7f070085;
  public static final int design_textinput_caption_translate_y=0x7f070086;
  /**
   * From here to item_touch_helper_swipe_escape_velocity at 0x98, eighteen entries with assorted
   * prefixes are interleaved strictly by spelling, not by prefix family. That is why
   * dot_region_radius, the three fastscroll_ names, font_size and grid_thickness fall between the
   * disabled_ and highlight_ names.
   */
  public static final int disabled_alpha_material_dark=0x7f070087;
  public static final int disabled_alpha_material_light=0x7f070088;
  public static final int dot_region_radius=0x7f070089;
  public static final int fastscroll_default_thickness=0x7f07008a;
  public static final int fastscroll_margin=0x7f07008b;
  public static final int fastscroll_minimum_range=0x7f07008c;
  public static final int font_size=0x7f07008d;
  public static final int grid_thickness=0x7f07008e;
  public static final int highlight_alpha_material_colored=0x7f07008f;
  public static final int highlight_alpha_material_dark=0x7f070090;
  public static final int highlight_alpha_material_light=0x7f070091;
  public static final int hint_alpha_material_dark=0x7f070092;
  public static final int hint_alpha_material_light=0x7f070093;
  public static final int hint_pressed_alpha_material_dark=0x7f070094;
  public static final int hint_pressed_alpha_material_light=0x7f070095;
  public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f070096;
  public static final int item_touch_helper_swipe_escape_max_velocity=0x7f070097;
  public static final int item_touch_helper_swipe_escape_velocity=0x7f070098;
  /**
   * The mtrl_ run spans 0x99 to 0xc8, 48 entries. Case-sensitive ordering shows here:
   * fabOffsetEndMode precedes fab_cradle_margin because uppercase O (0x4f) is below underscore
   * (0x5f).
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode=0x7f070099;
  public static final int mtrl_bottomappbar_fab_cradle_margin=0x7f07009a;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=0x7f07009b;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=0x7f07009c;
  public static final int mtrl_bottomappbar_height=0x7f07009d;
  public static final int mtrl_btn_corner_radius=0x7f07009e;
  public static final int mtrl_btn_dialog_btn_min_width=0x7f07009f;
  public static final int mtrl_btn_disabled_elevation=0x7f0700a0;
  public static final int mtrl_btn_disabled_z=0x7f0700a1;
  public static final int mtrl_btn_elevation=0x7f0700a2;
  public static final int mtrl_btn_focused_z=0x7f0700a3;
  public static final int mtrl_btn_hovered_z=0x7f0700a4;
  public static final int mtrl_btn_icon_btn_padding_left=0x7f0700a5;
  public static final int mtrl_btn_icon_padding=0x7f0700a6;
  public static final int mtrl_btn_inset=0x7f0700a7;
  public static final int mtrl_btn_letter_spacing=0x7f0700a8;
  public static final int mtrl_btn_padding_bottom=0x7f0700a9;
  public static final int mtrl_btn_padding_left=0x7f0700aa;
  public static final int mtrl_btn_padding_right=0x7f0700ab;
  public static final int mtrl_btn_padding_top=0x7f0700ac;
  public static final int mtrl_btn_pressed_z=0x7f0700ad;
  public static final int mtrl_btn_stroke_size=0x7f0700ae;
  public static final int mtrl_btn_text_btn_icon_padding=0x7f0700af;
  public static final int mtrl_btn_text_btn_padding_left=0x7f0700b0;
  public static final int mtrl_btn_text_btn_padding_right=0x7f0700b1;
  public static final int mtrl_btn_text_size=0x7f0700b2;
  /**
   * mtrl_btn_z closes the 22-entry mtrl_btn_ sub-run, 0x9e to 0xb3, since z sorts after every
   * other next letter in that sub-run.
   */
  public static final int mtrl_btn_z=0x7f0700b3;
  public static final int mtrl_card_elevation=0x7f0700b4;
  public static final int mtrl_card_spacing=0x7f0700b5;
  public static final int mtrl_chip_pressed_translation_z=0x7f0700b6;
  public static final int mtrl_chip_text_size=0x7f0700b7;
  public static final int mtrl_fab_elevation=0x7f0700b8;
  public static final int mtrl_fab_translation_z_hovered_focused=0x7f0700b9;
  public static final int mtrl_fab_translation_z_pressed=0x7f0700ba;
  public static final int mtrl_navigation_elevation=0x7f0700bb;
  public static final int mtrl_navigation_item_horizontal_padding=0x7f0700bc;
  public static final int mtrl_navigation_item_icon_padding=0x7f0700bd;
  public static final int mtrl_snackbar_background_corner_radius=0x7f0700be;
  public static final int mtrl_snackbar_margin=0x7f0700bf;
  public static final int mtrl_textinput_box_bottom_offset=0x7f0700c0;
  public static final int mtrl_textinput_box_corner_radius_medium=0x7f0700c1;
  public static final int mtrl_textinput_box_corner_radius_small=0x7f0700c2;
  public static final int mtrl_textinput_box_label_cutout_padding=0x7f0700c3;
  public static final int mtrl_textinput_box_padding_end=0x7f0700c4;
  public static final int mtrl_textinput_box_stroke_width_default=0x7f0700c5;
  public static final int mtrl_textinput_box_stroke_width_focused=0x7f0700c6;
  public static final int mtrl_textinput_outline_box_expanded_padding=0x7f0700c7;
  public static final int mtrl_toolbar_default_height=0x7f0700c8;
  /**
   * The fifteen notification_ names occupy 0xc9 to 0xd7, positions 201 to 215.
   */
  public static final int notification_action_icon_size=0x7f0700c9;
  public static final int notification_action_text_size=0x7f0700ca;
  public static final int notification_big_circle_margin=0x7f0700cb;
  public static final int notification_content_margin_start=0x7f0700cc;
  public static final int notification_large_icon_height=0x7f0700cd;
  public static final int notification_large_icon_width=0x7f0700ce;
  public static final int notification_main_column_padding_top=0x7f0700cf;
  public static final int notification_media_narrow_margin=0x7f0700d0;
  public static final int notification_right_icon_size=0x7f0700d1;
  public static final int notification_right_side_padding_top=0x7f0700d2;
  public static final int notification_small_icon_background_padding=0x7f0700d3;
  public static final int notification_small_icon_size_as_large=0x7f0700d4;
  public static final int notification_subtext_size=0x7f0700d5;
  public static final int notification_top_pad=0x7f0700d6;
  public static final int notification_top_pad_large_text=0x7f0700d7;
  /**
   * The six preference_ names take 0xd8 to 0xdd. The three seekbar entries sort together by their
   * shared preference_seekbar_ prefix and differ only in their last word.
   */
  public static final int preference_category_padding_start=0x7f0700d8;
  public static final int preference_icon_minWidth=0x7f0700d9;
  public static final int preference_no_icon_padding_start=0x7f0700da;
  public static final int preference_seekbar_padding_end=0x7f0700db;
  public static final int preference_seekbar_padding_start=0x7f0700dc;
  public static final int preference_seekbar_value_width=0x7f0700dd;
  /**
   * set_spacing stands alone at 0xde, position 222, between the preference_ and tooltip_ runs by
   * spelling.
   */
  public static final int set_spacing=0x7f0700de;
  /**
   * The eight tooltip_ names fill 0xdf to 0xe6 and end the list.
   */
  public static final int tooltip_corner_radius=0x7f0700df;
  public static final int tooltip_horizontal_padding=0x7f0700e0;
  public static final int tooltip_margin=0x7f0700e1;
  public static final int tooltip_precise_anchor_extra_offset=0x7f0700e2;
  public static final int tooltip_precise_anchor_threshold=0x7f0700e3;
  public static final int tooltip_vertical_padding=0x7f0700e4;
  public static final int tooltip_y_offset_non_touch=0x7f0700e5;
  /**
   * This is the highest value, low half 0xe6, position 230, which confirms 231 constants in all
   * with no gaps.
   */
  public static final int tooltip_y_offset_touch=0x7f0700e6;
}
