package com.welnefen.commerce;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps binding variable ids to their names and layout tags to layout resource ids. Both tables are
 * static and each is filled once, when its holder class is first touched, not when this class
 * loads. They live for the rest of the process and are shared by every instance of this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * As a private static final int this is a constant expression. It can be used in switch case
   * labels inside this class and cannot be seen outside it. It is a separate number from the
   * resource ids stored in LayoutIdLookup, which come from AppResources.LayoutIds.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  /** Names of the binding variables, keyed by their ids. */
  private static class InnerBrLookup {
    /**
     * Capacity 11 covers ids 0 through 10 exactly. The capacity is only a starting size, so a
     * twelfth key makes the array grow rather than fail. SparseArray keeps its keys sorted and
     * finds them by binary search. Because the puts below go in ascending id order, each one
     * appends at the end instead of shifting earlier entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is "_all", the name data binding uses for a change notice that covers every property
      // at once, so the named variables start at 1. A get for an id that was never put, such as 11
      // or -1, returns null rather than throwing, so callers must handle null.
      InnerBrLookup.sKeys.put(0, "_all");
      // Ids 1 to 10 follow the alphabetical order of the names, with no gaps. A second put with an
      // id already present replaces the earlier name without any warning, so each id must appear
      // here only once.
      InnerBrLookup.sKeys.put(1, "challengesModel");
      InnerBrLookup.sKeys.put(2, "displayModel");
      InnerBrLookup.sKeys.put(3, "inboxMessage");
      InnerBrLookup.sKeys.put(4, "line1Text");
      InnerBrLookup.sKeys.put(5, "line2Text");
      // Names are stored exactly as written, including case. memberDeal and viewModel are returned
      // as camel-case strings, not in any converted form.
      InnerBrLookup.sKeys.put(6, "memberDeal");
      // pointCountLabelText and pointCountText are two distinct variables with ids 7 and 8.
      // Neither name is a prefix match for the other, because lookup is by id, not by name.
      InnerBrLookup.sKeys.put(7, "pointCountLabelText");
      InnerBrLookup.sKeys.put(8, "pointCountText");
      InnerBrLookup.sKeys.put(9, "titleText");
      // viewModel has the highest id, 10. An eleventh named variable would take id 11 and go past
      // the initial capacity of 11, which only causes a resize.
      InnerBrLookup.sKeys.put(10, "viewModel");
    }
  }

  /** Layout resource ids, keyed by the layout tag. */
  private static class LayoutIdLookup {
    /**
     * 337 is the number of puts below. HashMap rounds that capacity up to a power of two, giving
     * 512 buckets, and resizes once its size exceeds 512 × 0.75 = 384. All 337 entries therefore
     * fit without a rehash, and 48 more would trigger one. A get for an unknown tag returns null,
     * and a repeated key silently replaces the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(337);

    static {
      // Each key is "layout/" + the layout name + "_0". Each value is the AppResources.LayoutIds
      // constant named LAYOUT_ID_ plus the same name in upper case. For example,
      // "layout/cart_item_0" maps to LAYOUT_ID_CART_ITEM. Keys match by exact, case-sensitive
      // string equality, so a tag missing "_0" or using another prefix finds nothing.
      LayoutIdLookup.sKeys.put("layout/about_ld_flags_existence_item_0", AppResources.LayoutIds.LAYOUT_ID_ABOUT_LD_FLAGS_EXISTENCE_ITEM);
      LayoutIdLookup.sKeys.put("layout/about_policiy_item_0", AppResources.LayoutIds.LAYOUT_ID_ABOUT_POLICIY_ITEM);
      LayoutIdLookup.sKeys.put("layout/about_version_item_0", AppResources.LayoutIds.LAYOUT_ID_ABOUT_VERSION_ITEM);
      // HashMap ignores insertion order, so the order of these puts has no effect on lookups.
      // Keeping them sorted by name makes a duplicate key easy to spot, and a duplicate would
      // silently overwrite the earlier entry.
      LayoutIdLookup.sKeys.put("layout/activity_force_update_0", AppResources.LayoutIds.LAYOUT_ID_ACTIVITY_FORCE_UPDATE);
      // activity_main and activity_main_flutter are separate layouts. Because matching is exact,
      // neither tag can resolve to the other's id.
      LayoutIdLookup.sKeys.put("layout/activity_main_0", AppResources.LayoutIds.LAYOUT_ID_ACTIVITY_MAIN);
      LayoutIdLookup.sKeys.put("layout/activity_main_flutter_0", AppResources.LayoutIds.LAYOUT_ID_ACTIVITY_MAIN_FLUTTER);
      LayoutIdLookup.sKeys.put("layout/activity_modal_0", AppResources.LayoutIds.LAYOUT_ID_ACTIVITY_MODAL);
      // The sliding bottom sheet appears under four distinct tags: activity_, challenges_ and
      // fragment_ forms here and in the entries below, plus the bare sliding_bottom_sheet. Each
      // tag maps to its own constant.
      LayoutIdLookup.sKeys.put("layout/activity_sliding_bottom_sheet_0", AppResources.LayoutIds.LAYOUT_ID_ACTIVITY_SLIDING_BOTTOM_SHEET);
      LayoutIdLookup.sKeys.put("layout/address_suggestion_item_0", AppResources.LayoutIds.LAYOUT_ID_ADDRESS_SUGGESTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/alcohol_checkout_card_0", AppResources.LayoutIds.LAYOUT_ID_ALCOHOL_CHECKOUT_CARD);
      LayoutIdLookup.sKeys.put("layout/alcohol_confirmation_card_0", AppResources.LayoutIds.LAYOUT_ID_ALCOHOL_CONFIRMATION_CARD);
      // Names beginning "car_wash_" and names beginning "carwash_" are different keys. A tag must
      // use the exact spelling of its own layout name, and the two spellings never match each
      // other.
      LayoutIdLookup.sKeys.put("layout/car_wash_landing_page_faq_header_0", AppResources.LayoutIds.LAYOUT_ID_CAR_WASH_LANDING_PAGE_FAQ_HEADER);
      LayoutIdLookup.sKeys.put("layout/car_wash_landing_purple_banner_0", AppResources.LayoutIds.LAYOUT_ID_CAR_WASH_LANDING_PURPLE_BANNER);
      LayoutIdLookup.sKeys.put("layout/car_wash_payment_card_item_0", AppResources.LayoutIds.LAYOUT_ID_CAR_WASH_PAYMENT_CARD_ITEM);
      LayoutIdLookup.sKeys.put("layout/car_wash_wallet_banner_0", AppResources.LayoutIds.LAYOUT_ID_CAR_WASH_WALLET_BANNER);
      LayoutIdLookup.sKeys.put("layout/car_wash_wallet_item_single_0", AppResources.LayoutIds.LAYOUT_ID_CAR_WASH_WALLET_ITEM_SINGLE);
      LayoutIdLookup.sKeys.put("layout/carryout_store_list_item_0", AppResources.LayoutIds.LAYOUT_ID_CARRYOUT_STORE_LIST_ITEM);
      // cart_applied_coupon and cart_apply_coupon differ only in their middle word. Each has its
      // own constant, and swapping the two values would bind one layout's id to the other's tag.
      LayoutIdLookup.sKeys.put("layout/cart_applied_coupon_0", AppResources.LayoutIds.LAYOUT_ID_CART_APPLIED_COUPON);
      LayoutIdLookup.sKeys.put("layout/cart_apply_coupon_0", AppResources.LayoutIds.LAYOUT_ID_CART_APPLY_COUPON);
      LayoutIdLookup.sKeys.put("layout/cart_customization_line_0", AppResources.LayoutIds.LAYOUT_ID_CART_CUSTOMIZATION_LINE);
      LayoutIdLookup.sKeys.put("layout/cart_error_item_0", AppResources.LayoutIds.LAYOUT_ID_CART_ERROR_ITEM);
      LayoutIdLookup.sKeys.put("layout/cart_footer_0", AppResources.LayoutIds.LAYOUT_ID_CART_FOOTER);
      LayoutIdLookup.sKeys.put("layout/cart_footer_total_item_0", AppResources.LayoutIds.LAYOUT_ID_CART_FOOTER_TOTAL_ITEM);
      LayoutIdLookup.sKeys.put("layout/cart_header_total_item_0", AppResources.LayoutIds.LAYOUT_ID_CART_HEADER_TOTAL_ITEM);
      LayoutIdLookup.sKeys.put("layout/cart_item_0", AppResources.LayoutIds.LAYOUT_ID_CART_ITEM);
      LayoutIdLookup.sKeys.put("layout/cart_item_non_editable_0", AppResources.LayoutIds.LAYOUT_ID_CART_ITEM_NON_EDITABLE);
      LayoutIdLookup.sKeys.put("layout/cart_offer_item_0", AppResources.LayoutIds.LAYOUT_ID_CART_OFFER_ITEM);
      LayoutIdLookup.sKeys.put("layout/cart_recommendations_0", AppResources.LayoutIds.LAYOUT_ID_CART_RECOMMENDATIONS);
      LayoutIdLookup.sKeys.put("layout/cart_summary_totals_item_0", AppResources.LayoutIds.LAYOUT_ID_CART_SUMMARY_TOTALS_ITEM);
      // The carwash_cart_ entries mirror the cart_ entries above but are separate layouts with
      // separate ids. Changing one group leaves the other untouched.
      LayoutIdLookup.sKeys.put("layout/carwash_cart_applied_coupon_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CART_APPLIED_COUPON);
      LayoutIdLookup.sKeys.put("layout/carwash_cart_apply_coupon_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CART_APPLY_COUPON);
      LayoutIdLookup.sKeys.put("layout/carwash_cart_item_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CART_ITEM);
      LayoutIdLookup.sKeys.put("layout/carwash_cart_location_section_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CART_LOCATION_SECTION);
      LayoutIdLookup.sKeys.put("layout/carwash_cart_summary_totals_item_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CART_SUMMARY_TOTALS_ITEM);
      LayoutIdLookup.sKeys.put("layout/carwash_checkout_location_section_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CHECKOUT_LOCATION_SECTION);
      LayoutIdLookup.sKeys.put("layout/carwash_checkout_order_summary_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CHECKOUT_ORDER_SUMMARY);
      LayoutIdLookup.sKeys.put("layout/carwash_landing_page_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_LANDING_PAGE);
      LayoutIdLookup.sKeys.put("layout/carwash_plp_disclaimer_section_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_PLP_DISCLAIMER_SECTION);
      LayoutIdLookup.sKeys.put("layout/carwash_plp_location_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_PLP_LOCATION);
      LayoutIdLookup.sKeys.put("layout/carwash_plp_wash_options_item_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_PLP_WASH_OPTIONS_ITEM);
      LayoutIdLookup.sKeys.put("layout/carwash_plp_wash_types_section_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_PLP_WASH_TYPES_SECTION);
      LayoutIdLookup.sKeys.put("layout/carwash_wash_options_amenity_item_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_WASH_OPTIONS_AMENITY_ITEM);
      LayoutIdLookup.sKeys.put("layout/chalk_tab_bar_0", AppResources.LayoutIds.LAYOUT_ID_CHALK_TAB_BAR);
      LayoutIdLookup.sKeys.put("layout/challenge_box_top_layout_0", AppResources.LayoutIds.LAYOUT_ID_CHALLENGE_BOX_TOP_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/challenges_sliding_bottom_sheet_0", AppResources.LayoutIds.LAYOUT_ID_CHALLENGES_SLIDING_BOTTOM_SHEET);
      LayoutIdLookup.sKeys.put("layout/charities_suggestion_item_0", AppResources.LayoutIds.LAYOUT_ID_CHARITIES_SUGGESTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/charity_search_error_state_0", AppResources.LayoutIds.LAYOUT_ID_CHARITY_SEARCH_ERROR_STATE);
      LayoutIdLookup.sKeys.put("layout/checkout_confirmation_carryout_store_details_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_CONFIRMATION_CARRYOUT_STORE_DETAILS);
      LayoutIdLookup.sKeys.put("layout/checkout_confirmation_delivery_details_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_CONFIRMATION_DELIVERY_DETAILS);
      LayoutIdLookup.sKeys.put("layout/checkout_confirmation_delivery_store_details_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_CONFIRMATION_DELIVERY_STORE_DETAILS);
      LayoutIdLookup.sKeys.put("layout/checkout_confirmation_fulfillment_info_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_CONFIRMATION_FULFILLMENT_INFO);
      LayoutIdLookup.sKeys.put("layout/checkout_confirmation_points_earned_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_CONFIRMATION_POINTS_EARNED);
      LayoutIdLookup.sKeys.put("layout/checkout_curbside_pickup_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_CURBSIDE_PICKUP);
      LayoutIdLookup.sKeys.put("layout/checkout_form_edit_text_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_FORM_EDIT_TEXT);
      LayoutIdLookup.sKeys.put("layout/checkout_fulfillment_info_delivery_details_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_FULFILLMENT_INFO_DELIVERY_DETAILS);
      LayoutIdLookup.sKeys.put("layout/checkout_order_summary_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_ORDER_SUMMARY);
      // citrus_ad_banner_home_layout and citrus_ad_banner_layout are two keys. The longer name is
      // not found by a lookup for the shorter one.
      LayoutIdLookup.sKeys.put("layout/citrus_ad_banner_home_layout_0", AppResources.LayoutIds.LAYOUT_ID_CITRUS_AD_BANNER_HOME_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/citrus_ad_banner_layout_0", AppResources.LayoutIds.LAYOUT_ID_CITRUS_AD_BANNER_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/club_item_0", AppResources.LayoutIds.LAYOUT_ID_CLUB_ITEM);
      LayoutIdLookup.sKeys.put("layout/common_app_bar_light_0", AppResources.LayoutIds.LAYOUT_ID_COMMON_APP_BAR_LIGHT);
      LayoutIdLookup.sKeys.put("layout/confirm_cancel_fragment_0", AppResources.LayoutIds.LAYOUT_ID_CONFIRM_CANCEL_FRAGMENT);
      LayoutIdLookup.sKeys.put("layout/confirmed_cancel_fragment_0", AppResources.LayoutIds.LAYOUT_ID_CONFIRMED_CANCEL_FRAGMENT);
      LayoutIdLookup.sKeys.put("layout/confirmed_order_details_0", AppResources.LayoutIds.LAYOUT_ID_CONFIRMED_ORDER_DETAILS);
      LayoutIdLookup.sKeys.put("layout/confirmed_order_info_0", AppResources.LayoutIds.LAYOUT_ID_CONFIRMED_ORDER_INFO);
      LayoutIdLookup.sKeys.put("layout/conversion_history_empty_item_0", AppResources.LayoutIds.LAYOUT_ID_CONVERSION_HISTORY_EMPTY_ITEM);
      LayoutIdLookup.sKeys.put("layout/conversion_history_footer_item_0", AppResources.LayoutIds.LAYOUT_ID_CONVERSION_HISTORY_FOOTER_ITEM);
      LayoutIdLookup.sKeys.put("layout/conversion_history_header_item_0", AppResources.LayoutIds.LAYOUT_ID_CONVERSION_HISTORY_HEADER_ITEM);
      LayoutIdLookup.sKeys.put("layout/conversion_history_item_0", AppResources.LayoutIds.LAYOUT_ID_CONVERSION_HISTORY_ITEM);
      // cross_state_line_error and cross_state_line_error_layout are distinct tags. The "_0"
      // suffix comes after the full name, so "…error_0" and "…error_layout_0" can never be equal.
      LayoutIdLookup.sKeys.put("layout/cross_state_line_error_0", AppResources.LayoutIds.LAYOUT_ID_CROSS_STATE_LINE_ERROR);
      LayoutIdLookup.sKeys.put("layout/cross_state_line_error_layout_0", AppResources.LayoutIds.LAYOUT_ID_CROSS_STATE_LINE_ERROR_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/curbside_confirmation_card_0", AppResources.LayoutIds.LAYOUT_ID_CURBSIDE_CONFIRMATION_CARD);
      LayoutIdLookup.sKeys.put("layout/curbside_instruction_item_0", AppResources.LayoutIds.LAYOUT_ID_CURBSIDE_INSTRUCTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_faq_points_item_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_FAQ_POINTS_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_faqs_item_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_FAQS_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_landing_page_location_search_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_LANDING_PAGE_LOCATION_SEARCH);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_landing_page_logo_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_LANDING_PAGE_LOGO);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_landing_page_subscription_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_LANDING_PAGE_SUBSCRIPTION);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_single_cta_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_SINGLE_CTA);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_subscription_cta_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_SUBSCRIPTION_CTA);
      // dc_carousel_panel_item and dc_product_carousel_panel_item, further down, are independent
      // entries despite sharing most of their name.
      LayoutIdLookup.sKeys.put("layout/dc_carousel_panel_item_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAROUSEL_PANEL_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_carryout_order_0", AppResources.LayoutIds.LAYOUT_ID_DC_CARRYOUT_ORDER);
      LayoutIdLookup.sKeys.put("layout/dc_challenge_component_0", AppResources.LayoutIds.LAYOUT_ID_DC_CHALLENGE_COMPONENT);
      LayoutIdLookup.sKeys.put("layout/dc_deals_0", AppResources.LayoutIds.LAYOUT_ID_DC_DEALS);
      LayoutIdLookup.sKeys.put("layout/dc_delivery_order_0", AppResources.LayoutIds.LAYOUT_ID_DC_DELIVERY_ORDER);
      LayoutIdLookup.sKeys.put("layout/dc_featured_item_0", AppResources.LayoutIds.LAYOUT_ID_DC_FEATURED_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_fountain_club_0", AppResources.LayoutIds.LAYOUT_ID_DC_FOUNTAIN_CLUB);
      LayoutIdLookup.sKeys.put("layout/dc_game_component_0", AppResources.LayoutIds.LAYOUT_ID_DC_GAME_COMPONENT);
      LayoutIdLookup.sKeys.put("layout/dc_home_offers_0", AppResources.LayoutIds.LAYOUT_ID_DC_HOME_OFFERS);
      LayoutIdLookup.sKeys.put("layout/dc_image_component_home_0", AppResources.LayoutIds.LAYOUT_ID_DC_IMAGE_COMPONENT_HOME);
      LayoutIdLookup.sKeys.put("layout/dc_invite_friends_0", AppResources.LayoutIds.LAYOUT_ID_DC_INVITE_FRIENDS);
      LayoutIdLookup.sKeys.put("layout/dc_login_prompt_0", AppResources.LayoutIds.LAYOUT_ID_DC_LOGIN_PROMPT);
      LayoutIdLookup.sKeys.put("layout/dc_menu_spa_product_carousel_0", AppResources.LayoutIds.LAYOUT_ID_DC_MENU_SPA_PRODUCT_CAROUSEL);
      LayoutIdLookup.sKeys.put("layout/dc_product_carousel_panel_item_0", AppResources.LayoutIds.LAYOUT_ID_DC_PRODUCT_CAROUSEL_PANEL_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_rewards_prompt_0", AppResources.LayoutIds.LAYOUT_ID_DC_REWARDS_PROMPT);
      // dc_rich_layout has a plain form and dark, light and purple forms, each with its own tag
      // and constant. The plain tag does not act as a fallback for the others.
      LayoutIdLookup.sKeys.put("layout/dc_rich_layout_0", AppResources.LayoutIds.LAYOUT_ID_DC_RICH_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/dc_rich_layout_dark_0", AppResources.LayoutIds.LAYOUT_ID_DC_RICH_LAYOUT_DARK);
      LayoutIdLookup.sKeys.put("layout/dc_rich_layout_light_0", AppResources.LayoutIds.LAYOUT_ID_DC_RICH_LAYOUT_LIGHT);
      LayoutIdLookup.sKeys.put("layout/dc_rich_layout_purple_0", AppResources.LayoutIds.LAYOUT_ID_DC_RICH_LAYOUT_PURPLE);
      LayoutIdLookup.sKeys.put("layout/dc_section_featured_new_carousel_0", AppResources.LayoutIds.LAYOUT_ID_DC_SECTION_FEATURED_NEW_CAROUSEL);
      LayoutIdLookup.sKeys.put("layout/dc_section_hero_carousel_0", AppResources.LayoutIds.LAYOUT_ID_DC_SECTION_HERO_CAROUSEL);
      LayoutIdLookup.sKeys.put("layout/dc_section_image_card_0", AppResources.LayoutIds.LAYOUT_ID_DC_SECTION_IMAGE_CARD);
      LayoutIdLookup.sKeys.put("layout/dc_section_order_0", AppResources.LayoutIds.LAYOUT_ID_DC_SECTION_ORDER);
      LayoutIdLookup.sKeys.put("layout/dc_section_product_carousel_0", AppResources.LayoutIds.LAYOUT_ID_DC_SECTION_PRODUCT_CAROUSEL);
      LayoutIdLookup.sKeys.put("layout/dc_spa_carousel_item_0", AppResources.LayoutIds.LAYOUT_ID_DC_SPA_CAROUSEL_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_spa_product_carousel_0", AppResources.LayoutIds.LAYOUT_ID_DC_SPA_PRODUCT_CAROUSEL);
      LayoutIdLookup.sKeys.put("layout/dc_sweep_take_info_header_0", AppResources.LayoutIds.LAYOUT_ID_DC_SWEEP_TAKE_INFO_HEADER);
      LayoutIdLookup.sKeys.put("layout/dc_taldavia_home_0", AppResources.LayoutIds.LAYOUT_ID_DC_TALDAVIA_HOME);
      LayoutIdLookup.sKeys.put("layout/dc_user_greeting_0", AppResources.LayoutIds.LAYOUT_ID_DC_USER_GREETING);
      // Names beginning "deal_" sort before names beginning "deals_" because "_" orders before
      // "s". Both groups are separate keys.
      LayoutIdLookup.sKeys.put("layout/deal_header_cart_0", AppResources.LayoutIds.LAYOUT_ID_DEAL_HEADER_CART);
      LayoutIdLookup.sKeys.put("layout/deal_header_order_summary_0", AppResources.LayoutIds.LAYOUT_ID_DEAL_HEADER_ORDER_SUMMARY);
      LayoutIdLookup.sKeys.put("layout/deals_home_item_0", AppResources.LayoutIds.LAYOUT_ID_DEALS_HOME_ITEM);
      LayoutIdLookup.sKeys.put("layout/deals_item_0", AppResources.LayoutIds.LAYOUT_ID_DEALS_ITEM);
      LayoutIdLookup.sKeys.put("layout/deals_section_home_item_0", AppResources.LayoutIds.LAYOUT_ID_DEALS_SECTION_HOME_ITEM);
      LayoutIdLookup.sKeys.put("layout/deals_section_item_0", AppResources.LayoutIds.LAYOUT_ID_DEALS_SECTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/deals_view_all_item_0", AppResources.LayoutIds.LAYOUT_ID_DEALS_VIEW_ALL_ITEM);
      LayoutIdLookup.sKeys.put("layout/default_payment_card_0", AppResources.LayoutIds.LAYOUT_ID_DEFAULT_PAYMENT_CARD);
      LayoutIdLookup.sKeys.put("layout/delivery_search_results_header_item_0", AppResources.LayoutIds.LAYOUT_ID_DELIVERY_SEARCH_RESULTS_HEADER_ITEM);
      LayoutIdLookup.sKeys.put("layout/delivery_store_list_item_0", AppResources.LayoutIds.LAYOUT_ID_DELIVERY_STORE_LIST_ITEM);
      // The three empty_ entries cover the cart, carwash cart and home layouts. Each must keep its
      // own key so the right empty layout is resolved.
      LayoutIdLookup.sKeys.put("layout/empty_cart_item_0", AppResources.LayoutIds.LAYOUT_ID_EMPTY_CART_ITEM);
      LayoutIdLookup.sKeys.put("layout/empty_carwash_cart_item_0", AppResources.LayoutIds.LAYOUT_ID_EMPTY_CARWASH_CART_ITEM);
      LayoutIdLookup.sKeys.put("layout/empty_home_item_0", AppResources.LayoutIds.LAYOUT_ID_EMPTY_HOME_ITEM);
      LayoutIdLookup.sKeys.put("layout/facet_selection_item_0", AppResources.LayoutIds.LAYOUT_ID_FACET_SELECTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/food_menu_item_0", AppResources.LayoutIds.LAYOUT_ID_FOOD_MENU_ITEM);
      LayoutIdLookup.sKeys.put("layout/food_sub_menu_item_0", AppResources.LayoutIds.LAYOUT_ID_FOOD_SUB_MENU_ITEM);
      // The fragment_ entries run in name order down to fragment_white_box_site. Several of them
      // share a base name with entries elsewhere in the map, such as
      // fragment_store_details_carryout and store_details_carryout, and those remain distinct
      // keys.
      LayoutIdLookup.sKeys.put("layout/fragment_about_policies_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_ABOUT_POLICIES);
      LayoutIdLookup.sKeys.put("layout/fragment_account_deletion_otp_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_ACCOUNT_DELETION_OTP);
      LayoutIdLookup.sKeys.put("layout/fragment_add_credit_card_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_ADD_CREDIT_CARD);
      LayoutIdLookup.sKeys.put("layout/fragment_attendant_site_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_ATTENDANT_SITE);
      LayoutIdLookup.sKeys.put("layout/fragment_car_wash_add_card_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CAR_WASH_ADD_CARD);
      LayoutIdLookup.sKeys.put("layout/fragment_car_wash_payment_methods_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CAR_WASH_PAYMENT_METHODS);
      LayoutIdLookup.sKeys.put("layout/fragment_car_wash_store_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CAR_WASH_STORE_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_carryout_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CARRYOUT);
      LayoutIdLookup.sKeys.put("layout/fragment_cart_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CART);
      LayoutIdLookup.sKeys.put("layout/fragment_carwash_cart_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CARWASH_CART);
      LayoutIdLookup.sKeys.put("layout/fragment_carwash_checkout_confirmation_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CARWASH_CHECKOUT_CONFIRMATION);
      LayoutIdLookup.sKeys.put("layout/fragment_carwash_checkout_container_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CARWASH_CHECKOUT_CONTAINER);
      LayoutIdLookup.sKeys.put("layout/fragment_challenge_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHALLENGE_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_change_email_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHANGE_EMAIL);
      LayoutIdLookup.sKeys.put("layout/fragment_change_phone_number_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHANGE_PHONE_NUMBER);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_welnefen_cash_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_WELNEFEN_CASH);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_cash_or_check_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_CASH_OR_CHECK);
      // fragment_checkout_channel_tabs and fragment_store_occasion_tabs are different tags.
      // Matching never uses only the trailing part of a name.
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_channel_tabs_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_CHANNEL_TABS);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_confirmation_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_CONFIRMATION);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_container_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_CONTAINER);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_custom_tip_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_CUSTOM_TIP);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_fulfillment_info_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_FULFILLMENT_INFO);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_gift_card_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_GIFT_CARD);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_guest_form_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_GUEST_FORM);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_login_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_LOGIN);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_new_card_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_NEW_CARD);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_redeem_points_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_REDEEM_POINTS);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_saved_cards_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_SAVED_CARDS);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_submit_order_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_SUBMIT_ORDER);
      // fragment_checkout_tip and fragment_checkout_tip_small_total are separate layouts. Because
      // each key ends in "_0", the shorter name is never a prefix match.
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_tip_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_TIP);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_tip_small_total_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_TIP_SMALL_TOTAL);
      LayoutIdLookup.sKeys.put("layout/fragment_choose_car_wash_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHOOSE_CAR_WASH);
      LayoutIdLookup.sKeys.put("layout/fragment_common_subscription_single_carwash_plp_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_COMMON_SUBSCRIPTION_SINGLE_CARWASH_PLP);
      LayoutIdLookup.sKeys.put("layout/fragment_cross_sell_overlay_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CROSS_SELL_OVERLAY);
      LayoutIdLookup.sKeys.put("layout/fragment_curbside_info_dialog_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CURBSIDE_INFO_DIALOG);
      LayoutIdLookup.sKeys.put("layout/fragment_custom_welnefen_cash_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CUSTOM_WELNEFEN_CASH);
      LayoutIdLookup.sKeys.put("layout/fragment_debug_settings_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DEBUG_SETTINGS);
      LayoutIdLookup.sKeys.put("layout/fragment_default_card_selection_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DEFAULT_CARD_SELECTION);
      LayoutIdLookup.sKeys.put("layout/fragment_delivery_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DELIVERY);
      LayoutIdLookup.sKeys.put("layout/fragment_delivery_order_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DELIVERY_ORDER);
      LayoutIdLookup.sKeys.put("layout/fragment_dialog_points_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DIALOG_POINTS);
      LayoutIdLookup.sKeys.put("layout/fragment_dob_update_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DOB_UPDATE);
      LayoutIdLookup.sKeys.put("layout/fragment_favorite_store_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_FAVORITE_STORE);
      LayoutIdLookup.sKeys.put("layout/fragment_find_school_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_FIND_SCHOOL);
      LayoutIdLookup.sKeys.put("layout/fragment_future_order_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_FUTURE_ORDER_DETAILS);
      // The idle and match forms of the game component each have their own tag. Neither stands in
      // for the other.
      LayoutIdLookup.sKeys.put("layout/fragment_game_component_idle_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_GAME_COMPONENT_IDLE);
      LayoutIdLookup.sKeys.put("layout/fragment_game_component_match_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_GAME_COMPONENT_MATCH);
      LayoutIdLookup.sKeys.put("layout/fragment_guest_car_maker_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_GUEST_CAR_MAKER);
      LayoutIdLookup.sKeys.put("layout/fragment_guest_thank_you_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_GUEST_THANK_YOU);
      LayoutIdLookup.sKeys.put("layout/fragment_guided_selling_container_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_GUIDED_SELLING_CONTAINER);
      LayoutIdLookup.sKeys.put("layout/fragment_ics_store_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_ICS_STORE);
      LayoutIdLookup.sKeys.put("layout/fragment_inbox_list_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_INBOX_LIST);
      LayoutIdLookup.sKeys.put("layout/fragment_inbox_view_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_INBOX_VIEW);
      // fragment_license_software and fragment_licenses are different keys. "license_" sorts
      // before "licenses" only because "_" orders before "s".
      LayoutIdLookup.sKeys.put("layout/fragment_license_software_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_LICENSE_SOFTWARE);
      LayoutIdLookup.sKeys.put("layout/fragment_licenses_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_LICENSES);
      LayoutIdLookup.sKeys.put("layout/fragment_manage_subscription_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_MANAGE_SUBSCRIPTION);
      LayoutIdLookup.sKeys.put("layout/fragment_marketing_communication_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_MARKETING_COMMUNICATION);
      LayoutIdLookup.sKeys.put("layout/fragment_my_profile_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_MY_PROFILE);
      LayoutIdLookup.sKeys.put("layout/fragment_occasion_selector_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_OCCASION_SELECTOR);
      LayoutIdLookup.sKeys.put("layout/fragment_offer_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_OFFER_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_offers_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_OFFERS);
      LayoutIdLookup.sKeys.put("layout/fragment_order_featured_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_ORDER_FEATURED);
      LayoutIdLookup.sKeys.put("layout/fragment_otp_number_verification_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_OTP_NUMBER_VERIFICATION);
      LayoutIdLookup.sKeys.put("layout/fragment_payment_methods_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PAYMENT_METHODS);
      LayoutIdLookup.sKeys.put("layout/fragment_pdp_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PDP);
      LayoutIdLookup.sKeys.put("layout/fragment_personal_challenge_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PERSONAL_CHALLENGE_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_personal_challenges_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PERSONAL_CHALLENGES);
      LayoutIdLookup.sKeys.put("layout/fragment_points_history_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_POINTS_HISTORY);
      LayoutIdLookup.sKeys.put("layout/fragment_product_search_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PRODUCT_SEARCH);
      LayoutIdLookup.sKeys.put("layout/fragment_profile_switcher_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PROFILE_SWITCHER);
      LayoutIdLookup.sKeys.put("layout/fragment_refer_friend_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REFER_FRIEND);
      LayoutIdLookup.sKeys.put("layout/fragment_rewards_home_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REWARDS_HOME);
      LayoutIdLookup.sKeys.put("layout/fragment_rewards_info_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REWARDS_INFO);
      LayoutIdLookup.sKeys.put("layout/fragment_rewards_pref_age_verification_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REWARDS_PREF_AGE_VERIFICATION);
      LayoutIdLookup.sKeys.put("layout/fragment_rewards_redeem_points_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REWARDS_REDEEM_POINTS);
      LayoutIdLookup.sKeys.put("layout/fragment_rewards_reward_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REWARDS_REWARD_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_rewards_scan_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REWARDS_SCAN);
      LayoutIdLookup.sKeys.put("layout/fragment_salesforce_inbox_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SALESFORCE_INBOX);
      LayoutIdLookup.sKeys.put("layout/fragment_scanner_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SCANNER);
      LayoutIdLookup.sKeys.put("layout/fragment_school_selection_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SCHOOL_SELECTION);
      LayoutIdLookup.sKeys.put("layout/fragment_search_car_wash_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SEARCH_CAR_WASH);
      LayoutIdLookup.sKeys.put("layout/fragment_sf_inbox_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SF_INBOX_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_single_wash_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SINGLE_WASH_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_sliding_bottom_sheet_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SLIDING_BOTTOM_SHEET);
      // fragment_store_details_carryout and fragment_store_details_delivery have counterparts
      // without the fragment_ prefix further down. All four are independent entries.
      LayoutIdLookup.sKeys.put("layout/fragment_store_details_carryout_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_STORE_DETAILS_CARRYOUT);
      LayoutIdLookup.sKeys.put("layout/fragment_store_details_delivery_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_STORE_DETAILS_DELIVERY);
      LayoutIdLookup.sKeys.put("layout/fragment_store_map_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_STORE_MAP);
      LayoutIdLookup.sKeys.put("layout/fragment_store_occasion_tabs_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_STORE_OCCASION_TABS);
      LayoutIdLookup.sKeys.put("layout/fragment_subscription_car_wash_terms_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SUBSCRIPTION_CAR_WASH_TERMS);
      LayoutIdLookup.sKeys.put("layout/fragment_taldavia_info_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_TALDAVIA_INFO);
      LayoutIdLookup.sKeys.put("layout/fragment_team_members_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_TEAM_MEMBERS);
      LayoutIdLookup.sKeys.put("layout/fragment_transactions_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_TRANSACTIONS);
      LayoutIdLookup.sKeys.put("layout/fragment_unlock_offer_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_UNLOCK_OFFER);
      LayoutIdLookup.sKeys.put("layout/fragment_view_member_deals_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_VIEW_MEMBER_DEALS);
      LayoutIdLookup.sKeys.put("layout/fragment_view_member_deals_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_VIEW_MEMBER_DEALS_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_white_box_site_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_WHITE_BOX_SITE);
      LayoutIdLookup.sKeys.put("layout/future_order_curbside_card_0", AppResources.LayoutIds.LAYOUT_ID_FUTURE_ORDER_CURBSIDE_CARD);
      LayoutIdLookup.sKeys.put("layout/future_order_summary_footer_total_item_0", AppResources.LayoutIds.LAYOUT_ID_FUTURE_ORDER_SUMMARY_FOOTER_TOTAL_ITEM);
      LayoutIdLookup.sKeys.put("layout/ga_color_item_0", AppResources.LayoutIds.LAYOUT_ID_GA_COLOR_ITEM);
      LayoutIdLookup.sKeys.put("layout/ga_vehicle_item_0", AppResources.LayoutIds.LAYOUT_ID_GA_VEHICLE_ITEM);
      LayoutIdLookup.sKeys.put("layout/gift_card_with_amount_applied_0", AppResources.LayoutIds.LAYOUT_ID_GIFT_CARD_WITH_AMOUNT_APPLIED);
      LayoutIdLookup.sKeys.put("layout/gift_card_without_pin_0", AppResources.LayoutIds.LAYOUT_ID_GIFT_CARD_WITHOUT_PIN);
      LayoutIdLookup.sKeys.put("layout/guest_arrival_header_0", AppResources.LayoutIds.LAYOUT_ID_GUEST_ARRIVAL_HEADER);
      LayoutIdLookup.sKeys.put("layout/guided_selling_header_0", AppResources.LayoutIds.LAYOUT_ID_GUIDED_SELLING_HEADER);
      LayoutIdLookup.sKeys.put("layout/guided_selling_plp_footer_0", AppResources.LayoutIds.LAYOUT_ID_GUIDED_SELLING_PLP_FOOTER);
      LayoutIdLookup.sKeys.put("layout/home_offers_item_0", AppResources.LayoutIds.LAYOUT_ID_HOME_OFFERS_ITEM);
      LayoutIdLookup.sKeys.put("layout/home_offers_view_all_item_0", AppResources.LayoutIds.LAYOUT_ID_HOME_OFFERS_VIEW_ALL_ITEM);
      LayoutIdLookup.sKeys.put("layout/inbox_list_item_0", AppResources.LayoutIds.LAYOUT_ID_INBOX_LIST_ITEM);
      LayoutIdLookup.sKeys.put("layout/input_dippings_layout_0", AppResources.LayoutIds.LAYOUT_ID_INPUT_DIPPINGS_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/item_layout_common_offer_0", AppResources.LayoutIds.LAYOUT_ID_ITEM_LAYOUT_COMMON_OFFER);
      LayoutIdLookup.sKeys.put("layout/item_layout_life_time_savings_tracker_0", AppResources.LayoutIds.LAYOUT_ID_ITEM_LAYOUT_LIFE_TIME_SAVINGS_TRACKER);
      LayoutIdLookup.sKeys.put("layout/item_layout_rewards_balance_0", AppResources.LayoutIds.LAYOUT_ID_ITEM_LAYOUT_REWARDS_BALANCE);
      LayoutIdLookup.sKeys.put("layout/layout_combined_rewards_and_balance_section_0", AppResources.LayoutIds.LAYOUT_ID_LAYOUT_COMBINED_REWARDS_AND_BALANCE_SECTION);
      LayoutIdLookup.sKeys.put("layout/layout_common_offers_0", AppResources.LayoutIds.LAYOUT_ID_LAYOUT_COMMON_OFFERS);
      LayoutIdLookup.sKeys.put("layout/license_software_item_0", AppResources.LayoutIds.LAYOUT_ID_LICENSE_SOFTWARE_ITEM);
      LayoutIdLookup.sKeys.put("layout/location_store_list_item_0", AppResources.LayoutIds.LAYOUT_ID_LOCATION_STORE_LIST_ITEM);
      LayoutIdLookup.sKeys.put("layout/member_deals_item_0", AppResources.LayoutIds.LAYOUT_ID_MEMBER_DEALS_ITEM);
      LayoutIdLookup.sKeys.put("layout/menu_redirection_item_0", AppResources.LayoutIds.LAYOUT_ID_MENU_REDIRECTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/my_profile_carwash_menu_0", AppResources.LayoutIds.LAYOUT_ID_MY_PROFILE_CARWASH_MENU);
      LayoutIdLookup.sKeys.put("layout/my_profile_login_header_0", AppResources.LayoutIds.LAYOUT_ID_MY_PROFILE_LOGIN_HEADER);
      LayoutIdLookup.sKeys.put("layout/my_profile_menu_title_0", AppResources.LayoutIds.LAYOUT_ID_MY_PROFILE_MENU_TITLE);
      LayoutIdLookup.sKeys.put("layout/my_profile_signout_0", AppResources.LayoutIds.LAYOUT_ID_MY_PROFILE_SIGNOUT);
      LayoutIdLookup.sKeys.put("layout/my_profile_sub_menu_item_0", AppResources.LayoutIds.LAYOUT_ID_MY_PROFILE_SUB_MENU_ITEM);
      LayoutIdLookup.sKeys.put("layout/no_message_inbox_section_0", AppResources.LayoutIds.LAYOUT_ID_NO_MESSAGE_INBOX_SECTION);
      LayoutIdLookup.sKeys.put("layout/no_products_for_search_0", AppResources.LayoutIds.LAYOUT_ID_NO_PRODUCTS_FOR_SEARCH);
      // occasion_header_not_selected and occasion_header_selected are two layouts. A tag picks one
      // of them by exact name, with no shared default.
      LayoutIdLookup.sKeys.put("layout/occasion_header_not_selected_0", AppResources.LayoutIds.LAYOUT_ID_OCCASION_HEADER_NOT_SELECTED);
      LayoutIdLookup.sKeys.put("layout/occasion_header_selected_0", AppResources.LayoutIds.LAYOUT_ID_OCCASION_HEADER_SELECTED);
      LayoutIdLookup.sKeys.put("layout/offers_category_item_0", AppResources.LayoutIds.LAYOUT_ID_OFFERS_CATEGORY_ITEM);
      LayoutIdLookup.sKeys.put("layout/offers_category_list_0", AppResources.LayoutIds.LAYOUT_ID_OFFERS_CATEGORY_LIST);
      LayoutIdLookup.sKeys.put("layout/offers_tabs_row_0", AppResources.LayoutIds.LAYOUT_ID_OFFERS_TABS_ROW);
      LayoutIdLookup.sKeys.put("layout/order_history_favorite_item_0", AppResources.LayoutIds.LAYOUT_ID_ORDER_HISTORY_FAVORITE_ITEM);
      LayoutIdLookup.sKeys.put("layout/order_summary_footer_total_item_0", AppResources.LayoutIds.LAYOUT_ID_ORDER_SUMMARY_FOOTER_TOTAL_ITEM);
      LayoutIdLookup.sKeys.put("layout/order_summary_totals_item_0", AppResources.LayoutIds.LAYOUT_ID_ORDER_SUMMARY_TOTALS_ITEM);
      // payment_card_item, payment_card_item_non_editable and payment_card_subscription are
      // separate entries, as are cart_item and cart_item_non_editable above.
      LayoutIdLookup.sKeys.put("layout/payment_add_card_item_0", AppResources.LayoutIds.LAYOUT_ID_PAYMENT_ADD_CARD_ITEM);
      LayoutIdLookup.sKeys.put("layout/payment_card_item_0", AppResources.LayoutIds.LAYOUT_ID_PAYMENT_CARD_ITEM);
      LayoutIdLookup.sKeys.put("layout/payment_card_item_non_editable_0", AppResources.LayoutIds.LAYOUT_ID_PAYMENT_CARD_ITEM_NON_EDITABLE);
      LayoutIdLookup.sKeys.put("layout/payment_card_subscription_0", AppResources.LayoutIds.LAYOUT_ID_PAYMENT_CARD_SUBSCRIPTION);
      LayoutIdLookup.sKeys.put("layout/pdp_allergens_0", AppResources.LayoutIds.LAYOUT_ID_PDP_ALLERGENS);
      LayoutIdLookup.sKeys.put("layout/pdp_customization_summary_0", AppResources.LayoutIds.LAYOUT_ID_PDP_CUSTOMIZATION_SUMMARY);
      LayoutIdLookup.sKeys.put("layout/pdp_details_0", AppResources.LayoutIds.LAYOUT_ID_PDP_DETAILS);
      LayoutIdLookup.sKeys.put("layout/pdp_dipping_sauce_item_0", AppResources.LayoutIds.LAYOUT_ID_PDP_DIPPING_SAUCE_ITEM);
      LayoutIdLookup.sKeys.put("layout/pdp_dipping_sauces_variant_modifier_0", AppResources.LayoutIds.LAYOUT_ID_PDP_DIPPING_SAUCES_VARIANT_MODIFIER);
      LayoutIdLookup.sKeys.put("layout/pdp_footer_0", AppResources.LayoutIds.LAYOUT_ID_PDP_FOOTER);
      LayoutIdLookup.sKeys.put("layout/pdp_modifier_0", AppResources.LayoutIds.LAYOUT_ID_PDP_MODIFIER);
      LayoutIdLookup.sKeys.put("layout/pdp_modifier_group_header_0", AppResources.LayoutIds.LAYOUT_ID_PDP_MODIFIER_GROUP_HEADER);
      LayoutIdLookup.sKeys.put("layout/pdp_product_configuration_0", AppResources.LayoutIds.LAYOUT_ID_PDP_PRODUCT_CONFIGURATION);
      // pdp_sauce_wings_modifier, its _disclaimer form and its _item form are three keys.
      // "…modifier_0" sorts first because "0" orders before letters.
      LayoutIdLookup.sKeys.put("layout/pdp_sauce_wings_modifier_0", AppResources.LayoutIds.LAYOUT_ID_PDP_SAUCE_WINGS_MODIFIER);
      LayoutIdLookup.sKeys.put("layout/pdp_sauce_wings_modifier_disclaimer_0", AppResources.LayoutIds.LAYOUT_ID_PDP_SAUCE_WINGS_MODIFIER_DISCLAIMER);
      LayoutIdLookup.sKeys.put("layout/pdp_sauce_wings_modifier_item_0", AppResources.LayoutIds.LAYOUT_ID_PDP_SAUCE_WINGS_MODIFIER_ITEM);
      LayoutIdLookup.sKeys.put("layout/pdp_tab_bar_0", AppResources.LayoutIds.LAYOUT_ID_PDP_TAB_BAR);
      LayoutIdLookup.sKeys.put("layout/pdp_wings_style_0", AppResources.LayoutIds.LAYOUT_ID_PDP_WINGS_STYLE);
      LayoutIdLookup.sKeys.put("layout/pdp_wings_style_item_0", AppResources.LayoutIds.LAYOUT_ID_PDP_WINGS_STYLE_ITEM);
      LayoutIdLookup.sKeys.put("layout/personal_challenges_item_0", AppResources.LayoutIds.LAYOUT_ID_PERSONAL_CHALLENGES_ITEM);
      LayoutIdLookup.sKeys.put("layout/pickup_type_layout_0", AppResources.LayoutIds.LAYOUT_ID_PICKUP_TYPE_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/place_search_error_state_0", AppResources.LayoutIds.LAYOUT_ID_PLACE_SEARCH_ERROR_STATE);
      LayoutIdLookup.sKeys.put("layout/plp_footer_0", AppResources.LayoutIds.LAYOUT_ID_PLP_FOOTER);
      LayoutIdLookup.sKeys.put("layout/plp_product_0", AppResources.LayoutIds.LAYOUT_ID_PLP_PRODUCT);
      LayoutIdLookup.sKeys.put("layout/plp_product_guided_selling_0", AppResources.LayoutIds.LAYOUT_ID_PLP_PRODUCT_GUIDED_SELLING);
      LayoutIdLookup.sKeys.put("layout/points_history_event_item_0", AppResources.LayoutIds.LAYOUT_ID_POINTS_HISTORY_EVENT_ITEM);
      LayoutIdLookup.sKeys.put("layout/points_history_header_item_0", AppResources.LayoutIds.LAYOUT_ID_POINTS_HISTORY_HEADER_ITEM);
      LayoutIdLookup.sKeys.put("layout/product_recommendation_item_0", AppResources.LayoutIds.LAYOUT_ID_PRODUCT_RECOMMENDATION_ITEM);
      LayoutIdLookup.sKeys.put("layout/product_recommendations_0", AppResources.LayoutIds.LAYOUT_ID_PRODUCT_RECOMMENDATIONS);
      LayoutIdLookup.sKeys.put("layout/product_search_facet_item_0", AppResources.LayoutIds.LAYOUT_ID_PRODUCT_SEARCH_FACET_ITEM);
      LayoutIdLookup.sKeys.put("layout/product_time_0", AppResources.LayoutIds.LAYOUT_ID_PRODUCT_TIME);
      LayoutIdLookup.sKeys.put("layout/promoted_offers_carousel_item_0", AppResources.LayoutIds.LAYOUT_ID_PROMOTED_OFFERS_CAROUSEL_ITEM);
      LayoutIdLookup.sKeys.put("layout/recent_transaction_list_item_heading_0", AppResources.LayoutIds.LAYOUT_ID_RECENT_TRANSACTION_LIST_ITEM_HEADING);
      LayoutIdLookup.sKeys.put("layout/recyclerview_search_with_progress_0", AppResources.LayoutIds.LAYOUT_ID_RECYCLERVIEW_SEARCH_WITH_PROGRESS);
      LayoutIdLookup.sKeys.put("layout/redeem_points_selector_0", AppResources.LayoutIds.LAYOUT_ID_REDEEM_POINTS_SELECTOR);
      LayoutIdLookup.sKeys.put("layout/reorder_empty_state_0", AppResources.LayoutIds.LAYOUT_ID_REORDER_EMPTY_STATE);
      LayoutIdLookup.sKeys.put("layout/reorder_guest_login_layout_0", AppResources.LayoutIds.LAYOUT_ID_REORDER_GUEST_LOGIN_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/reorder_item_0", AppResources.LayoutIds.LAYOUT_ID_REORDER_ITEM);
      LayoutIdLookup.sKeys.put("layout/reorder_item_heading_0", AppResources.LayoutIds.LAYOUT_ID_REORDER_ITEM_HEADING);
      LayoutIdLookup.sKeys.put("layout/rewards_challenges_status_item_0", AppResources.LayoutIds.LAYOUT_ID_REWARDS_CHALLENGES_STATUS_ITEM);
      LayoutIdLookup.sKeys.put("layout/rewards_guest_user_header_0", AppResources.LayoutIds.LAYOUT_ID_REWARDS_GUEST_USER_HEADER);
      LayoutIdLookup.sKeys.put("layout/rewards_guest_user_item_0", AppResources.LayoutIds.LAYOUT_ID_REWARDS_GUEST_USER_ITEM);
      LayoutIdLookup.sKeys.put("layout/rewards_guest_user_sub_item_0", AppResources.LayoutIds.LAYOUT_ID_REWARDS_GUEST_USER_SUB_ITEM);
      LayoutIdLookup.sKeys.put("layout/rewards_offer_cell_0", AppResources.LayoutIds.LAYOUT_ID_REWARDS_OFFER_CELL);
      LayoutIdLookup.sKeys.put("layout/rewards_redeem_card_0", AppResources.LayoutIds.LAYOUT_ID_REWARDS_REDEEM_CARD);
      LayoutIdLookup.sKeys.put("layout/saved_card_title_item_0", AppResources.LayoutIds.LAYOUT_ID_SAVED_CARD_TITLE_ITEM);
      LayoutIdLookup.sKeys.put("layout/saved_cards_footer_item_0", AppResources.LayoutIds.LAYOUT_ID_SAVED_CARDS_FOOTER_ITEM);
      LayoutIdLookup.sKeys.put("layout/saved_delivery_addresses_0", AppResources.LayoutIds.LAYOUT_ID_SAVED_DELIVERY_ADDRESSES);
      LayoutIdLookup.sKeys.put("layout/scratch_match_card_row_0", AppResources.LayoutIds.LAYOUT_ID_SCRATCH_MATCH_CARD_ROW);
      LayoutIdLookup.sKeys.put("layout/sf_inbox_item_0", AppResources.LayoutIds.LAYOUT_ID_SF_INBOX_ITEM);
      LayoutIdLookup.sKeys.put("layout/simple_promo_banner_0", AppResources.LayoutIds.LAYOUT_ID_SIMPLE_PROMO_BANNER);
      LayoutIdLookup.sKeys.put("layout/simple_recyclerview_with_loading_0", AppResources.LayoutIds.LAYOUT_ID_SIMPLE_RECYCLERVIEW_WITH_LOADING);
      LayoutIdLookup.sKeys.put("layout/single_suggestion_item_0", AppResources.LayoutIds.LAYOUT_ID_SINGLE_SUGGESTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/single_wash_details_item_0", AppResources.LayoutIds.LAYOUT_ID_SINGLE_WASH_DETAILS_ITEM);
      // This bare sliding_bottom_sheet tag is distinct from the activity_, challenges_ and
      // fragment_ forms earlier in the map.
      LayoutIdLookup.sKeys.put("layout/sliding_bottom_sheet_0", AppResources.LayoutIds.LAYOUT_ID_SLIDING_BOTTOM_SHEET);
      LayoutIdLookup.sKeys.put("layout/store_amenity_cell_0", AppResources.LayoutIds.LAYOUT_ID_STORE_AMENITY_CELL);
      LayoutIdLookup.sKeys.put("layout/store_deliver_to_address_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DELIVER_TO_ADDRESS);
      LayoutIdLookup.sKeys.put("layout/store_details_address_carryout_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DETAILS_ADDRESS_CARRYOUT);
      LayoutIdLookup.sKeys.put("layout/store_details_address_delivery_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DETAILS_ADDRESS_DELIVERY);
      // store_details_carryout and store_details_delivery are distinct from the
      // fragment_store_details_ entries and from store_details_address_carryout and
      // store_details_address_delivery just above.
      LayoutIdLookup.sKeys.put("layout/store_details_carryout_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DETAILS_CARRYOUT);
      LayoutIdLookup.sKeys.put("layout/store_details_delivery_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DETAILS_DELIVERY);
      LayoutIdLookup.sKeys.put("layout/store_details_hours_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DETAILS_HOURS);
      LayoutIdLookup.sKeys.put("layout/store_details_time_slot_picker_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DETAILS_TIME_SLOT_PICKER);
      LayoutIdLookup.sKeys.put("layout/store_fuel_prices_cell_0", AppResources.LayoutIds.LAYOUT_ID_STORE_FUEL_PRICES_CELL);
      LayoutIdLookup.sKeys.put("layout/store_search_results_header_item_0", AppResources.LayoutIds.LAYOUT_ID_STORE_SEARCH_RESULTS_HEADER_ITEM);
      LayoutIdLookup.sKeys.put("layout/store_selector_popup_0", AppResources.LayoutIds.LAYOUT_ID_STORE_SELECTOR_POPUP);
      // stores_error_state and stores_screen_loading sort after store_selector_popup because "_"
      // orders before "s".
      LayoutIdLookup.sKeys.put("layout/stores_error_state_0", AppResources.LayoutIds.LAYOUT_ID_STORES_ERROR_STATE);
      LayoutIdLookup.sKeys.put("layout/stores_screen_loading_0", AppResources.LayoutIds.LAYOUT_ID_STORES_SCREEN_LOADING);
      LayoutIdLookup.sKeys.put("layout/top_toast_0", AppResources.LayoutIds.LAYOUT_ID_TOP_TOAST);
      LayoutIdLookup.sKeys.put("layout/transaction_item_0", AppResources.LayoutIds.LAYOUT_ID_TRANSACTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/transactions_empty_state_0", AppResources.LayoutIds.LAYOUT_ID_TRANSACTIONS_EMPTY_STATE);
      LayoutIdLookup.sKeys.put("layout/transactions_loyalty_item_0", AppResources.LayoutIds.LAYOUT_ID_TRANSACTIONS_LOYALTY_ITEM);
      LayoutIdLookup.sKeys.put("layout/translucent_loading_state_root_0", AppResources.LayoutIds.LAYOUT_ID_TRANSLUCENT_LOADING_STATE_ROOT);
      LayoutIdLookup.sKeys.put("layout/use_location_suggestion_item_0", AppResources.LayoutIds.LAYOUT_ID_USE_LOCATION_SUGGESTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/view_disclaimer_message_0", AppResources.LayoutIds.LAYOUT_ID_VIEW_DISCLAIMER_MESSAGE);
      LayoutIdLookup.sKeys.put("layout/view_google_maps_0", AppResources.LayoutIds.LAYOUT_ID_VIEW_GOOGLE_MAPS);
      LayoutIdLookup.sKeys.put("layout/view_member_deals_item_0", AppResources.LayoutIds.LAYOUT_ID_VIEW_MEMBER_DEALS_ITEM);
      LayoutIdLookup.sKeys.put("layout/view_offers_empty_state_0", AppResources.LayoutIds.LAYOUT_ID_VIEW_OFFERS_EMPTY_STATE);
      LayoutIdLookup.sKeys.put("layout/view_radar_maps_0", AppResources.LayoutIds.LAYOUT_ID_VIEW_RADAR_MAPS);
      // This is the last of the 337 entries, matching the capacity given to the map. A new layout
      // needs one more put in the same "layout/<name>_0" to LAYOUT_ID_<NAME> form. Up to 384
      // entries fit before the map resizes.
      LayoutIdLookup.sKeys.put("layout/view_school_search_empty_0", AppResources.LayoutIds.LAYOUT_ID_VIEW_SCHOOL_SEARCH_EMPTY);
    }
  }
}
