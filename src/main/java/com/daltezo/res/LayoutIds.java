/*
 * Holds int ids for layouts, one public static field for each layout name. The 29 values run from
 * 2130903040 to 2130903068 and rise by one on each line in the order shown.
 */
package com.daltezo.res;

/**
 * The fields are not final. Each use reads the current value at run time, an assignment anywhere
 * changes the value for every later reader, and none of the fields can serve as a case label in a
 * switch.
 */
public final class LayoutIds {
  public static int abs__action_bar_home = 2130903040;
  public static int abs__action_bar_tab = 2130903041;
  public static int abs__action_bar_tab_bar_view = 2130903042;
  public static int abs__action_bar_title_item = 2130903043;
  public static int abs__action_menu_item_layout = 2130903044;
  public static int abs__action_menu_layout = 2130903045;
  public static int abs__action_mode_bar = 2130903046;
  public static int abs__action_mode_close_item = 2130903047;
  public static int abs__activity_chooser_view = 2130903048;
  public static int abs__activity_chooser_view_list_item = 2130903049;
  public static int abs__list_menu_item_checkbox = 2130903050;
  public static int abs__list_menu_item_icon = 2130903051;
  public static int abs__list_menu_item_radio = 2130903052;
  public static int abs__popup_menu_item_layout = 2130903053;
  public static int abs__screen_action_bar = 2130903054;
  public static int abs__screen_action_bar_overlay = 2130903055;
  public static int abs__screen_simple = 2130903056;
  public static int abs__screen_simple_overlay_action_mode = 2130903057;
  public static int abs__search_dropdown_item_icons_2line = 2130903058;
  public static int abs__search_view = 2130903059;
  public static int abs__simple_dropdown_hint = 2130903060;
  /**
   * The unprefixed layouts such as list_item, main, searchlist and suggest_dialog share the same
   * run of values as the abs__ and sherlock_ entries, so a new layout id must not reuse any value
   * from 2130903040 to 2130903068.
   */
  public static int list_item = 2130903061;
  public static int main = 2130903062;
  public static int searchlist = 2130903063;
  public static int sherlock_spinner_dropdown_item = 2130903064;
  public static int sherlock_spinner_item = 2130903065;
  public static int spinner_item = 2130903066;
  public static int suggest_dialog = 2130903067;
  public static int tab_list = 2130903068;
}
