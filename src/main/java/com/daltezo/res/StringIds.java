/*
 * Holds int ids for string resources, which the rating dialog and its listeners read through
 * Context.getString. The 60 fields are listed by name. Their values cover 2131165184 to
 * 2131165243, each exactly once, in an order unrelated to the listing.
 */
package com.daltezo.res;

/**
 * The fields are not final. Every read gets the current value, an assignment changes it for all
 * later readers, and none can serve as a switch case label.
 */
public final class StringIds {
  public static int abs__action_bar_home_description = 2131165210;
  public static int abs__action_bar_up_description = 2131165211;
  public static int abs__action_menu_overflow_description = 2131165212;
  public static int abs__action_mode_done = 2131165213;
  public static int abs__activity_chooser_view_see_all = 2131165214;
  public static int abs__activitychooserview_choose_application = 2131165215;
  /**
   * Values do not follow the listing. abs__searchview_description_clear is 2131165220, while the
   * query entry on the next line is 2131165219.
   */
  public static int abs__searchview_description_clear = 2131165220;
  public static int abs__searchview_description_query = 2131165219;
  public static int abs__searchview_description_search = 2131165218;
  public static int abs__searchview_description_submit = 2131165221;
  public static int abs__searchview_description_voice = 2131165222;
  public static int abs__shareactionprovider_share_with = 2131165216;
  public static int abs__shareactionprovider_share_with_application = 2131165217;
  public static int adUnit = 2131165225;
  /**
   * Each rate listener passes this string to GoogleAnalytics.getTracker, so every Rate event goes
   * to the tracker it names.
   */
  public static int analyticsId = 2131165226;
  public static int appPackage = 2131165224;
  /**
   * The app name fills the format argument of the rating title, content and rate button, and it is
   * also the category of every Rate analytics event.
   */
  public static int app_name = 2131165223;
  public static int common_google_play_services_enable_button = 2131165195;
  public static int common_google_play_services_enable_text = 2131165194;
  public static int common_google_play_services_enable_title = 2131165193;
  public static int common_google_play_services_error_notification_requested_by_msg = 2131165188;
  public static int common_google_play_services_install_button = 2131165192;
  public static int common_google_play_services_install_text_phone = 2131165190;
  public static int common_google_play_services_install_text_tablet = 2131165191;
  public static int common_google_play_services_install_title = 2131165189;
  public static int common_google_play_services_invalid_account_text = 2131165201;
  public static int common_google_play_services_invalid_account_title = 2131165200;
  public static int common_google_play_services_needs_enabling_title = 2131165187;
  public static int common_google_play_services_network_error_text = 2131165199;
  public static int common_google_play_services_network_error_title = 2131165198;
  public static int common_google_play_services_notification_needs_installation_title = 2131165185;
  public static int common_google_play_services_notification_needs_update_title = 2131165186;
  public static int common_google_play_services_notification_ticker = 2131165184;
  public static int common_google_play_services_unknown_issue = 2131165202;
  public static int common_google_play_services_unsupported_date_text = 2131165205;
  public static int common_google_play_services_unsupported_text = 2131165204;
  public static int common_google_play_services_unsupported_title = 2131165203;
  public static int common_google_play_services_update_button = 2131165206;
  public static int common_google_play_services_update_text = 2131165197;
  public static int common_google_play_services_update_title = 2131165196;
  public static int common_signin_button_text = 2131165207;
  public static int common_signin_button_text_long = 2131165208;
  public static int errorClose = 2131165238;
  public static int errorMsg = 2131165237;
  public static int errorTitle = 2131165236;
  public static int menuOther = 2131165239;
  public static int menuRandom = 2131165241;
  public static int menuSearch = 2131165242;
  public static int menuSuggest = 2131165240;
  /**
   * rateButtonNo and rateButtonRemind are shown as they are. rateButtonRate, rateContent and
   * rateTitle go through String.format with app_name as the only argument, so a %s in them becomes
   * the app name.
   */
  public static int rateButtonNo = 2131165232;
  public static int rateButtonRate = 2131165230;
  public static int rateButtonRemind = 2131165231;
  public static int rateContent = 2131165229;
  public static int rateTitle = 2131165228;
  public static int search_hint = 2131165227;
  public static int wallet_buy_button_place_holder = 2131165209;
  public static int welcome1 = 2131165233;
  public static int welcome2 = 2131165234;
  public static int welcome3 = 2131165235;
  public static int youtube_error = 2131165243;
}
