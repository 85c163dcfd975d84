/*
 * Relative paths to JSON fixture files, grouped by folder under mockJson and kept as string
 * constants that the compiler inlines into callers. Moving or renaming a file means updating the
 * matching constant by hand.
 */
package app.constants;

public final class MockJsonPaths {

    /**
     * INSTANCE below is still built here, since private access is allowed within the class.
     */
    private MockJsonPaths() {
        // Prevent instantiation
    }

    /**
     * The paths carry no leading slash, so they stay relative to whatever base the reading code
     * resolves them against.
     */
    public static final String REWARDS_PAGE_COMPONENTS_JSON = "mockJson/rewards/rewards_page_components.json";
    public static final String EMPTY_RESPONSE_JSON = "mockJson/utils/empty_response.json";
    public static final String TEAM_MEMBER_LINKING_CMS_JSON = "mockJson/account/team_member_linking_cms.json";
    public static final String HOME_DYNAMIC_GUEST_JSON = "mockJson/dynamic/home_dynamic_guest.json";
    public static final String HOME_DYNAMIC_USER_CITRUS_FALSE_JSON = "mockJson/dynamic/home_dynamic_user_citrus_false.json";
    /**
     * Same path as EMPTY_RESPONSE_JSON, so both refer to one file.
     */
    public static final String EMPTY_RESPONSE_ALT_JSON = "mockJson/utils/empty_response.json";
    public static final String CARWASH_WALLET_JSON = "mockJson/carwash/carwash_wallet.json";
    public static final String PLP_SUBSCRIPTION_CARWASH_JSON = "mockJson/carwash/plp_subscription_carwash.json";
    public static final String PLP_SINGLE_CARWASH_JSON = "mockJson/carwash/plp_single_carwash.json";
    public static final String GAME_COMPONENT_JSON = "mockJson/dynamic/game_component.json";
    public static final String SCRATCH_BOARD_JSON = "mockJson/dynamic/scratch_board.json";
    public static final String TALDAVIA_INFO_JSON = "mockJson/dynamic/taldavia_info_dynamic.json";
    public static final String TALDAVIA_ENTRIES_COUNT_JSON = "mockJson/dynamic/taldavia_entries_count.json";
    public static final String CITRUS_ADS_RESPONSE_JSON = "mockJson/citrus/citrus_ads_response.json";
    public static final String CAR_WASH_FAQ_JSON = "mockJson/dynamic/car_wash_faq.json";
    public static final String REORDER_FUTURE_ORDER_JSON = "mockJson/account/reorder_future_order.json";
    public static final String CITRUS_CMS_RESPONSE_JSON = "mockJson/citrus/citrus_cms_response.json";
    public static final String CITRUS_BANNER_RESPONSE_JSON = "mockJson/citrus/citrus_banner_response.json";
    /**
     * Unlike its neighbours, this file sits one level deeper, under menu/products.
     */
    public static final String BASE_PRODUCTS_JSON = "mockJson/menu/products/8600_base.json";

    /**
     * A stateless shared instance; all data lives in the static constants.
     */
    public static final MockJsonPaths INSTANCE = new MockJsonPaths();
}
