/*
 * Groups the string values used as action labels in the analytics package as public static final
 * compile-time constants, reached through the class name. The private constructor and the single
 * instance add no behavior, since the class has no instance members. Because each value is a
 * compile-time constant, javac copies it into every caller, so a changed value takes effect in a
 * caller only after that caller is recompiled.
 */
package com.welnefen.commerce.analytics;

import org.jetbrains.annotations.NotNull;

public final class ActionNames {
    private ActionNames() {
    }

    /**
     * Sole instance, created when the class is initialized; it carries no state, so the constants
     * read the same whether reached through it or through the class.
     */
    @NotNull
    public static final ActionNames instance = new ActionNames();

    /**
     * Same string as EventNames.orderEvent; a receiver sees only the value, so it can't tell which
     * of the two constants produced it.
     */
    @NotNull
    public static final String orderAction = "order";
    @NotNull
    public static final String scanYourRewardsAction = "scan_your_rewards";
    @NotNull
    public static final String yourOffersAction = "your_offers";
    /**
     * Values are matched exactly, so case, spaces and underscores matter: this one is capitalized
     * while orderAction and purchaseAction are lowercase.
     */
    @NotNull
    public static final String searchAction = "Search";
    /**
     * The Search_ values from here on share one prefix and differ only by suffix; the _Page values
     * after them start with Home, Deals, PLP and Search.
     */
    @NotNull
    public static final String searchHomeAction = "Search_Home";
    @NotNull
    public static final String searchDealsAction = "Search_Deals";
    @NotNull
    public static final String searchSubmenuAction = "Search_Submenu";
    @NotNull
    public static final String searchPlpAction = "Search_PLP";
    @NotNull
    public static final String searchMenuAction = "Search_Menu";
    @NotNull
    public static final String homePageAction = "Home_Page";
    @NotNull
    public static final String dealsPageAction = "Deals_Page";
    @NotNull
    public static final String plpPageAction = "PLP_Page";
    @NotNull
    public static final String searchPageAction = "Search_Page";
    @NotNull
    public static final String purchaseAction = "purchase";
    @NotNull
    public static final String signedInAction = "Signed In";
    @NotNull
    public static final String guestAction = "Guest";
    @NotNull
    public static final String deliveryAction = "Delivery";
    @NotNull
    public static final String carryoutAction = "Carryout";
    @NotNull
    public static final String directionsAction = "directions";
    @NotNull
    public static final String callStoreAction = "Call Store";
    @NotNull
    public static final String phoneCallAction = "PhoneCall";
    @NotNull
    public static final String useExistingCardAction = "Use existing card";
    @NotNull
    public static final String addCardAction = "Add card";
    @NotNull
    public static final String addGiftCardAction = "Add gift card";
    @NotNull
    public static final String removeGiftCardAction = "Remove gift card";
    @NotNull
    public static final String tipAction = "Tip";
    @NotNull
    public static final String expandSummaryAction = "Expand Summary";
    @NotNull
    public static final String collapseSummaryAction = "Collapse Summary";
    @NotNull
    public static final String offersCategoryAction = "OffersCategory";
    @NotNull
    public static final String referFriendLearnMoreAction = "refer_friend_learn_more";
    @NotNull
    public static final String referralInviteShareAction = "referral_invite_share";
    @NotNull
    public static final String referralCodeCopyAction = "referral_code_copy";
    @NotNull
    public static final String inviteFriendsAction = "Invite Friends";
    @NotNull
    public static final String checkoutRewardsPromptAction = "Checkout Rewards Prompt";
    @NotNull
    public static final String rewardAction = "reward";
    @NotNull
    public static final String homeAction = "home";
    @NotNull
    public static final String obohAction = "OBOH";
    @NotNull
    public static final String oboRAction = "OBOR";
    @NotNull
    public static final String dealsAction = "deals";
}
