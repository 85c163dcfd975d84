/*
 * Maps deep link targets to the page-name strings sent with analytics, and keeps those names as
 * constants. toPageName is the entry point: it asks landingPageName first and asks
 * extendedPageName only when that returns an empty string. Each private mapping is a when
 * expression whose else branch yields an empty string, so a target found in neither table comes
 * back from toPageName as "". The two public getters forward to the private mappings, so callers
 * can query either table alone. The object holds no mutable state.
 */
package com.welnefen.commerce.analytics

import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget

object PageNames {
    /**
     * These constants are the analytics page names. The mapping functions below return their own
     * string literals rather than these constants, so changing a value here does not change what
     * toPageName returns.
     */
    const val schoolSelectionPage = "SchoolSelectionPage"
    const val orderConfirmationPage = "OrderConfirmationPage"
    const val carWashLandingPage = "CarWashLandingPage"
    /**
     * Holds the same string as carWashLandingPage, so the two cannot be told apart by the value
     * sent.
     */
    const val carWashLandingAltPage = "CarWashLandingPage"
    const val carWashSubscriptionManagementPage = "CarWashSubscriptionManagementPage"
    const val dealsPage = "DealsPage"
    const val garneVioDealPage = "GarneVioDealPage"
    const val offersListPage = "OffersListPage"
    const val savedOffersPage = "SavedOffersPage"
    const val referFriendInvitePage = "ReferFriendInvitePage"
    const val accountRewardsPreferencesPage = "AccountRewardsPreferencesPage"
    const val accountTransactionsPage = "AccountTransactionsPage"
    const val loginPage = "LoginPage"
    const val registerPage = "RegisterPage"
    const val offerDetailPage = "OfferDetailPage"
    const val clubDetailsPage = "ClubDetailsPage"
    const val rewardsQrCodePage = "RewardsQRCodePage"
    const val rewardsRedeemPage = "RewardsRedeemPage"
    const val outboundBrowser = "OutboundBrowser"
    const val guestArrivalPage = "GuestArrivalPage"
    const val pointsHistoryPage = "PointsHistoryPage"
    const val fuelDiscountPage = "FuelDiscountPage"
    const val welnefenCashPage = "WelnefenCashPage"
    const val personalChallengesPage = "PersonalChallengesPage"
    /**
     * messagesPage and messageInboxPage are different strings, and the deep link mappings below
     * only ever produce "MessageInbox".
     */
    const val messagesPage = "Messages"
    const val messageInboxPage = "MessageInbox"
    const val taldaviaHomePage = "TaldaviaHomePage"
    const val productDetailsPage = "ProductDetailsPage"
    const val unlockOffersPage = "UnlockOffers"
    const val reorderPage = "ReorderPage"
    const val paymentMethodsPage = "PaymentMethodsPage"
    const val guestCheckoutPage = "GuestCheckoutPage"
    const val addressBookPage = "AddressBookPage"
    const val checkoutPaymentPage = "CheckoutPaymentPage"
    const val addCreditCardPage = "AddCreditCardPage"
    const val checkoutLandingPage = "CheckoutLandingPage"
    const val addAddressPage = "AddAddressPage"
    const val marketingCommunicationPage = "MarketingCommunicationPage"
    const val editAddressPickerPage = "EditAddressPickerPage"
    const val orderHistoryPage = "OrderHistoryPage"
    const val loyaltyTabLandingPage = "LoyaltyTabLandingPage"
    const val profileLandingPage = "ProfileLandingPage"
    const val loyaltyQrScanPage = "LoyaltyQRScanPage"
    const val personalInformationPage = "PersonalInformationPage"
    const val loyaltyRedeemPointsPage = "LoyaltyRedeemPointsPage"
    const val homeTabLandingPage = "HomeTabLandingPage"
    const val autoApplySingleUseCouponCode = "AutoApplySingleUseCouponCode"
    const val productCategoryListPage = "ProductCategoryListPage"
    const val memberDealsPage = "MemberDealsPage"
    const val productSubCategoryPage = "ProductSubCategoryPage"
    const val memberDealsDetailsPage = "MemberDealsDetailsPage"
    const val searchProductPage = "SearchProductPage"
    const val gameComponentPage = "GameComponentPage"
    const val cartLandingPage = "CartLandingPage"
    const val challengeDetailsComponentPage = "ChallengeDetailsComponentPage"
    const val occasionLandingPage = "OccasionLandingPage"

    const val addToCartPage = "AddToCartPage"
    const val locationTabLandingPage = "LocationTabLandingPage"
    const val storeDetailsPage = "StoreDetailsPage"
    const val startDeliveryPage = "StartDeliveryPage"
    const val nearByDeliveryPage = "NearByDeliveryPage"
    const val deliveryDateTimePage = "DeliveryDateTimePage"
    const val orderTabLandingPage = "OrderTabLandingPage"
    const val futureOrderDetailsPage = "FutureOrderDetailsPage"
    const val garneVioProductDetailsPage = "GarneVioProductDetailsPage"
    const val rewardsHomePage = "RewardsHomePage"
    const val findCharityPage = "FindCharityPage"

    /**
     * Example: RewardsPointsHistoryTarget is missing from the landing table, so getLandingPageName
     * gives "", and the extended table then gives "PointsHistoryPage". A target that is in neither
     * table yields "", which is what callers receive for an unmapped target.
     */
    fun toPageName(target: DeepLinkTarget): String {
        val pageName =  getLandingPageName(target)
        // An empty string is the only sign of a miss. Because the landing lookup runs first, a
        // target matched in both tables would always report its landing name.
        return if (pageName.isEmpty() ){
            getExtendedPageName(target)
        } else {
            pageName
        }
    }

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
     * Branches without is compare the target by equality. Branches with is match any instance of
     * that type, whatever its arguments. Branches are tried from top to bottom, and the first
     * match wins.
     */
    private fun landingPageName(target: DeepLinkTarget): String =
        when (target) {
            // Tab landing pages
            DeepLinkTarget.HomePageTarget -> "HomeTabLandingPage"
            // MenuRootTarget, MenuRootWithOccasionTarget and SubMenuTarget all report
            // OrderTabLandingPage, so they share one page name in analytics.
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
            // Account orders are reported under the transactions page name, not under an orders
            // name.
            DeepLinkTarget.AccountOrdersTarget -> "AccountTransactionsPage"
            DeepLinkTarget.AccountRewardPreferencesTarget -> "AccountRewardsPreferencesPage"

            // Redeeming reward points is reported under the loyalty page name.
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
     * Covers targets that the landing table does not map. toPageName reaches it only after the
     * landing lookup has returned "", and getExtendedPageName calls it directly. Three car wash
     * targets and QrCodeRedemptionTarget all map to CarWashLandingPage, and both inbox targets map
     * to MessageInbox.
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
}
