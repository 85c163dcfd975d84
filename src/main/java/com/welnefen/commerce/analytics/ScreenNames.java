package com.welnefen.commerce.analytics;

import ki.l_2;

/**
 * Holder for screen-name strings. The private constructor leaves instance as the only object; the
 * fields are static, so reading them needs no instance.
 */
public final class ScreenNames {
    private ScreenNames() {
    }

    @l_2
    public static final ScreenNames instance = new ScreenNames();

    /**
     * Each value is a compile-time constant, so callers copy it into their own class files; after
     * changing one, recompile every caller or the old string stays in use.
     */
    @l_2
    public static final String checkoutScreen = "Checkout";
    @l_2
    public static final String accountScreen = "Account";
    @l_2
    public static final String menuScreen = "Menu";
    @l_2
    public static final String locationsScreen = "Locations";
    @l_2
    public static final String locationsDetailScreen = "Locations Detail";
    @l_2
    public static final String cartScreen = "Cart";
    @l_2
    public static final String plpScreen = "PLP";
    @l_2
    public static final String pdpScreen = "PDP";
    @l_2
    public static final String tabBarScreen = "TabBar";
    @l_2
    public static final String reorderScreen = "Reorder";
    @l_2
    public static final String homeScreen = "Home";
    @l_2
    public static final String dealsScreen = "Deals";
    @l_2
    public static final String plpRecommendedScreen = "PLP Recommended";
    @l_2
    public static final String cartRecommendedScreen = "Cart Recommended";
    @l_2
    public static final String pointsHistoryScreen = "Points History";
    @l_2
    public static final String accessBarcodeScreen = "Access Barcode";
    @l_2
    public static final String redeemPointsScreen = "Redeem Points";
    @l_2
    public static final String viewOffersScreen = "View Offers";
    @l_2
    public static final String rewardsGuestScreen = "Rewards Guest";
    @l_2
    public static final String rewardsScreen = "Rewards";
    /**
     * Value holds spaces and a hyphen, unlike the single-word names.
     */
    @l_2
    public static final String accessBarcodeHomeScreen = "Access Barcode - Homescreen";
    @l_2
    public static final String accessRewardsScreen = "Access Rewards";
    @l_2
    public static final String changeRewardsPromptScreen = "Change Rewards Prompt";
    @l_2
    public static final String productSearchScreen = "Product Search";
}
