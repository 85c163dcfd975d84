package com.welnefen.commerce.analytics

import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget

/**
 * Page-name strings for analytics screens. Callers get the string values, not the property names,
 * so editing a value changes the name they receive even when the property name stays the same.
 */
object PageNames {
    const val schoolSelectionPage = "SchoolSelectionPage"
    const val orderConfirmationPage = "OrderConfirmationPage"
    const val carWashLandingPage = "CarWashLandingPage"
    /**
     * Holds the same string as carWashLandingPage, so both produce an identical page name.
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
     * Some values drop the Page suffix, as "Messages" does here; keep each value as written rather
     * than deriving it from the property name.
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
     * Landing-page names take priority over extended ones for the same target.
     */
    fun toPageName(target: DeepLinkTarget): String {
        val pageName =  DeepLinkPageNames.getLandingPageName(target)
        // An empty landing name means the target has none, so the extended lookup decides instead;
        // a non-empty landing name is returned without consulting it.
        return if (pageName.isEmpty() ){
            DeepLinkPageNames.getExtendedPageName(target)
        } else {
            pageName
        }
    }

}
