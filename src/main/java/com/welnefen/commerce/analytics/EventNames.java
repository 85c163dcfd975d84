package com.welnefen.commerce.analytics;

import ki.l_2;

/**
 * Holder for event-name strings; the private constructor leaves instance as the only object, and
 * all fields are static compile-time constants copied into callers.
 */
public final class EventNames {
    private EventNames() {
    }

    @l_2
    public static final EventNames instance = new EventNames();

    /**
     * Naming styles are mixed: snake_case, camelCase ("orderItem") and capitalised forms
     * ("Empty_Category", "GamePlay", "Redeem"). Keep each value as written; changing case yields a
     * different string.
     */
    @l_2
    public static final String searchLazyLoadingEvent = "search_lazy_loading";
    @l_2
    public static final String facetsInSearchEvent = "facets_in_search";
    @l_2
    public static final String emptyCategoryEvent = "Empty_Category";
    @l_2
    public static final String ageVerificationEvent = "age_verification_identity_state";
    /**
     * Same text as ActionNames.orderAction; the two constants are interchangeable by value.
     */
    @l_2
    public static final String orderEvent = "order";
    @l_2
    public static final String orderItemEvent = "orderItem";
    @l_2
    public static final String rewardsIconEvent = "rewardsIcon";
    @l_2
    public static final String orderIconEvent = "orderIcon";
    @l_2
    public static final String messageIconEvent = "messageIcon";
    @l_2
    public static final String carwashMenuEvent = "carwashMenu";
    @l_2
    public static final String showCartEvent = "showCart";
    @l_2
    public static final String showCartItemEvent = "showCartItem";
    @l_2
    public static final String buttonClickEvent = "button_click";
    @l_2
    public static final String removeFromCartEvent = "remove_from_cart";
    @l_2
    public static final String outboundClickEvent = "outbound_click";
    @l_2
    public static final String customizeClickEvent = "customize_click";
    @l_2
    public static final String navClickEvent = "nav_click";
    @l_2
    public static final String chooseOccasionEvent = "choose_occasion";
    @l_2
    public static final String startOrderEvent = "start_order";
    @l_2
    public static final String viewSdpEvent = "view_sdp";
    @l_2
    public static final String viewPromotionEvent = "view_promotion";
    @l_2
    public static final String selectPromotionEvent = "select_promotion";
    @l_2
    public static final String viewOfferDetailsEvent = "view_offer_details";
    @l_2
    public static final String pointsHistoryViewEvent = "points_history_view";
    /**
     * Capitalised, unlike "nav_click" and "button_click".
     */
    @l_2
    public static final String inboxClickEvent = "Inbox_Click";
    @l_2
    public static final String couponErrorEvent = "couponError";
    @l_2
    public static final String viewContentEvent = "view_content";
    @l_2
    public static final String saveOfferEvent = "save_offer";
    @l_2
    public static final String testingTileEvent = "testing_tile";
    @l_2
    public static final String dealsAccountCreationPageEvent = "Deals_Account_Creation_Page";
    @l_2
    public static final String carouselTapEvent = "carousel_tap";
    @l_2
    public static final String redeemEvent = "Redeem";
    @l_2
    public static final String challengeClickEvent = "challenge_click";
    @l_2
    public static final String gamePlayEvent = "GamePlay";
    @l_2
    public static final String shortcutEvent = "Shortcut";
    /**
     * These are distinct from the ActionNames search values such as "Search" and "Search_Home".
     */
    @l_2
    public static final String searchInitiationEvent = "search_initiation";
    @l_2
    public static final String searchTermsEvent = "search_terms";
}
