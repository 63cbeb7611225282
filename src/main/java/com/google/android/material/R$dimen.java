/*
 * Maps each dimension resource name to a fixed int identifier, giving callers named constants in
 * place of raw numbers. The class holds nothing but these static final fields and cannot be
 * instantiated, so it serves only as a namespace. Within this listing the values rise strictly
 * from top to bottom, which also makes every value distinct. The values fall into contiguous runs
 * separated by gaps, so no identifier should be derived by adding an offset to another.
 */
package com.google.android.material;

/**
 * Every field is a static final int with a literal initializer, so Java treats it as a
 * compile-time constant and copies its value into each class that references it when that class is
 * compiled. If a value here changes, any class compiled against the old value keeps using it until
 * it is recompiled. No field is read or written at runtime through this class, and there is no
 * static initializer or other state.
 */
public final class R$dimen {
    /**
     * The abc_ run has 78 entries, from this line's 2131165198 up to 2131165275, each exactly one
     * more than the line above. As a check, 2131165275 − 2131165198 = 77, which is the count minus
     * one, so this run has no gaps.
     */
    public static final int abc_action_bar_content_inset_material = 2131165198;
    /**
     * Each value differs from every other: 2131165199 here is one more than the line above. If two
     * names ever held the same number, they would be the same identifier and code could not tell
     * them apart.
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131165199;
    public static final int abc_action_bar_default_height_material = 2131165200;
    public static final int abc_action_bar_default_padding_end_material = 2131165201;
    public static final int abc_action_bar_default_padding_start_material = 2131165202;
    public static final int abc_action_bar_elevation_material = 2131165203;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165204;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165205;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165206;
    public static final int abc_action_bar_stacked_max_height = 2131165207;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165208;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165209;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165210;
    public static final int abc_action_button_min_height_material = 2131165211;
    public static final int abc_action_button_min_width_material = 2131165212;
    public static final int abc_action_button_min_width_overflow_material = 2131165213;
    public static final int abc_alert_dialog_button_bar_height = 2131165214;
    public static final int abc_alert_dialog_button_dimen = 2131165215;
    public static final int abc_button_inset_horizontal_material = 2131165216;
    public static final int abc_button_inset_vertical_material = 2131165217;
    public static final int abc_button_padding_horizontal_material = 2131165218;
    public static final int abc_button_padding_vertical_material = 2131165219;
    public static final int abc_cascading_menus_min_smallest_width = 2131165220;
    /**
     * This mixed-case name still takes its place in the sequence, 2131165221, between 2131165220
     * and 2131165222. When adding or editing entries, keep the strictly rising order, because the
     * overview's statement that values are distinct rests on it.
     */
    public static final int abc_config_prefDialogWidth = 2131165221;
    public static final int abc_control_corner_material = 2131165222;
    public static final int abc_control_inset_material = 2131165223;
    public static final int abc_control_padding_material = 2131165224;
    public static final int abc_dialog_corner_radius_material = 2131165225;
    public static final int abc_dialog_fixed_height_major = 2131165226;
    public static final int abc_dialog_fixed_height_minor = 2131165227;
    public static final int abc_dialog_fixed_width_major = 2131165228;
    public static final int abc_dialog_fixed_width_minor = 2131165229;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165230;
    public static final int abc_dialog_list_padding_top_no_title = 2131165231;
    public static final int abc_dialog_min_width_major = 2131165232;
    public static final int abc_dialog_min_width_minor = 2131165233;
    public static final int abc_dialog_padding_material = 2131165234;
    public static final int abc_dialog_padding_top_material = 2131165235;
    public static final int abc_dialog_title_divider_material = 2131165236;
    /**
     * The int stored here is an identifier, not the measurement the name suggests. 2131165237 is
     * not an alpha fraction or a size, and code that treats it as one gets a number in the
     * billions instead of a usable value.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165237;
    public static final int abc_disabled_alpha_material_light = 2131165238;
    public static final int abc_dropdownitem_icon_width = 2131165239;
    public static final int abc_dropdownitem_text_padding_left = 2131165240;
    public static final int abc_dropdownitem_text_padding_right = 2131165241;
    public static final int abc_edit_text_inset_bottom_material = 2131165242;
    public static final int abc_edit_text_inset_horizontal_material = 2131165243;
    public static final int abc_edit_text_inset_top_material = 2131165244;
    public static final int abc_floating_window_z = 2131165245;
    public static final int abc_list_item_height_large_material = 2131165246;
    public static final int abc_list_item_height_material = 2131165247;
    public static final int abc_list_item_height_small_material = 2131165248;
    public static final int abc_list_item_padding_horizontal_material = 2131165249;
    public static final int abc_panel_menu_list_width = 2131165250;
    public static final int abc_progress_bar_height_material = 2131165251;
    public static final int abc_search_view_preferred_height = 2131165252;
    public static final int abc_search_view_preferred_width = 2131165253;
    public static final int abc_seekbar_track_background_height_material = 2131165254;
    public static final int abc_seekbar_track_progress_height_material = 2131165255;
    public static final int abc_select_dialog_padding_start_material = 2131165256;
    public static final int abc_switch_padding = 2131165257;
    public static final int abc_text_size_body_1_material = 2131165258;
    public static final int abc_text_size_body_2_material = 2131165259;
    public static final int abc_text_size_button_material = 2131165260;
    public static final int abc_text_size_caption_material = 2131165261;
    public static final int abc_text_size_display_1_material = 2131165262;
    public static final int abc_text_size_display_2_material = 2131165263;
    public static final int abc_text_size_display_3_material = 2131165264;
    public static final int abc_text_size_display_4_material = 2131165265;
    public static final int abc_text_size_headline_material = 2131165266;
    public static final int abc_text_size_large_material = 2131165267;
    public static final int abc_text_size_medium_material = 2131165268;
    public static final int abc_text_size_menu_header_material = 2131165269;
    public static final int abc_text_size_menu_material = 2131165270;
    public static final int abc_text_size_small_material = 2131165271;
    public static final int abc_text_size_subhead_material = 2131165272;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165273;
    public static final int abc_text_size_title_material = 2131165274;
    public static final int abc_text_size_title_material_toolbar = 2131165275;
    /**
     * This entry, 2131165276, continues the abc_ run by one. It is the last value before the first
     * gap in the listing.
     */
    public static final int action_bar_size = 2131165276;
    /**
     * This value jumps from 2131165276 to 2131165279, a step of 3 rather than 1. Adjacent lines
     * therefore cannot be assumed to hold adjacent numbers.
     */
    public static final int appcompat_dialog_background_inset = 2131165279;
    /**
     * The three cardview_ values, 2131165291 to 2131165293, begin 12 above the line before, since
     * 2131165291 − 2131165279 = 12.
     */
    public static final int cardview_compat_inset_shadow = 2131165291;
    public static final int cardview_default_elevation = 2131165292;
    public static final int cardview_default_radius = 2131165293;
    /**
     * The seven compat_ values run without a break from 2131165295 to 2131165301, and 2131165301 −
     * 2131165295 = 6 confirms this.
     */
    public static final int compat_button_inset_horizontal_material = 2131165295;
    public static final int compat_button_inset_vertical_material = 2131165296;
    public static final int compat_button_padding_horizontal_material = 2131165297;
    public static final int compat_button_padding_vertical_material = 2131165298;
    public static final int compat_control_corner_material = 2131165299;
    public static final int compat_notification_large_icon_max_height = 2131165300;
    public static final int compat_notification_large_icon_max_width = 2131165301;
    /**
     * This single value, 2131165306, sits 5 above the previous one. The next line then jumps
     * another 12, to 2131165318.
     */
    public static final int default_dimension = 2131165306;
    /**
     * From this line to the disabled_alpha_ pair there are 48 contiguous values, from 2131165318
     * to 2131165365. The design_ prefix ends partway through this run, yet the numbering goes on
     * by one without a break.
     */
    public static final int design_appbar_elevation = 2131165318;
    public static final int design_bottom_navigation_active_item_max_width = 2131165319;
    public static final int design_bottom_navigation_active_item_min_width = 2131165320;
    public static final int design_bottom_navigation_active_text_size = 2131165321;
    public static final int design_bottom_navigation_elevation = 2131165322;
    public static final int design_bottom_navigation_height = 2131165323;
    public static final int design_bottom_navigation_icon_size = 2131165324;
    public static final int design_bottom_navigation_item_max_width = 2131165325;
    public static final int design_bottom_navigation_item_min_width = 2131165326;
    public static final int design_bottom_navigation_margin = 2131165327;
    public static final int design_bottom_navigation_shadow_height = 2131165328;
    public static final int design_bottom_navigation_text_size = 2131165329;
    public static final int design_bottom_sheet_elevation = 2131165330;
    public static final int design_bottom_sheet_modal_elevation = 2131165331;
    public static final int design_bottom_sheet_peek_height_min = 2131165332;
    public static final int design_fab_border_width = 2131165333;
    public static final int design_fab_elevation = 2131165334;
    public static final int design_fab_image_size = 2131165335;
    public static final int design_fab_size_mini = 2131165336;
    public static final int design_fab_size_normal = 2131165337;
    public static final int design_fab_translation_z_hovered_focused = 2131165338;
    public static final int design_fab_translation_z_pressed = 2131165339;
    public static final int design_navigation_elevation = 2131165340;
    public static final int design_navigation_icon_padding = 2131165341;
    public static final int design_navigation_icon_size = 2131165342;
    public static final int design_navigation_item_horizontal_padding = 2131165343;
    public static final int design_navigation_item_icon_padding = 2131165344;
    public static final int design_navigation_max_width = 2131165345;
    public static final int design_navigation_padding_bottom = 2131165346;
    public static final int design_navigation_separator_vertical_padding = 2131165347;
    public static final int design_snackbar_action_inline_max_width = 2131165348;
    public static final int design_snackbar_action_text_color_alpha = 2131165349;
    public static final int design_snackbar_background_corner_radius = 2131165350;
    public static final int design_snackbar_elevation = 2131165351;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165352;
    public static final int design_snackbar_max_width = 2131165353;
    public static final int design_snackbar_min_width = 2131165354;
    public static final int design_snackbar_padding_horizontal = 2131165355;
    public static final int design_snackbar_padding_vertical = 2131165356;
    public static final int design_snackbar_padding_vertical_2lines = 2131165357;
    public static final int design_snackbar_text_size = 2131165358;
    public static final int design_tab_max_width = 2131165359;
    public static final int design_tab_scrollable_min_width = 2131165360;
    public static final int design_tab_text_size = 2131165361;
    public static final int design_tab_text_size_2line = 2131165362;
    public static final int design_textinput_caption_translate_y = 2131165363;
    /**
     * This name and abc_disabled_alpha_material_dark above are different fields with different
     * values, 2131165364 here against 2131165237. They cannot be swapped for one another.
     */
    public static final int disabled_alpha_material_dark = 2131165364;
    public static final int disabled_alpha_material_light = 2131165365;
    /**
     * The largest gap in the listing comes here: 2131165788 − 2131165365 = 423. From here the
     * values again rise by one per line, through 196 entries ending with
     * notification_top_pad_large_text at 2131165983.
     */
    public static final int fastscroll_default_thickness = 2131165788;
    public static final int fastscroll_margin = 2131165789;
    public static final int fastscroll_minimum_range = 2131165790;
    public static final int highlight_alpha_material_colored = 2131165791;
    public static final int highlight_alpha_material_dark = 2131165792;
    public static final int highlight_alpha_material_light = 2131165793;
    public static final int hint_alpha_material_dark = 2131165794;
    public static final int hint_alpha_material_light = 2131165795;
    public static final int hint_pressed_alpha_material_dark = 2131165796;
    public static final int hint_pressed_alpha_material_light = 2131165797;
    /**
     * The three item_touch_helper_ values, 2131165798 to 2131165800, are plain identifiers like
     * the rest. Nothing in this class stores a speed or a per-frame amount.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165798;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165799;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165800;
    /**
     * The material_ entries continue the same contiguous run, 2131165801 to 2131165805, with
     * nothing separating them from the groups before and after.
     */
    public static final int material_emphasis_disabled = 2131165801;
    public static final int material_emphasis_high_type = 2131165802;
    public static final int material_emphasis_medium = 2131165803;
    /**
     * Names that contain test are declared in the same way as every other field. No modifier or
     * grouping marks them apart, so the class itself does not limit their use.
     */
    public static final int material_text_view_test_line_height = 2131165804;
    public static final int material_text_view_test_line_height_override = 2131165805;
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165806;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165807;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165808;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165809;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165810;
    public static final int mtrl_badge_horizontal_edge_offset = 2131165811;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165812;
    public static final int mtrl_badge_radius = 2131165813;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165814;
    public static final int mtrl_badge_text_size = 2131165815;
    public static final int mtrl_badge_with_text_radius = 2131165816;
    /**
     * The mixed-case fabOffsetEndMode comes before fab_bottom_margin, and its value, 2131165817,
     * is lower than 2131165818. This matches ASCII ordering, where an uppercase letter (0x4F for
     * O) sorts ahead of an underscore (0x5F).
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165817;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165818;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165819;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165820;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165821;
    public static final int mtrl_bottomappbar_height = 2131165822;
    /**
     * The mtrl_btn_ entries run from 2131165823 to 2131165844, 22 in a row. The _z and _elevation
     * names are separate identifiers with their own values.
     */
    public static final int mtrl_btn_corner_radius = 2131165823;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165824;
    public static final int mtrl_btn_disabled_elevation = 2131165825;
    public static final int mtrl_btn_disabled_z = 2131165826;
    public static final int mtrl_btn_elevation = 2131165827;
    public static final int mtrl_btn_focused_z = 2131165828;
    public static final int mtrl_btn_hovered_z = 2131165829;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165830;
    public static final int mtrl_btn_icon_padding = 2131165831;
    public static final int mtrl_btn_inset = 2131165832;
    public static final int mtrl_btn_letter_spacing = 2131165833;
    public static final int mtrl_btn_padding_bottom = 2131165834;
    public static final int mtrl_btn_padding_left = 2131165835;
    public static final int mtrl_btn_padding_right = 2131165836;
    public static final int mtrl_btn_padding_top = 2131165837;
    public static final int mtrl_btn_pressed_z = 2131165838;
    public static final int mtrl_btn_stroke_size = 2131165839;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165840;
    public static final int mtrl_btn_text_btn_padding_left = 2131165841;
    public static final int mtrl_btn_text_btn_padding_right = 2131165842;
    public static final int mtrl_btn_text_size = 2131165843;
    public static final int mtrl_btn_z = 2131165844;
    /**
     * The 41 mtrl_calendar_ values run from 2131165845 to 2131165885, and 2131165885 − 2131165845
     * = 40 confirms there is no gap.
     */
    public static final int mtrl_calendar_action_height = 2131165845;
    public static final int mtrl_calendar_action_padding = 2131165846;
    public static final int mtrl_calendar_bottom_padding = 2131165847;
    public static final int mtrl_calendar_content_padding = 2131165848;
    public static final int mtrl_calendar_day_corner = 2131165849;
    public static final int mtrl_calendar_day_height = 2131165850;
    public static final int mtrl_calendar_day_horizontal_padding = 2131165851;
    public static final int mtrl_calendar_day_today_stroke = 2131165852;
    public static final int mtrl_calendar_day_vertical_padding = 2131165853;
    public static final int mtrl_calendar_day_width = 2131165854;
    public static final int mtrl_calendar_days_of_week_height = 2131165855;
    public static final int mtrl_calendar_dialog_background_inset = 2131165856;
    public static final int mtrl_calendar_header_content_padding = 2131165857;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165858;
    public static final int mtrl_calendar_header_divider_thickness = 2131165859;
    public static final int mtrl_calendar_header_height = 2131165860;
    public static final int mtrl_calendar_header_height_fullscreen = 2131165861;
    public static final int mtrl_calendar_header_selection_line_height = 2131165862;
    public static final int mtrl_calendar_header_text_padding = 2131165863;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165864;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165865;
    public static final int mtrl_calendar_landscape_header_width = 2131165866;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165867;
    public static final int mtrl_calendar_month_horizontal_padding = 2131165868;
    public static final int mtrl_calendar_month_vertical_padding = 2131165869;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165870;
    public static final int mtrl_calendar_navigation_height = 2131165871;
    public static final int mtrl_calendar_navigation_top_padding = 2131165872;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165873;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165874;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165875;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165876;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165877;
    public static final int mtrl_calendar_text_input_padding_top = 2131165878;
    public static final int mtrl_calendar_title_baseline_to_top = 2131165879;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165880;
    public static final int mtrl_calendar_year_corner = 2131165881;
    public static final int mtrl_calendar_year_height = 2131165882;
    public static final int mtrl_calendar_year_horizontal_padding = 2131165883;
    public static final int mtrl_calendar_year_vertical_padding = 2131165884;
    public static final int mtrl_calendar_year_width = 2131165885;
    public static final int mtrl_card_checked_icon_margin = 2131165886;
    public static final int mtrl_card_checked_icon_size = 2131165887;
    public static final int mtrl_card_corner_radius = 2131165888;
    public static final int mtrl_card_dragged_z = 2131165889;
    public static final int mtrl_card_elevation = 2131165890;
    public static final int mtrl_card_spacing = 2131165891;
    public static final int mtrl_chip_pressed_translation_z = 2131165892;
    public static final int mtrl_chip_text_size = 2131165893;
    public static final int mtrl_edittext_rectangle_top_offset = 2131165894;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165895;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165896;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165897;
    /**
     * The mtrl_extended_fab_ entries, 2131165898 to 2131165914, are distinct from the mtrl_fab_
     * entries that follow. Code must choose the one whose name it actually needs, since the
     * numbers share nothing.
     */
    public static final int mtrl_extended_fab_bottom_padding = 2131165898;
    public static final int mtrl_extended_fab_corner_radius = 2131165899;
    public static final int mtrl_extended_fab_disabled_elevation = 2131165900;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165901;
    public static final int mtrl_extended_fab_elevation = 2131165902;
    public static final int mtrl_extended_fab_end_padding = 2131165903;
    public static final int mtrl_extended_fab_end_padding_icon = 2131165904;
    public static final int mtrl_extended_fab_icon_size = 2131165905;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165906;
    public static final int mtrl_extended_fab_min_height = 2131165907;
    public static final int mtrl_extended_fab_min_width = 2131165908;
    public static final int mtrl_extended_fab_start_padding = 2131165909;
    public static final int mtrl_extended_fab_start_padding_icon = 2131165910;
    public static final int mtrl_extended_fab_top_padding = 2131165911;
    public static final int mtrl_extended_fab_translation_z_base = 2131165912;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165913;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165914;
    public static final int mtrl_fab_elevation = 2131165915;
    public static final int mtrl_fab_min_touch_target = 2131165916;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165917;
    public static final int mtrl_fab_translation_z_pressed = 2131165918;
    /**
     * Although these names mention alpha, the stored values are identifiers of the same kind as
     * every other field, for example 2131165919 here, and not opacity levels.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131165919;
    public static final int mtrl_high_ripple_focused_alpha = 2131165920;
    public static final int mtrl_high_ripple_hovered_alpha = 2131165921;
    public static final int mtrl_high_ripple_pressed_alpha = 2131165922;
    public static final int mtrl_large_touch_target = 2131165923;
    public static final int mtrl_low_ripple_default_alpha = 2131165924;
    public static final int mtrl_low_ripple_focused_alpha = 2131165925;
    public static final int mtrl_low_ripple_hovered_alpha = 2131165926;
    public static final int mtrl_low_ripple_pressed_alpha = 2131165927;
    public static final int mtrl_min_touch_target_size = 2131165928;
    public static final int mtrl_navigation_elevation = 2131165929;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165930;
    public static final int mtrl_navigation_item_icon_padding = 2131165931;
    public static final int mtrl_navigation_item_icon_size = 2131165932;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165933;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165934;
    /**
     * The three shape corner entries are separate consecutive identifiers, 2131165935 to
     * 2131165937. Their order in the sequence says nothing about how any corner sizes compare.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131165935;
    public static final int mtrl_shape_corner_size_medium_component = 2131165936;
    public static final int mtrl_shape_corner_size_small_component = 2131165937;
    /**
     * The mtrl_slider_ run has ten values, from 2131165938 to 2131165947, each one above the one
     * before.
     */
    public static final int mtrl_slider_halo_radius = 2131165938;
    public static final int mtrl_slider_label_padding = 2131165939;
    public static final int mtrl_slider_label_radius = 2131165940;
    public static final int mtrl_slider_label_square_side = 2131165941;
    public static final int mtrl_slider_thumb_elevation = 2131165942;
    public static final int mtrl_slider_thumb_radius = 2131165943;
    public static final int mtrl_slider_track_height = 2131165944;
    public static final int mtrl_slider_track_side_padding = 2131165945;
    public static final int mtrl_slider_track_top = 2131165946;
    public static final int mtrl_slider_widget_height = 2131165947;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165948;
    public static final int mtrl_snackbar_background_corner_radius = 2131165949;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165950;
    public static final int mtrl_snackbar_margin = 2131165951;
    public static final int mtrl_switch_thumb_elevation = 2131165952;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165953;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165954;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165955;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165956;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165957;
    public static final int mtrl_textinput_counter_margin_start = 2131165958;
    public static final int mtrl_textinput_end_icon_margin_start = 2131165959;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165960;
    public static final int mtrl_textinput_start_icon_margin_end = 2131165961;
    public static final int mtrl_toolbar_default_height = 2131165962;
    /**
     * The camelCase tooltip names, arrowSize through padding, take the values 2131165963 to
     * 2131165967 in the same order. mtrl_transition_shared_axis_slide_distance, at 2131165968,
     * then closes the mtrl_ group.
     */
    public static final int mtrl_tooltip_arrowSize = 2131165963;
    public static final int mtrl_tooltip_cornerSize = 2131165964;
    public static final int mtrl_tooltip_minHeight = 2131165965;
    public static final int mtrl_tooltip_minWidth = 2131165966;
    public static final int mtrl_tooltip_padding = 2131165967;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131165968;
    /**
     * The 15 notification_ values, from 2131165969 to 2131165983, end the long run that started at
     * the fastscroll_ entries.
     */
    public static final int notification_action_icon_size = 2131165969;
    public static final int notification_action_text_size = 2131165970;
    public static final int notification_big_circle_margin = 2131165971;
    public static final int notification_content_margin_start = 2131165972;
    public static final int notification_large_icon_height = 2131165973;
    public static final int notification_large_icon_width = 2131165974;
    public static final int notification_main_column_padding_top = 2131165975;
    public static final int notification_media_narrow_margin = 2131165976;
    public static final int notification_right_icon_size = 2131165977;
    public static final int notification_right_side_padding_top = 2131165978;
    public static final int notification_small_icon_background_padding = 2131165979;
    public static final int notification_small_icon_size_as_large = 2131165980;
    public static final int notification_subtext_size = 2131165981;
    public static final int notification_top_pad = 2131165982;
    public static final int notification_top_pad_large_text = 2131165983;
    /**
     * The numbering jumps again here, by 151 (2131166134 − 2131165983). This test_ name has the
     * same public static final form as the fields around it.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131166134;
    /**
     * The tooltip_ entries are the last run: eight values from 2131166135 to 2131166142.
     */
    public static final int tooltip_corner_radius = 2131166135;
    public static final int tooltip_horizontal_padding = 2131166136;
    public static final int tooltip_margin = 2131166137;
    public static final int tooltip_precise_anchor_extra_offset = 2131166138;
    public static final int tooltip_precise_anchor_threshold = 2131166139;
    public static final int tooltip_vertical_padding = 2131166140;
    public static final int tooltip_y_offset_non_touch = 2131166141;
    /**
     * This is the largest value in the class. It stays below Integer.MAX_VALUE by 2147483647 −
     * 2131166142 = 16317505, so every constant here is positive and fits in an int without
     * overflow.
     */
    public static final int tooltip_y_offset_touch = 2131166142;

    /**
     * With a private constructor, code outside this class cannot create an instance, and with the
     * class declared final it cannot be extended either. An instance would hold no state anyway,
     * because every member is static.
     */
    private R$dimen() {
    }
}
