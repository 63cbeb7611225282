/*
 * Holds int constants that name string resources, laid out like an Android R.string table. Each
 * field is static, final and set from a literal, so Java treats it as a compile-time constant and
 * copies the number into any class that reads it; changing a value therefore only reaches callers
 * once they are recompiled. The class is final with a private constructor, so it acts purely as a
 * namespace.
 */
package com.renlavex.autoupdate;

@SuppressWarnings("all")
public final class R$string {
  /**
   * The UM-prefixed entries take consecutive values from 2131886097 to 2131886110, one apart, in
   * alphabetical order of name.
   */
  public static final int UMAppUpdate = 2131886097;

  public static final int UMBreak_Network = 2131886098;

  public static final int UMDialog_InstallAPK = 2131886099;

  public static final int UMGprsCondition = 2131886100;

  public static final int UMIgnore = 2131886101;

  public static final int UMNewVersion = 2131886102;

  public static final int UMNotNow = 2131886103;

  public static final int UMNotNow1 = 2131886104;

  public static final int UMTargetSize = 2131886105;

  public static final int UMToast_IsUpdating = 2131886106;

  public static final int UMUpdateContent = 2131886107;

  public static final int UMUpdateNow = 2131886108;

  public static final int UMUpdateSize = 2131886109;

  public static final int UMUpdateTitle = 2131886110;

  /**
   * The abc_ entries continue the same sequence, running from 2131886111 through 2131886137.
   */
  public static final int abc_action_bar_home_description = 2131886111;

  public static final int abc_action_bar_up_description = 2131886112;

  public static final int abc_action_menu_overflow_description = 2131886113;

  public static final int abc_action_mode_done = 2131886114;

  public static final int abc_activity_chooser_view_see_all = 2131886115;

  public static final int abc_activitychooserview_choose_application = 2131886116;

  public static final int abc_capital_off = 2131886117;

  public static final int abc_capital_on = 2131886118;

  public static final int abc_menu_alt_shortcut_label = 2131886119;

  public static final int abc_menu_ctrl_shortcut_label = 2131886120;

  public static final int abc_menu_delete_shortcut_label = 2131886121;

  public static final int abc_menu_enter_shortcut_label = 2131886122;

  public static final int abc_menu_function_shortcut_label = 2131886123;

  public static final int abc_menu_meta_shortcut_label = 2131886124;

  public static final int abc_menu_shift_shortcut_label = 2131886125;

  public static final int abc_menu_space_shortcut_label = 2131886126;

  public static final int abc_menu_sym_shortcut_label = 2131886127;

  public static final int abc_prepend_shortcut_label = 2131886128;

  public static final int abc_search_hint = 2131886129;

  public static final int abc_searchview_description_clear = 2131886130;

  public static final int abc_searchview_description_query = 2131886131;

  public static final int abc_searchview_description_search = 2131886132;

  public static final int abc_searchview_description_submit = 2131886133;

  public static final int abc_searchview_description_voice = 2131886134;

  public static final int abc_shareactionprovider_share_with = 2131886135;

  public static final int abc_shareactionprovider_share_with_application = 2131886136;

  public static final int abc_toolbar_collapse_description = 2131886137;

  /**
   * The sequence breaks here: app_name is 2131886144, seven above the last abc_ value, and the
   * last two fields jump further to 2131886975 and 2131886997.
   */
  public static final int app_name = 2131886144;

  public static final int search_menu_title = 2131886975;

  public static final int status_bar_notification_info_overflow = 2131886997;
  /**
   * The private constructor blocks instantiation, so only the static constants are used.
   */
  private R$string() {
  }
}
