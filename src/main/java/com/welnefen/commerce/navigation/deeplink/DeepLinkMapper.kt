package com.welnefen.commerce.navigation.deeplink

import android.content.UriMatcher
import android.net.Uri
import com.welnefen.commerce.extensions.containsHost
import deeplink.DeepLinkRoute

/**
 * Object DeeplinkMapper - Maps the DeepLinkRequest to the DeepLinkTarget
 * Assumption:
 * - The ALLOWED_HOSTS is reliable to only allow the deeplinks else opens in outside the browser.
 *   There is some cases where some deep links use relative URLs to link to other features in the application.
 *   These links do not include a host or scheme, but instead just include the path.
 *   When one of these links is found, the user will be redirected to a matching URL on the default domain.
 * - To define new Deeplink just add one constant, add uri using them mirror string format to the UriMatcher &
 *   update resolveTarget with new target mapping and add new parse function to parse with UriMatcher
 *   This pattern is implemented so the new deeplink can be parsed and added rather than editing each
 *   and everyone.
 *
 */
object DeepLinkMapper {

    private val TAG = DeepLinkMapper::class.java.simpleName

    /**
     * Hosts permitted for in-app deep-link processing.
     * If a URL contains other hosts not in this list, we try to open the browser.
     */
    private val ALLOWED_HOSTS: List<String> = listOf(
        "https://www.shop.example",
        "shop.example",
        "www.shop.example",
        "dev.shop.example",
        "qa.shop.example",
        "stage.shop.example",
        "qa1.shop.example"
    )

    /**
     * The matcher accepts any host. Host filtering happens only in mapDeepLink, before
     * resolveTarget is called.
     */
    private const val WILDCARD_HOST = "*"

    // Constants for UriMatcher
    // When new Deeplink, add a new Route Constant and add it to the resolveTarget. Add it sequentially.
    private const val ROUTE_HOME = 1
    private const val ROUTE_MENU_ROOT = 2
    private const val ROUTE_PLP = 3
    private const val ROUTE_PDP = 4
    private const val ROUTE_DEALS = 5
    private const val ROUTE_LOCATIONS = 6
    private const val ROUTE_PROFILE_ROOT = 7
    private const val ROUTE_PERSONAL_INFO = 8
    private const val ROUTE_MARKETING_PREFS = 9
    private const val ROUTE_REWARDS = 10
    private const val ROUTE_ALL_OFFERS = 11
    private const val ROUTE_SAVED_OFFERS = 12
    private const val ROUTE_REORDER = 13
    private const val ROUTE_REDEEM_DEAL = 14
    private const val ROUTE_ACCOUNT_ORDERS = 21
    private const val ROUTE_REWARD_PREFERENCES = 22
    private const val ROUTE_CART = 23
    private const val ROUTE_REDEEM_POINTS = 24
    private const val ROUTE_CHARITY = 25
    private const val ROUTE_LOGIN = 27
    private const val ROUTE_CAMPAIGN_REORDER = 28
    private const val ROUTE_OFFER_DETAILS = 29
    private const val ROUTE_ALL_OFFERS_ID = 30
    private const val ROUTE_GUEST_ARRIVAL = 31
    private const val ROUTE_REFER_FRIEND = 32
    private const val ROUTE_SUB_MENU = 33
    private const val ROUTE_REWARDS_POINTS = 34
    private const val ROUTE_FUEL_DISCOUNT = 35
    private const val ROUTE_REWARDS_CASH = 36
    private const val ROUTE_PERSONAL_CHALLENGES = 37
    private const val ROUTE_MESSAGE_INBOX = 38
    private const val ROUTE_TALDAVIA_HOME = 39
    private const val ROUTE_CLUB_DETAILS = 40
    private const val ROUTE_UNLOCK_OFFERS = 41
    private const val ROUTE_AUTO_APPLY_COUPON = 42 // Auto apply coupon deep link
    private const val ROUTE_MEMBER_DEALS = 43
    private const val ROUTE_MEMBER_DEAL_DETAILS = 44
    private const val ROUTE_GAME = 45 // Game Component
    private const val ROUTE_CAR_WASH = 46 // Car Wash Root Component
    private const val ROUTE_CAR_WASH_HOME = 47 // Car Wash Home Root Screen
    private const val ROUTE_CAR_WASH_SUBSCRIPTION_MANAGEMENT = 48 // Car Wash Subscription Management Root Screen
    private const val ROUTE_QR_CODE_REDEMPTION = 49 // QR Code Redemption Screen
    private const val ROUTE_CHALLENGE_DETAILS = 50 // Challenge Details Deep Link Route
    private const val ROUTE_PRODUCT_SEARCH = 51 // Product search
    private const val ROUTE_ADD_TO_CART = 52 // Add-to-cart deep link

