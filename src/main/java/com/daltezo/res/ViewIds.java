/*
 * Holds int ids for views, one public static field for each view name. The 84 fields are listed by
 * name, and their values cover 2131230720 to 2131230803, each exactly once, so any value in that
 * span already belongs to some field.
 */
package com.daltezo.res;

/**
 * The fields are not final. Each read gets the current value, an assignment changes it for every
 * later reader, and none can be a case label in a switch.
 */
public final class ViewIds {
  /**
   * The listing order says nothing about value: abs__action_bar is 2131230770, while the next
   * entry, abs__action_bar_container, is 2131230769.
   */
  public static int abs__action_bar = 2131230770;
  public static int abs__action_bar_container = 2131230769;
  public static int abs__action_bar_subtitle = 2131230755;
  public static int abs__action_bar_title = 2131230754;
  public static int abs__action_context_bar = 2131230771;
  public static int abs__action_menu_divider = 2131230750;
  public static int abs__action_menu_presenter = 2131230751;
  /**
   * The name abs__action_mode_bar also appears in LayoutIds with the value 2130903046, while here
   * it is 2131230775, so the class qualifier decides which value a lookup gets.
   */
  public static int abs__action_mode_bar = 2131230775;
  public static int abs__action_mode_bar_stub = 2131230774;
  public static int abs__action_mode_close_button = 2131230758;
  public static int abs__activity_chooser_view_content = 2131230759;
  public static int abs__checkbox = 2131230766;
  public static int abs__content = 2131230772;
  public static int abs__default_activity_button = 2131230762;
  public static int abs__expand_activities_button = 2131230760;
  public static int abs__home = 2131230748;
  public static int abs__icon = 2131230764;
  public static int abs__image = 2131230761;
  public static int abs__imageButton = 2131230756;
  public static int abs__list_item = 2131230763;
  public static int abs__progress_circular = 2131230752;
  public static int abs__progress_horizontal = 2131230753;
  public static int abs__radio = 2131230767;
  public static int abs__search_badge = 2131230778;
  public static int abs__search_bar = 2131230777;
  public static int abs__search_button = 2131230779;
  public static int abs__search_close_btn = 2131230784;
  public static int abs__search_edit_frame = 2131230780;
  public static int abs__search_go_btn = 2131230786;
  public static int abs__search_mag_icon = 2131230781;
  public static int abs__search_plate = 2131230782;
  public static int abs__search_src_text = 2131230783;
  public static int abs__search_voice_btn = 2131230787;
  public static int abs__shortcut = 2131230768;
  public static int abs__split_action_bar = 2131230773;
  public static int abs__submit_area = 2131230785;
  public static int abs__textButton = 2131230757;
  /**
   * abs__title is 2131230765 but title is 2131230797, so names that differ only by the abs__
   * prefix hold different values.
   */
  public static int abs__title = 2131230765;
  public static int abs__up = 2131230749;
  public static int adHolder = 2131230791;
  public static int artist = 2131230789;
  public static int book_now = 2131230736;
  public static int buyButton = 2131230730;
  public static int buy_now = 2131230735;
  public static int buy_with_google = 2131230734;
  public static int classic = 2131230737;
  public static int disableHome = 2131230747;
  public static int edit_query = 2131230776;
  public static int grayscale = 2131230738;
  public static int holo_dark = 2131230725;
  public static int holo_light = 2131230726;
  public static int homeAsUp = 2131230744;
  public static int hybrid = 2131230724;
  public static int list = 2131230795;
  public static int listMode = 2131230740;
  public static int mOtherVideo = 2131230800;
  public static int mRandom = 2131230802;
  public static int mSearch = 2131230803;
  public static int mSuggest = 2131230799;
  public static int match_parent = 2131230732;
  public static int monochrome = 2131230739;
  public static int name = 2131230788;
  public static int noncheckable_group = 2131230801;
  /**
   * none holds the lowest value, 2131230720, and mSearch holds the highest, 2131230803.
   */
  public static int none = 2131230720;
  public static int normal = 2131230721;
  public static int pager = 2131230793;
  public static int pager_title_strip = 2131230794;
  public static int production = 2131230727;
  public static int sandbox = 2131230728;
  public static int satellite = 2131230722;
  public static int selectionDetails = 2131230731;
  public static int showCustom = 2131230746;
  public static int showHome = 2131230743;
  public static int showTitle = 2131230745;
  public static int spinner = 2131230798;
  public static int strict_sandbox = 2131230729;
  public static int tabMode = 2131230741;
  public static int terrain = 2131230723;
  public static int textView = 2131230796;
  public static int title = 2131230797;
  public static int useLogo = 2131230742;
  public static int wrap_content = 2131230733;
  public static int year = 2131230790;
  public static int youtube_fragment = 2131230792;
}
