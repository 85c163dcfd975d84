package com.welnefen.commerce.analytics;

import ki.l_2;

/**
 * Holder for action-name strings; the private constructor leaves instance as the only object, and
 * all fields are static.
 */
public final class ActionNames {
    private ActionNames() {
    }

    @l_2
    public static final ActionNames instance = new ActionNames();

    /**
     * Same text as EventNames.orderEvent, so a string comparison cannot tell the two apart.
     */
    @l_2
    public static final String orderAction = "order";
    @l_2
    public static final String scanYourRewardsAction = "scan_your_rewards";
    @l_2
    public static final String yourOffersAction = "your_offers";
    /**
     * Case and separators vary across values ("Search", "Search_Home", "scan_your_rewards", "Call
     * Store"); compare exactly, since a lower-cased or trimmed copy is a different string.
     */
    @l_2
    public static final String searchAction = "Search";
    @l_2
    public static final String searchHomeAction = "Search_Home";
    @l_2
    public static final String searchDealsAction = "Search_Deals";
    @l_2
    public static final String searchSubmenuAction = "Search_Submenu";
    @l_2
    public static final String searchPlpAction = "Search_PLP";
    @l_2
    public static final String searchMenuAction = "Search_Menu";
    @l_2
    public static final String homePageAction = "Home_Page";
    @l_2
    public static final String dealsPageAction = "Deals_Page";
    @l_2
    public static final String plpPageAction = "PLP_Page";
    @l_2
    public static final String searchPageAction = "Search_Page";
    @l_2
    public static final String purchaseAction = "purchase";
    @l_2
    public static final String signedInAction = "Signed In";
    @l_2
    public static final String guestAction = "Guest";
    @l_2
    public static final String deliveryAction = "Delivery";
    @l_2
    public static final String carryoutAction = "Carryout";
    @l_2
    public static final String directionsAction = "directions";
    /**
     * callStoreAction and phoneCallAction are separate values, "Call Store" and "PhoneCall", and
     * never equal.
     */
    @l_2
    public static final String callStoreAction = "Call Store";
    @l_2
    public static final String phoneCallAction = "PhoneCall";
    @l_2
    public static final String useExistingCardAction = "Use existing card";
    @l_2
    public static final String addCardAction = "Add card";
    @l_2
    public static final String addGiftCardAction = "Add gift card";
    @l_2
    public static final String removeGiftCardAction = "Remove gift card";
    @l_2
    public static final String tipAction = "Tip";
    @l_2
    public static final String expandSummaryAction = "Expand Summary";
    @l_2
    public static final String collapseSummaryAction = "Collapse Summary";
    @l_2
    public static final String offersCategoryAction = "OffersCategory";
    @l_2
    public static final String referFriendLearnMoreAction = "refer_friend_learn_more";
    @l_2
    public static final String referralInviteShareAction = "referral_invite_share";
    @l_2
    public static final String referralCodeCopyAction = "referral_code_copy";
    @l_2
    public static final String inviteFriendsAction = "Invite Friends";
    @l_2
    public static final String checkoutRewardsPromptAction = "Checkout Rewards Prompt";
    @l_2
    public static final String rewardAction = "reward";
    @l_2
    public static final String homeAction = "home";
    /**
     * "OBOH" and "OBOR" differ only in the last letter; the field names differ in case too
     * (obohAction, oboRAction).
     */
    @l_2
    public static final String obohAction = "OBOH";
    @l_2
    public static final String oboRAction = "OBOR";
    @l_2
    public static final String dealsAction = "deals";
}