    // Voucher/coupon query parameter
    private const val VOUCHER_CODE_PARAM = "voucherCode"

    // Occasion (ot=) query parameter
    private const val OCCASION_PARAM = "ot"

    // Products query parameter - used in add-to-cart MFE deep link for comma-separated SKUs
    private const val PRODUCTS_PARAM = "products"

    // UriMatcher to match different path patterns
    private val URI_MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
        // Home Page Path
        addURI(WILDCARD_HOST, "/", ROUTE_HOME)
        // Menu root page
        addURI(WILDCARD_HOST, "/c/menu", ROUTE_MENU_ROOT)
        // Sub Menu
        addURI(WILDCARD_HOST, "/menu/c/*", ROUTE_SUB_MENU)
        addURI(WILDCARD_HOST, "/c/*", ROUTE_SUB_MENU)
        // PDP paths
        addURI(WILDCARD_HOST, "/menu/p/*", ROUTE_PDP)
        addURI(WILDCARD_HOST, "/menu/*/c/*", ROUTE_PLP)
        addURI(WILDCARD_HOST, "/menu/*/p/*", ROUTE_PDP)
        addURI(WILDCARD_HOST, "/menu/*/*/p/*", ROUTE_PDP)
        // Deals page
        addURI(WILDCARD_HOST, "/deals", ROUTE_DEALS)
        // Locations
        addURI(WILDCARD_HOST, "/store-finder/locations", ROUTE_LOCATIONS)
        // Profile page
        addURI(WILDCARD_HOST, "/my-account", ROUTE_PROFILE_ROOT)
        // Personal Information page
        addURI(WILDCARD_HOST, "/my-account/personal-information", ROUTE_PERSONAL_INFO)
        // Marketing Communication page
        addURI(WILDCARD_HOST, "/my-account/preferences", ROUTE_MARKETING_PREFS)
        // Rewards page
        addURI(WILDCARD_HOST, "/rewards", ROUTE_REWARDS)
        // All Offers page with optional groupId path segment
        addURI(WILDCARD_HOST, "/rewards/all-offers/*", ROUTE_ALL_OFFERS_ID)
        addURI(WILDCARD_HOST, "/rewards/all-offers", ROUTE_ALL_OFFERS)
        // Saved Offers page
        addURI(WILDCARD_HOST, "/rewards/saved-offers", ROUTE_SAVED_OFFERS)
        // Dynamic offer details deep link
        addURI(WILDCARD_HOST, "/rewards/offers/*", ROUTE_OFFER_DETAILS)
        // Redeem points page
        addURI(WILDCARD_HOST, "/rewards/redeem-points", ROUTE_REDEEM_POINTS)
        // Rewards feature deep links
        addURI(WILDCARD_HOST, "/rewards/points", ROUTE_REWARDS_POINTS)
        addURI(WILDCARD_HOST, "/rewards/fueldiscount", ROUTE_FUEL_DISCOUNT)
        addURI(WILDCARD_HOST, "/rewards/caseyscash", ROUTE_REWARDS_CASH)
        addURI(WILDCARD_HOST, "/rewards/challenges", ROUTE_PERSONAL_CHALLENGES)
        addURI(WILDCARD_HOST, "/rewards/refer-friend/invite", ROUTE_REFER_FRIEND)
        addURI(WILDCARD_HOST, "/rewards/member-deals", ROUTE_MEMBER_DEALS)
        // Reorder page
        addURI(WILDCARD_HOST, "/reorder", ROUTE_REORDER)
        // Campaign reorder
        addURI(WILDCARD_HOST, "/campaign/reorder/*", ROUTE_CAMPAIGN_REORDER)
        // Redeem Deal (Guided Selling) page with groupId path segment
        addURI(WILDCARD_HOST, "/redeem-deal/*", ROUTE_REDEEM_DEAL)
        // Orders page
        addURI(WILDCARD_HOST, "/my-account/orders", ROUTE_ACCOUNT_ORDERS)
        // Reward preferences page
        addURI(WILDCARD_HOST, "/my-account/rewardsPreferences", ROUTE_REWARD_PREFERENCES)
        // Cart route
        addURI(WILDCARD_HOST, "/cart", ROUTE_CART)
        // Charity route
        addURI(WILDCARD_HOST, "/charity", ROUTE_CHARITY)
        // Login/Register route
        addURI(WILDCARD_HOST, "/login", ROUTE_LOGIN)
        // Guest vehicle arrival deep link
        addURI(WILDCARD_HOST, "/guest/vehicle-details/*", ROUTE_GUEST_ARRIVAL)
        // Message Inbox deep link
        addURI(WILDCARD_HOST, "/app/inbox", ROUTE_MESSAGE_INBOX)
        // Summer of Freedom deep link
        addURI(WILDCARD_HOST, "/summer-of-freedom", ROUTE_TALDAVIA_HOME)
        // Club details deep link (path-based club ID)
        addURI(WILDCARD_HOST, "/clubs/*", ROUTE_CLUB_DETAILS)
        // Unlock offers deep link
        addURI(WILDCARD_HOST, "/unlock-offers", ROUTE_UNLOCK_OFFERS)
        // Auto apply coupon deep link: /cart/voucher/apply?voucherCode=LAKERS
        addURI(WILDCARD_HOST, "/cart/voucher/apply", ROUTE_AUTO_APPLY_COUPON)
        // Member Deal Details
        addURI(WILDCARD_HOST, "/rewards/member-deals/*", ROUTE_MEMBER_DEAL_DETAILS)
        // Game Component deep link
        addURI(WILDCARD_HOST, "/game", ROUTE_GAME)
        // Car Wash Root deep link
        addURI(WILDCARD_HOST, "/carwash", ROUTE_CAR_WASH)
        // Car Wash Home Root deep links (all path variants route to car wash home screen)
        addURI(WILDCARD_HOST, "/products-and-services/car-wash", ROUTE_CAR_WASH_HOME)
        // All three car-wash paths open the same screen. "subscription-management" is a separate
        // exact segment, so it does not collide with "subscription".
        addURI(WILDCARD_HOST, "/products-and-services/car-wash/single", ROUTE_CAR_WASH_HOME)
        addURI(WILDCARD_HOST, "/products-and-services/car-wash/subscription", ROUTE_CAR_WASH_HOME)
        // Car Wash Subscription Management Root deep link
        addURI(WILDCARD_HOST, "/products-and-services/car-wash/subscription-management", ROUTE_CAR_WASH_SUBSCRIPTION_MANAGEMENT)
        // QR Code Redemption deep link
        addURI(WILDCARD_HOST, "/qrcoderedemption", ROUTE_QR_CODE_REDEMPTION)
        // Challenge Details deep link (challengeId attached to path)
        addURI(WILDCARD_HOST, "/rewards/challenges/*", ROUTE_CHALLENGE_DETAILS)
        // Product Search Discovery deep link
        addURI(WILDCARD_HOST, "/search", ROUTE_PRODUCT_SEARCH)
        // MFE add-to-cart deep link: /addToCart?ot=..&products=SKU[,SKU2,...]
        // When products= is absent but a path SKU exists (/addToCart/SKU), that SKU is used as a fallback.
        // When no SKU is present, falls back to HomePageTarget.
        addURI(WILDCARD_HOST, "/addToCart", ROUTE_ADD_TO_CART)
        // The bare path and one with a trailing SKU segment share a route; parseAddToCart tells
        // them apart.
        addURI(WILDCARD_HOST, "/addToCart/*", ROUTE_ADD_TO_CART)
    }

    /**
     * Resolve the DeepLinkTarget based on the allowed-host URI path
     */
    private fun resolveTarget(uri: Uri): DeepLinkTarget? {
        // NO_MATCH (-1), and any code missing from this when, return null. Route values only need
        // to be unique and different from -1; the gaps in the numbering are unused.
        return when (URI_MATCHER.match(uri)) {
            ROUTE_HOME -> DeepLinkTarget.HomePageTarget.instance
            ROUTE_MENU_ROOT -> parseMenuRoot(uri)
            ROUTE_SUB_MENU -> parseSubMenu(uri)
            ROUTE_PLP -> parsePlp(uri)
            ROUTE_PDP -> parsePdp(uri)
            ROUTE_DEALS -> parseDeals(uri)
            ROUTE_LOCATIONS -> DeepLinkTarget.LocationsTarget.instance
            ROUTE_PROFILE_ROOT -> DeepLinkTarget.ProfileRootTarget.instance
            ROUTE_PERSONAL_INFO -> DeepLinkTarget.PersonalInfoTarget.instance
            ROUTE_MARKETING_PREFS -> DeepLinkTarget.MarketingCommPrefsTarget.instance
            ROUTE_REWARDS -> DeepLinkTarget.RewardsTarget.instance
            ROUTE_ALL_OFFERS_ID -> parseAllOffers(uri)
            ROUTE_ALL_OFFERS -> DeepLinkTarget.AllOffersTarget(null)
            ROUTE_OFFER_DETAILS -> parseOfferDetails(uri)
            ROUTE_SAVED_OFFERS -> DeepLinkTarget.SavedOffersTarget.instance
            ROUTE_REORDER -> DeepLinkTarget.ReorderTarget.instance
            ROUTE_CAMPAIGN_REORDER -> parseCampaignReorder(uri)
            ROUTE_REDEEM_DEAL -> parseGarneVio(uri)
            ROUTE_ACCOUNT_ORDERS -> DeepLinkTarget.AccountOrdersTarget.instance
            ROUTE_REWARD_PREFERENCES -> DeepLinkTarget.AccountRewardPreferencesTarget.instance
            ROUTE_CART -> DeepLinkTarget.CartTarget.instance
            ROUTE_REDEEM_POINTS -> DeepLinkTarget.RewardsRedeemPointsTarget.instance
            ROUTE_CHARITY -> DeepLinkTarget.CharityTarget.instance
            ROUTE_LOGIN -> parseLogin(uri)
            ROUTE_REWARDS_POINTS -> DeepLinkTarget.RewardsPointsHistoryTarget.instance
            ROUTE_FUEL_DISCOUNT -> DeepLinkTarget.RewardsFuelDiscountTarget.instance
            ROUTE_REWARDS_CASH -> DeepLinkTarget.RewardsWelnefenCashTarget.instance
            ROUTE_REFER_FRIEND -> DeepLinkTarget.ReferFriendTarget.instance
            ROUTE_GUEST_ARRIVAL -> parseGuestArrival(uri)
            ROUTE_PERSONAL_CHALLENGES -> DeepLinkTarget.RewardsPersonalChallengesTarget.instance
            ROUTE_TALDAVIA_HOME -> DeepLinkTarget.TaldaViaHomeTarget.instance
            ROUTE_MESSAGE_INBOX -> DeepLinkTarget.MessageInboxTarget.instance
            ROUTE_CLUB_DETAILS -> parseClubDetails(uri)
            ROUTE_UNLOCK_OFFERS -> DeepLinkTarget.UnlockOffersTarget.instance
            ROUTE_AUTO_APPLY_COUPON -> parseAutoApplyCoupon(uri)
            ROUTE_MEMBER_DEALS -> DeepLinkTarget.MemberDealsTarget.instance
            ROUTE_MEMBER_DEAL_DETAILS -> parseMemberDealDetails(uri)
            ROUTE_GAME -> DeepLinkTarget.GameComponentTarget.instance
            ROUTE_CAR_WASH -> DeepLinkTarget.CarWashRootTarget.instance
            ROUTE_CAR_WASH_HOME -> DeepLinkTarget.CarWashHomeRootTarget.instance
            ROUTE_CAR_WASH_SUBSCRIPTION_MANAGEMENT -> DeepLinkTarget.CarWashSubscriptionManagementRootTarget.instance
            ROUTE_QR_CODE_REDEMPTION -> parseQrCodeRedemption(uri)
            ROUTE_CHALLENGE_DETAILS -> parseChallengeDetails(uri)
            ROUTE_PRODUCT_SEARCH -> DeepLinkTarget.ProductSearchTarget.instance
            ROUTE_ADD_TO_CART -> parseAddToCart(uri)

            else -> null
        }
    }

    private fun parseMenuRoot(uri: Uri): DeepLinkTarget? {
        return runCatching {
            val queryOccasionCode = uri.getQueryParameter(OCCASION_PARAM)

            // A blank ot is treated like a missing one and yields the plain menu target.
            if (!queryOccasionCode.isNullOrBlank()) {
                // MFE format: /c/menu?ot={occasionCode}
                DeepLinkTarget.MenuRootWithOccasionTarget(queryOccasionCode)
            } else {
                // Plain menu URL → no occasion
                DeepLinkTarget.MenuRootTarget.instance
            }
        }.getOrNull()
    }

    private fun parseSubMenu(uri: Uri): DeepLinkTarget? {
        return runCatching {
            // URL: /menu/c/{categoryId} or /c/{categoryId}
            val pathSegments = uri.pathSegments
            // Example: "/menu/c/pizza" gives segments [menu, c, pizza], and indexOf("c") is 1, so
            // categoryId is "pizza". An out-of-range index throws inside runCatching and yields
            // null. The path parsers below share this indexOf + 1 pattern.
            val categoryId = pathSegments[pathSegments.indexOf("c") + 1]
            // Check for voucher/coupon code in query params
            val voucherCode = uri.getQueryParameter(VOUCHER_CODE_PARAM)

            DeepLinkTarget.SubMenuTarget(categoryId, voucherCode)
        }.getOrNull()
    }

    private fun parsePlp(uri: Uri): DeepLinkTarget? {
        return runCatching {
            val pathSegments = uri.pathSegments
            // For "/menu/pizza/c/specialty" the segments are [menu, pizza, c, specialty], which
            // gives "specialty".
            val categoryId = pathSegments[pathSegments.indexOf("c") + 1]
            // Check for voucher/coupon code in query params
            val voucherCode = uri.getQueryParameter(VOUCHER_CODE_PARAM)
            DeepLinkTarget.PlpTarget(categoryId, voucherCode)
        }.getOrNull()
    }

    private fun parsePdp(uri: Uri): DeepLinkTarget? {
        return runCatching {
            val pathSegments = uri.pathSegments
            // indexOf finds the first "p", so "/menu/pizza/large/p/123" yields "123"; the same
            // lookup serves all three PDP patterns.
            val productId = pathSegments[pathSegments.indexOf("p") + 1]
            DeepLinkTarget.PdpTarget(productId)
        }.getOrNull()
    }

    /**
     * Parse incoming add-to-cart deep link for the MFE `/addToCart` path.
     *
     * Supported patterns:
     *  - `/addToCart?ot={occasionCode}&products={sku}` → AddToCartTarget(skus, occasionCode)
     *  - `/addToCart?ot={occasionCode}` (no products)   → HomePageTarget
     *  - `/addToCart/{sku}?ot={occasionCode}`           → AddToCartTarget([sku], occasionCode)
     *  - `/addToCart/{sku}`                             → AddToCartTarget([sku])
     *  - `/addToCart`                                   → HomePageTarget
     */
    private fun parseAddToCart(uri: Uri): DeepLinkTarget? {
        return runCatching {
            val pathSegments = uri.pathSegments
            val addToCartIndex = pathSegments.indexOf("addToCart")
            // SKU may be a path segment: /addToCart/{sku}
            val pathSku = pathSegments.getOrNull(addToCartIndex + 1)
            val occasionCode = uri.getQueryParameter(OCCASION_PARAM)
            // SKU(s) may be passed as a comma-separated query param: products={sku}[,{sku2}...]
            val productsParam = uri.getQueryParameter(PRODUCTS_PARAM)
            // Example: products="A,,B" gives [A, B], and products="A" gives [A] without splitting.
            // A value made only of commas, such as ",", gives an empty array. That array is not
            // null, so it still yields AddToCartTarget instead of HomePageTarget.
            val productSkus: Array<String>? = when {
                // products= param wins; path SKU is fallback only
                !productsParam.isNullOrEmpty() && productsParam.contains(",") ->
                    productsParam.split(",").filter { it.isNotBlank() }.toTypedArray()
                !productsParam.isNullOrEmpty() -> arrayOf(productsParam)
                !pathSku.isNullOrEmpty() -> arrayOf(pathSku)
                else -> null
            }

            when {
                productSkus != null -> {
                    // An empty ot picks the overload without an occasion code. Unlike the other
                    // parsers, a whitespace-only ot is still forwarded.
                    if (!occasionCode.isNullOrEmpty()) {
                        DeepLinkTarget.AddToCartTarget(productSkus, occasionCode)
                    } else {
                        DeepLinkTarget.AddToCartTarget(productSkus)
                    }
                }
                // No SKU
                else -> DeepLinkTarget.HomePageTarget.instance
            }
        }.getOrNull()
    }

    private fun parseDeals(uri: Uri): DeepLinkTarget? {
        return runCatching {
            // groupId is optional; without it, DealsTarget gets null.
            val groupId = uri.getQueryParameter("groupId")
            DeepLinkTarget.DealsTarget(groupId)
        }.getOrNull()
    }

    /**
     * Parses the guest vehicle arrival deep link.
     *
     * Expected URI: `{base}/guest/vehicle-details/{checkinId}`
     */
    private fun parseGuestArrival(uri: Uri): DeepLinkTarget? {
        return runCatching {
            val pathSegments = uri.pathSegments
            // "/guest/vehicle-details/{checkinId}" gives [guest, vehicle-details, checkinId], so
            // the id is at index 2.
            val checkinId = pathSegments[pathSegments.indexOf("vehicle-details") + 1]
            DeepLinkTarget.GuestArrivalTarget(checkinId)
        }.getOrNull()
    }

    /**
     * Parses guided selling deep link
     * URL format: /redeem-deal/{groupId}?ot={occasionCode}
     * Example: /redeem-deal/fuel-points-15?ot=PROMO123
     * The occasionCode is forwarded alongside groupId when present.
     */
    private fun parseGarneVio(uri: Uri): DeepLinkTarget? {
        return runCatching {
            // This reads a fixed position, not indexOf. "/redeem-deal/fuel-points-15" gives
            // segments [redeem-deal, fuel-points-15], so index 1 is the groupId.
            val groupId = uri.pathSegments[1]
            val occasionCode = uri.getQueryParameter(OCCASION_PARAM)
            if (!occasionCode.isNullOrBlank()) {
                DeepLinkTarget.GarneVioTarget(groupId, occasionCode)
            } else {
                DeepLinkTarget.GarneVioTarget(groupId)
            }
        }.getOrNull()
    }

    /**
     * Parses offer details deep link
     * URL format: /rewards/offers/{offerId}
     * Example: /rewards/offers/377c66d3-b8cb-4ae1-92de-35c2177a9d15
     */
    private fun parseOfferDetails(uri: Uri): DeepLinkTarget? {
        return runCatching {
            val pathSegments = uri.pathSegments
            val offerId = pathSegments[pathSegments.indexOf("offers") + 1]
            DeepLinkTarget.OfferDetailsTarget(offerId)
        }.getOrNull()
    }

    /**
     * Chooses the register or login target from the isAccountRegister query parameter
     */
    private fun parseLogin(uri: Uri): DeepLinkTarget? {
        // Kotlin's toBoolean is true only for "true" in any letter case. "1", "yes" or an absent
        // parameter open login.
        val isRegister = uri.getQueryParameter("isAccountRegister")?.toBoolean() ?: false
        return when (isRegister) {
            true -> DeepLinkTarget.RegisterTarget.instance
            false -> DeepLinkTarget.LoginTarget.instance
        }
    }

    private fun parseMemberDealDetails(uri: Uri): DeepLinkTarget? {
        return runCatching {
            val pathSegments = uri.pathSegments
            val dealId = pathSegments[pathSegments.indexOf("member-deals") + 1]
            DeepLinkTarget.MemberDealDetailsTarget(dealId)
        }.getOrNull()
    }

    private fun parseCampaignReorder(uri: Uri): DeepLinkTarget? {
        return runCatching {
            val pathSegments = uri.pathSegments
            // "/campaign/reorder/{offerId}" gives [campaign, reorder, offerId], so the id is at
            // index 2.
            val offerId = pathSegments[pathSegments.indexOf("reorder") + 1]
            DeepLinkTarget.CampaignReorderTarget(offerId)
        }.getOrNull()
    }

    private fun parseAllOffers(uri: Uri): DeepLinkTarget? {
        val groupId = try {
            // "/rewards/all-offers/{groupId}" puts the groupId at index 2. On any failure groupId
            // becomes null, so this parser never returns null and then behaves like the plain
            // all-offers route.
            uri.pathSegments[2]
        } catch (e: Throwable) {
            null
        }
        return DeepLinkTarget.AllOffersTarget(groupId)
    }

    /**
     * Parses QR code redemption deep link
     * URL format: /qrcoderedemption?c={certificateId}&m={storeId}&l={locationId}&t={time}
     */
    private fun parseQrCodeRedemption(uri: Uri): DeepLinkTarget? {
        return runCatching {
            // Missing parameters become empty strings, so a target is always produced, even with
            // no query at all.
            val certificateId = uri.getQueryParameter("c") ?: ""
            val locationId = uri.getQueryParameter("l") ?: ""
            val storeId = uri.getQueryParameter("m") ?: ""
            val time = uri.getQueryParameter("t") ?: ""

            DeepLinkTarget.QrCodeRedemptionTarget(
                clientId = certificateId,
                deviceId = locationId,
                storeId = storeId,
                deviceType = time
            )
        }.getOrNull()
    }

    /**
     * Parses auto apply coupon deep link
     *
     * Expected URL format:
     * - https://www.shop.example/cart/voucher/apply?voucherCode=LAKERS
     *
     * @param uri The deep link URI containing voucherCode parameter
     * @return AutoApplyCouponTarget with the coupon code to apply
     */
    private fun parseAutoApplyCoupon(uri: Uri): DeepLinkTarget? {
        return runCatching {
            // voucherCode may be absent; the target is then still built with a null couponCode
            // rather than falling back to the browser.
            val couponCode = uri.getQueryParameter(VOUCHER_CODE_PARAM)
            DeepLinkTarget.AutoApplyCouponTarget(couponCode = couponCode)
        }.getOrNull()
    }

    /**
     * Parses Club Details deep link
     * URL format: /clubs/{clubId}
     * Example: /clubs/nightowls-001
     */
    private fun parseClubDetails(uri: Uri): DeepLinkTarget? {
        return runCatching {
            val pathSegments = uri.pathSegments
            val clubId = pathSegments[pathSegments.indexOf("clubs") + 1]
            DeepLinkTarget.ClubDetailsTarget(clubId)
        }.getOrNull()
    }

    /**
     * Parses Challenge Details deep link
     * URL format: /rewards/challenges/{challengeId}
     *
     * @param uri The deep link URL containing challengeId
     * @return DeepLinkTarget.ChallengeDetailsTarget with extracted challengeId
     */
    private fun parseChallengeDetails(uri: Uri): DeepLinkTarget? {
        return runCatching {
            val pathSegments = uri.pathSegments
            // URL format: /rewards/challenges/{challengeId}
            val challengeId = pathSegments[pathSegments.indexOf("challenges") + 1]
            DeepLinkTarget.ChallengeDetailsTarget(challengeId)
        }.getOrNull()
    }

    /**
     * Get the list of allowed hosts for remote navigation.
     * Links to other hosts are opened in the external browser.
     */
    fun getAllowedHosts(): List<String> {
        return ALLOWED_HOSTS
    }

    fun mapDeepLink(deepLink: DeepLinkRoute): DeepLinkTarget? {
        // Convert the DeepLinkRequest URL to a Uri
        val uri: Uri = try {
            // Any exception while parsing returns null straight away, skipping the
            // external-browser fallback below.
            Uri.parse(deepLink.url)
        } catch (e: Throwable) {
            // Return null for malformed URIs
            return null
        }

        // Links without an authority or with an allowed one are resolved in-app
        val authority = uri.authority
        // A link with no authority, such as "/deals", is routed in-app, and the wildcard host in
        // URI_MATCHER lets it match without a host. Links from other hosts never reach the
        // matcher.
        val deepLinkTarget =
            if (authority == null || ALLOWED_HOSTS.containsHost(authority)) {
                resolveTarget(uri)
            } else if (isInboxMessageHost(uri.host)) {
                DeepLinkTarget.SFInboxMessageTarget(url = uri.toString())
            } else {
                null
            }

        // Any null from above falls through to the browser fallback: no matching route, a parser
        // failure or a host outside the list. A link that fails to parse is opened externally
        // instead of being dropped.
        return deepLinkTarget ?: run {
            parseExternalUrl(uri)
        }
    }

    private fun isInboxMessageHost(host: String?): Boolean {
        // The comparison ignores case. The leading dot in the suffix check accepts only the domain
        // itself and its subdomains, not a host such as "xpub.sfmc-content.com".
        val normalizedHost = host?.lowercase() ?: return false
        return normalizedHost == "pub.sfmc-content.com" ||
            normalizedHost.endsWith(".pub.sfmc-content.com")
    }

    private fun parseExternalUrl(uri: Uri): DeepLinkTarget? {
        // isAbsolute only means the URI has a scheme, so a link with any scheme, not just http or
        // https, is passed through unchanged.
        return if (uri.isAbsolute) {
            // Absolute URLs (http:// or https://) can be used as-is
            DeepLinkTarget.ExternalBrowserTarget(url = uri.toString())
        } else {
            // Relative URLs (e.g. /home/ or store-finder/locations/) must be converted to
            // absolute URLs using the default domain
            runCatching {
                val defaultUri = Uri.parse("https://www.shop.example")

                // Create a new builder by starting with the relative URI and overriding its scheme & host
                val absoluteUriBuilder = uri.buildUpon()
                absoluteUriBuilder.scheme(defaultUri.scheme)
                absoluteUriBuilder.authority(defaultUri.authority)

                // Build the final absolute URL string
                DeepLinkTarget.ExternalBrowserTarget(url = absoluteUriBuilder.build().toString())
            }.getOrNull()
        }
    }
}
