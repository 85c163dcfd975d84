/*
 * Defines the screen name strings for the analytics package as compile-time constants reached
 * statically, with a private constructor and a stateless shared instance. Unlike most keys
 * elsewhere, several values contain spaces or a hyphen, and all are matched exactly as written.
 */
package com.welnefen.commerce.analytics;

import org.jetbrains.annotations.NotNull;

public final class ScreenNames {
    private ScreenNames() {
    }

    /**
     * Sole instance; it holds no state.
     */
    @NotNull
    public static final ScreenNames instance = new ScreenNames();

    @NotNull
    public static final String checkoutScreen = "Checkout";
    @NotNull
    public static final String accountScreen = "Account";
    @NotNull
    public static final String menuScreen = "Menu";
    @NotNull
    public static final String locationsScreen = "Locations";
    @NotNull
    public static final String locationsDetailScreen = "Locations Detail";
    @NotNull
    public static final String cartScreen = "Cart";
    /**
     * PLP and PDP are uppercase as written; lowercase forms would be different names.
     */
    @NotNull
    public static final String plpScreen = "PLP";
    @NotNull
    public static final String pdpScreen = "PDP";
    @NotNull
    public static final String tabBarScreen = "TabBar";
    @NotNull
    public static final String reorderScreen = "Reorder";
    @NotNull
    public static final String homeScreen = "Home";
    @NotNull
    public static final String dealsScreen = "Deals";
    /**
     * Appends a space and Recommended to the plpScreen value; cartRecommendedScreen below does the
     * same for Cart.
     */
    @NotNull
    public static final String plpRecommendedScreen = "PLP Recommended";
    @NotNull
    public static final String cartRecommendedScreen = "Cart Recommended";
    @NotNull
    public static final String pointsHistoryScreen = "Points History";
    @NotNull
    public static final String accessBarcodeScreen = "Access Barcode";
    @NotNull
    public static final String redeemPointsScreen = "Redeem Points";
    @NotNull
    public static final String viewOffersScreen = "View Offers";
    @NotNull
    public static final String rewardsGuestScreen = "Rewards Guest";
    @NotNull
    public static final String rewardsScreen = "Rewards";
    /**
     * Extends accessBarcodeScreen's value with a spaced hyphen and Homescreen, so the two are
     * distinct names.
     */
    @NotNull
    public static final String accessBarcodeHomeScreen = "Access Barcode - Homescreen";
    @NotNull
    public static final String accessRewardsScreen = "Access Rewards";
    @NotNull
    public static final String changeRewardsPromptScreen = "Change Rewards Prompt";
    @NotNull
    public static final String productSearchScreen = "Product Search";
}
