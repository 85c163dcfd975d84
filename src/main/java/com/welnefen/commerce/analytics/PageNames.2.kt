package com.welnefen.commerce.analytics

import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget

/**
 * Returns the landing page name for the given deep link target, used for analytics tracking.
 *
 * @param target The deep link target to resolve.
 * @return The landing page name, or an empty string if not mapped.
 */
fun getLandingPageName(target: DeepLinkTarget): String = landingPageName(target)

/**
 * Returns the extended page name for the given deep link target, used for analytics tracking.
 *
 * @param target The deep link target to resolve.
 * @return The extended page name, or an empty string if none.
 */
fun getExtendedPageName(target: DeepLinkTarget): String = extendedPageName(target)

/**
 * Unmapped targets fall to else and yield an empty string, so a new DeepLinkTarget subtype
 * compiles without an entry here. Callers should treat "" as no page name.
 */
private fun landingPageName(target: DeepLinkTarget): String =
    when (target) {
        // Tab landing pages
        DeepLinkTarget.HomePageTarget -> "HomeTabLandingPage"
        // The occasion variant and SubMenuTarget below report the same name as the menu root, so
        // analytics cannot tell these three apart.
        DeepLinkTarget.MenuRootTarget -> "OrderTabLandingPage"
        is DeepLinkTarget.MenuRootWithOccasionTarget -> "OrderTabLandingPage"
        // CampaignReorderTarget further down also reports CartLandingPage.
        DeepLinkTarget.CartTarget -> "CartLandingPage"
        DeepLinkTarget.LocationsTarget -> "LocationTabLandingPage"
        DeepLinkTarget.ProfileRootTarget -> "ProfileLandingPage"

        // Profile / settings pages
        DeepLinkTarget.PersonalInfoTarget -> "PersonalInformationPage"
        DeepLinkTarget.MarketingCommPrefsTarget -> "MarketingCommunicationPage"

        // Rewards pages
        DeepLinkTarget.RewardsTarget -> "RewardsHomePage"
        is DeepLinkTarget.AllOffersTarget -> "OffersListPage"
        DeepLinkTarget.SavedOffersTarget -> "SavedOffersPage"
        is DeepLinkTarget.OfferDetailsTarget -> "OfferDetailPage"

        // Account / orders pages
        DeepLinkTarget.ReorderTarget -> "ReorderPage"
        DeepLinkTarget.AccountOrdersTarget -> "AccountTransactionsPage"
        DeepLinkTarget.AccountRewardPreferencesTarget -> "AccountRewardsPreferencesPage"

        DeepLinkTarget.RewardsRedeemPointsTarget -> "LoyaltyRedeemPointsPage"

        // Charity page
        DeepLinkTarget.CharityTarget -> "FindCharityPage"

        // Cart
        is DeepLinkTarget.CampaignReorderTarget -> "CartLandingPage"

        // Auth pages
        DeepLinkTarget.LoginTarget -> "LoginPage"
        DeepLinkTarget.RegisterTarget -> "RegisterPage"

        is DeepLinkTarget.ProductSearchTarget -> "SearchProductPage"
        is DeepLinkTarget.PlpTarget -> "ProductSubCategoryPage"
        is DeepLinkTarget.PdpTarget -> "ProductDetailsPage"

        // External browser
        is DeepLinkTarget.ExternalBrowserTarget -> "OutboundBrowser"

        // Deals
        is DeepLinkTarget.GarneVioTarget -> "GarneVioDealPage"
        is DeepLinkTarget.DealsTarget -> "DealsPage"

        // Misc
        is DeepLinkTarget.GuestArrivalTarget -> "GuestArrivalPage"
        is DeepLinkTarget.ReferFriendTarget -> "ReferFriendInvitePage"
        is DeepLinkTarget.SubMenuTarget -> "OrderTabLandingPage"

        else -> ""
    }

/**
 * This table shares no target with landingPageName, so any target gets a non-empty name from at
 * most one of the two. Car wash root, car wash home root and QR code redemption all report
 * CarWashLandingPage, and both inbox targets report MessageInbox.
 */
private fun extendedPageName(target: DeepLinkTarget): String =
    when (target) {
        is DeepLinkTarget.RewardsPointsHistoryTarget -> "PointsHistoryPage"
        is DeepLinkTarget.RewardsFuelDiscountTarget -> "FuelDiscountPage"
        is DeepLinkTarget.RewardsWelnefenCashTarget -> "StoreCashPage"
        is DeepLinkTarget.RewardsPersonalChallengesTarget -> "PersonalChallengesPage"
        is DeepLinkTarget.MessageInboxTarget -> "MessageInbox"
        is DeepLinkTarget.SFInboxMessageTarget -> "MessageInbox"
        is DeepLinkTarget.TaldaViaHomeTarget -> "TaldaviaHomePage"
        is DeepLinkTarget.ClubDetailsTarget -> "ClubDetailsPage"
        is DeepLinkTarget.UnlockOffersTarget -> "UnlockOffers"
        is DeepLinkTarget.AutoApplyCouponTarget -> "AutoApplySingleUseCouponCode"
        is DeepLinkTarget.MemberDealsTarget -> "MemberDealsPage"
        is DeepLinkTarget.MemberDealDetailsTarget -> "MemberDealsDetailsPage"

        is DeepLinkTarget.GameComponentTarget -> "GameComponentPage"
        is DeepLinkTarget.CarWashRootTarget -> "CarWashLandingPage"
        is DeepLinkTarget.CarWashHomeRootTarget -> "CarWashLandingPage"
        is DeepLinkTarget.CarWashSubscriptionManagementRootTarget -> "CarWashSubscriptionManagementPage"
        is DeepLinkTarget.QrCodeRedemptionTarget -> "CarWashLandingPage"
        is DeepLinkTarget.ChallengeDetailsTarget -> "ChallengeDetailsComponentPage"
        is DeepLinkTarget.AddToCartTarget -> "AddToCartPage"
        else -> ""
    }
