/*
 * Defines the event name strings for the analytics package as compile-time constants, so each
 * literal is inlined into its callers and a changed value needs those callers rebuilt. The shared
 * instance has no state, and every value is reached statically. Names mix snake_case, camelCase
 * and capitalized forms, and each string is case-sensitive as written.
 */
package com.welnefen.commerce.analytics;

import org.jetbrains.annotations.NotNull;

public final class EventNames {
    private EventNames() {
    }

    /**
     * Stateless sole instance created at class initialization; it exposes nothing beyond the
     * static constants.
     */
    @NotNull
    public static final EventNames instance = new EventNames();

    /**
     * No two values in this class are equal, so each event name string maps back to exactly one
     * constant.
     */
    @NotNull
    public static final String searchLazyLoadingEvent = "search_lazy_loading";
    @NotNull
    public static final String facetsInSearchEvent = "facets_in_search";
    @NotNull
    public static final String emptyCategoryEvent = "Empty_Category";
    @NotNull
    public static final String ageVerificationEvent = "age_verification_identity_state";
    /**
     * Same value as ActionNames.orderAction; orderItemEvent below differs from it only by its Item
     * suffix.
     */
    @NotNull
    public static final String orderEvent = "order";
    @NotNull
    public static final String orderItemEvent = "orderItem";
    @NotNull
    public static final String rewardsIconEvent = "rewardsIcon";
    @NotNull
    public static final String orderIconEvent = "orderIcon";
    @NotNull
    public static final String messageIconEvent = "messageIcon";
    @NotNull
    public static final String carwashMenuEvent = "carwashMenu";
    @NotNull
    public static final String showCartEvent = "showCart";
    @NotNull
    public static final String showCartItemEvent = "showCartItem";
    @NotNull
    public static final String buttonClickEvent = "button_click";
    @NotNull
    public static final String removeFromCartEvent = "remove_from_cart";
    @NotNull
    public static final String outboundClickEvent = "outbound_click";
    @NotNull
    public static final String customizeClickEvent = "customize_click";
    @NotNull
    public static final String navClickEvent = "nav_click";
    @NotNull
    public static final String chooseOccasionEvent = "choose_occasion";
    @NotNull
    public static final String startOrderEvent = "start_order";
    @NotNull
    public static final String viewSdpEvent = "view_sdp";
    @NotNull
    public static final String viewPromotionEvent = "view_promotion";
    @NotNull
    public static final String selectPromotionEvent = "select_promotion";
    @NotNull
    public static final String viewOfferDetailsEvent = "view_offer_details";
    @NotNull
    public static final String pointsHistoryViewEvent = "points_history_view";
    /**
     * Capitalized, unlike button_click and nav_click; comparisons on these strings are
     * case-sensitive, so inbox_click would not match it.
     */
    @NotNull
    public static final String inboxClickEvent = "Inbox_Click";
    @NotNull
    public static final String couponErrorEvent = "couponError";
    @NotNull
    public static final String viewContentEvent = "view_content";
    @NotNull
    public static final String saveOfferEvent = "save_offer";
    @NotNull
    public static final String testingTileEvent = "testing_tile";
    @NotNull
    public static final String dealsAccountCreationPageEvent = "Deals_Account_Creation_Page";
    @NotNull
    public static final String carouselTapEvent = "carousel_tap";
    @NotNull
    public static final String redeemEvent = "Redeem";
    @NotNull
    public static final String challengeClickEvent = "challenge_click";
    /**
     * GamePlay, Shortcut and Redeem use capitalized forms, while the nearby challenge_click and
     * carousel_tap use lowercase snake_case.
     */
    @NotNull
    public static final String gamePlayEvent = "GamePlay";
    @NotNull
    public static final String shortcutEvent = "Shortcut";
    @NotNull
    public static final String searchInitiationEvent = "search_initiation";
    @NotNull
    public static final String searchTermsEvent = "search_terms";
}
