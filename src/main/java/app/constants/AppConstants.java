/*
 * Flat holder of shared string, int, long and char literals: identifier strings, header names,
 * format patterns, status and environment names, and fixed values. All are compile-time constants,
 * so the compiler copies their values into each class that uses them, and a changed value only
 * takes effect after those classes are recompiled.
 */
package app.constants;

public final class AppConstants {
    /**
     * The private constructor blocks outside instantiation; the class still creates its own single
     * INSTANCE at the bottom.
     */
    private AppConstants() {}
    public static final String MEMBER_DEALS_TTL = "memberDealsTTL";
    /**
     * This is the String "1", not the int 1, so equals against an Integer is false, and numeric
     * values must be compared as text or parsed first.
     */
    public static final String ONE_VALUE = "1";

    public static final String IS_CAR_WASH_PERMITTED = "isCarWashPermitted";
    public static final String CARWASH_SUBSCRIPTION_GOOGLE_PAY_ENABLED = "carwash_subscription_google_pay_enabled";
    /**
     * Same text as ONE_VALUE; equal string constants are interned, so even == between the two is
     * true.
     */
    public static final String ONE_FLAG = "1";
    public static final String CARWASH_QR_REDEMPTION_LAG_DURATION = "carWashQrRedemptionLagDuration";
    public static final String TWO_VALUE = "2";
    public static final String CHALLENGE_ID = "challengeId";
    public static final String FOUR_VALUE = "4";
    public static final String COMPLETED_STATUS = "completed";
    /**
     * An int, unlike the string-valued ONE_FLAG; ZERO_VALUE below holds the same 0.
     */
    public static final int ZERO_FLAG = 0;
    public static final String OFFER_MODEL = "offerModel";
    public static final int EIGHT_VALUE = 8;
    /**
     * A char, while SPACE further down is a one-character String holding the same space;
     * String.indexOf accepts either, but SPACE.equals(SPACE_CHAR) is false.
     */
    public static final char SPACE_CHAR = ' ';
    public static final int THREE_VALUE = 3;
    public static final String SHORTCUT_SCAN_REWARDS_DATA = "shortcutScanRewardsData";
    public static final int FIVE_VALUE = 5;
    public static final String SHORTCUT_YOUR_OFFERS_DATA = "shortcutYourOffersData";
    public static final String STORE_SEARCH = "StoreSearch";
    public static final String SHORTCUT_ORDER_DATA = "shortcutOrderData";
    public static final String LOCATION_SEARCH = "LocationSearch";
    public static final String SHORTCUT_DEALS_DATA = "shortcutDealsData";
    /**
     * Numeric codes stored as strings, so they match text codes with equals; CODE_851 further down
     * is an int instead.
     */
    public static final String CODE_300013 = "300013";
    public static final String UPDATE_LOCATION_MESSAGE = "Update your location";
    public static final String CODE_300025 = "300025";
    public static final String CDP_CONSENT_STATE_PREFS = "CDP_CONSENT_STATE_SP";
    public static final String CODE_468 = "468";
    public static final String CDP_CONSENT_STATE_KEY_NAME = "CDP_CONSENT_STATE_KEY";
    public static final String GIFTCARD_TYPE = "GIFTCARD";
    public static final String OPT_IN_VALUE = "OPT_IN";
    public static final String HOME_WCMS_ID = "homeWCMSId";
    public static final String CDP_CONSENT_REQUEST = "cdpConsentRequest";
    public static final String APP_HOME_PAGE = "appHomePage";
    public static final String OPT_OUT_VALUE = "OPT_OUT";
    /**
     * 12 h × 60 min × 60 s = 43,200 s; it is typed long, so arithmetic with it is done in long.
     */
    public static final long TWELVE_HOURS_IN_SECONDS = 43_200L;
    public static final String LAUNCH_CODE_KEY = "launch_code";
    public static final String OCC_PERSONALIZATION_ID_HEADER = "occ-personalization-id";
    public static final String FROM_SIGNUP = "fromSignup";
    public static final String OCC_PERSONALIZATION_TIME_HEADER = "occ-personalization-time";
    public static final String TEAM_MEMBER_PAGE = "teamMemberPage";
    /**
     * Includes a trailing space: joining "a" and "b" with it gives "a, b".
     */
    public static final String COMMA_SEPARATOR = ", ";
    public static final String FULL_MODE = "FULL";
    public static final String LOGIN = "login";
    public static final String PHONE_NUMBER_UPDATE = "phoneNumberUpdate";
    public static final String ANDROID = "android";
    public static final String ACCOUNT_DELETION = "accountDeletion";
    public static final String REWARDS_PATH = "/rewards";
    public static final String LINK_TEAM_MEMBER = "linkTeamMember";
    /**
     * Standard HTTP header names; HTTP treats header names case-insensitively, but Java's
     * String.equals does not.
     */
    public static final String CACHE_CONTROL_HEADER = "Cache-Control";
    /**
     * Three hash characters; # has no special meaning in a Java regex, so String.split with this
     * value splits on the literal text.
     */
    public static final String HASH_SEPARATOR = "###";
    public static final String PRAGMA_HEADER = "Pragma";
    public static final int CODE_851 = 851;
    public static final String PAGE_LABEL_OR_ID = "pageLabelOrId";
    public static final String MAIN_DOMAIN = "store.example";
    /**
     * In SimpleDateFormat or DateTimeFormatter this means a two-digit month, a two-digit day and a
     * four-digit year, joined by slashes.
     */
    public static final String DATE_FORMAT_SLASH = "MM/dd/yyyy";
    public static final String PAGE_TYPE = "pageType";
    public static final String OFFERS_CLOUD_DOMAIN = "cloud.offers.store.example";
    /**
     * MMM gives the abbreviated month name in the formatter's locale, so the output text varies
     * with the locale.
     */
    public static final String DATE_FORMAT_MONTH_NAME = "MMM dd, yyyy";
    public static final String CODE = "code";
    public static final String RMN_BANNER_PLACEMENT_TOP = "rmnBannerPlacementTop";
    /**
     * Identical to DATE_FORMAT_SLASH; either one produces the same output.
     */
    public static final String DATE_FORMAT_SLASH_ALT = "MM/dd/yyyy";
    public static final String CACHE_PAGE_IDS = "cachePageIds";
    public static final String RMN_BANNER_PLACEMENT_BOTTOM = "rmnBannerPlacementBottom";
    /**
     * String.format(NAME_PAIR_FORMAT, "a", "b") gives "a, b"; with fewer than two arguments,
     * String.format throws MissingFormatArgumentException.
     */
    public static final String NAME_PAIR_FORMAT = "%s, %s";
    public static final String GIGYA_CNAME = "gigyaCname";
    public static final String START_POS = "startPos";
    public static final int NINE_VALUE = 9;
    public static final String APP_ANDROID = "appAndroid";
    public static final String SLOT_ID = "slotId";
    public static final int LIMIT_250 = 250;
    public static final String CARWASH_HOME_PAGE_2 = "carwashHomePage2";
    public static final String END_POS = "endPos";
    public static final String ANDROID_VERSION_NUMBER = "android_versionNumber";
    public static final String CARWASH = "carwash";
    public static final String RMN_MARKETING_BANNER = "rmnmarketingbanner";
    public static final String ANDROID_IS_FORCE_UPDATE = "android_isForceUpdate";
    /**
     * Same value as FULL_MODE, so either one matches a "FULL" string.
     */
    public static final String FULL_MODE_ALT = "FULL";
    /**
     * A relative path with no leading slash; how it resolves depends on the API that opens it.
     */
    public static final String MOCK_PERSONAL_INFO_PATH = "mockJson/account/personal_info.json";
    public static final String CURBSIDE = "CURBSIDE";
    public static final String CARWASH_SINGLE_PLP_PAGE = "carWashSinglePLPPage";
    /**
     * Five uppercase environment names follow; equals is case-sensitive, so "dev" matches none of
     * them.
     */
    public static final String DEV_ENV = "DEV";
    public static final String IN_STORE = "IN_STORE";
    public static final String CARWASH_SUBSCRIPTION_PLP_PAGE = "carWashSubscriptionPLPPage";
    public static final String QA_ENV = "QA";
    public static final String DELIVERY = "DELIVERY";
    public static final String CARWASH_SUBSCRIPTION_TERMS_PAGE = "carWashSubscriptionTermsPage";
    public static final String UAT_ENV = "UAT";
    public static final String OCCASION_TITLE = "occasionTitle";
    public static final String SUBSCRIPTION_CARWASH = "subscriptionCarWash";
    public static final String PERF_ENV = "PERF";
    public static final String ALWAYS_OPEN = "24/7";
    public static final String SINGLE_CARWASH = "singleCarWash";
    public static final String PROD_ENV = "PROD";
    public static final String CHECKOUT = "CHECKOUT";
    public static final String CLP_FLOW_ENABLED = "clpFlowEnabled";
    public static final String IS_LIFETIME_SAVING_STATS_ENABLED = "isLifeTimeSavingStatsEnabled";
    public static final String CART = "CART";
    public static final String SUBSCRIPTION = "Subscription";
    public static final String POINT_BALANCE = "pointBalance";
    public static final int THIRTY_VALUE = 30;
    public static final String SINGLE = "Single";
    public static final String REWARDS = "rewards";
    public static final String CART_INVALID_MESSAGE = "Cart is Invalid";
    public static final String CAR_WASH_STORE_SEARCH = "CAR_WASH_STORE_SEARCH";
    public static final String CHARITY = "charity";
    public static final String NOT_AVAILABLE = "Not Available";
    public static final String CAR_WASH_STORE_SELECTION = "CAR_WASH_STORE_SELECTION";
    public static final String CHALLENGES = "challenges";
    public static final String SPACE = " ";
    public static final String CAR_WASH_SUBSCRIPTION_STORE_SELECTION = "CAR_WASH_SUBSCRIPTION_STORE_SELECTION";
    public static final String SMALL_BANNER = "Small_Banner";
    public static final int ZERO_VALUE = 0;
    public static final String CAR_WASH_SUBSCRIPTION_STORE_SEARCH = "CAR_WASH_SUBSCRIPTION_STORE_SEARCH";
    public static final String IS_ROKT_ENABLED = "isRoktEnabled";
    public static final String INBOX_MSG_PREVIEW = "InboxMsgPreview";
    public static final String EDELIVERY = "edelivery";
    public static final String BUTTON = "Button";
    public static final String IN_APP_BROWSER = "InAppBrowser";
    public static final String SUBSCRIPTION_WALLET = "SUBSCRIPTION_WALLET";
    public static final String LINK = "Link";
    public static final String SFMC_CONTENT_DOMAIN = "pub.sfmc-content.com";
    public static final String SINGLE_WALLET = "SINGLE_WALLET";
    public static final String HEADING = "Heading";
    public static final String DELIVERY_FEE_TIP = "DELIVERY_FEE_TIP";
    public static final String SUCCESS = "success";
    public static final String ALL_OFFERS_HOME_TTL = "allOffersHomeTTL";
    public static final String FAILURE = "failure";
    /**
     * The single shared instance; it carries no state, since every other field is static.
     */
    public static final AppConstants INSTANCE = new AppConstants();
}
