/*
 * Builds named analytics events, each an AnalyticsEvent pairing an event name with an Android
 * Bundle of parameters. Every public factory passes its event name and a lambda to buildEvent,
 * which creates a fresh Bundle and runs the lambda on it; the lambda hands the bundle to a private
 * add...Params helper that writes the keys. Cart, checkout and purchase events share helpers:
 * occasionName turns an occasion plus curbside flag into a label, joinPromotionCodes and
 * sumAmounts normalize codes and money, and toEntryBundles builds one item bundle with quantity
 * per cart entry. The object holds only constants, so no factory depends on an earlier call.
 */
package com.welnefen.commerce.analytics

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import store.finder.Occasion
import payment.PaymentTypeEnum
import java.math.BigDecimal
import java.util.Locale

@Suppress("TooManyFunctions")
object AnalyticsEvents {
    /**
     * Labels written as "payment_type" by the purchase event: PREPAID maps to the online one,
     * POSTPAID to the in-store one.
     */
    private const val ONLINE_CHANNEL       = "online"
    private const val IN_STORE_CHANNEL     = "in_store"
    /**
     * Occasion labels chosen by occasionName; carryout is split by the curbside flag, delivery is
     * not.
     */
    private const val DELIVERY_OCCASION    = "delivery"
    private const val CARRYOUT_CURBSIDE_OCCASION = "carryout_curbside"
    private const val CARRYOUT_INSTORE_OCCASION = "carryout_instore"
    /**
     * Values of the "visitor_type" key, picked from the isSignedIn flag.
     */
    private const val SIGNED_IN_VISITOR    = "Signed In"
    private const val GUEST_VISITOR        = "Guest"

    /**
     * Written as "currency" next to every "value" key; add/remove-cart and view_item write it only
     * when the product has a price.
     */
    const val CURRENCY_CODE        = "USD"
    const val BRAND_NAME           = "Example Mart"
    const val CROSS_SELL_CATEGORY  = "Cross Sell"

    /**
     * "nav_click"
     */
    fun navClick(destinationPageTitle: String) = buildEvent("nav_click") { addDestinationParams(destinationPageTitle, it) }

    /**
     * "button_click" - offers category and its 1-based position.
     */
    fun buttonClick(category: String, position: Int) = buildEvent("button_click") { addCategoryPositionParams(category, position, it) }

    /**
     * "remove_from_cart"
     */
    @JvmOverloads
    fun removeFromCart(
        occasion: Occasion,
        isCurbside: Boolean,
        isSignedIn: Boolean,
        product: ProductItem,
        quantity: Int,
    ): AnalyticsEvent {
        // The visitor label is resolved here and handed down as a string, whereas purchase,
        // checkout and cart view pass the raw flag and resolve it inside their helpers.
        val visitorType = if (isSignedIn) SIGNED_IN_VISITOR else GUEST_VISITOR
        // Line total is unit price times quantity, e.g. 2.50 × 3 = 7.50; when the product has no
        // price the total is null and the helper leaves out both currency and value.
        val itemPriceTotal = product.getPrice()?.multiply(quantity.toBigDecimal())
        return buildEvent("remove_from_cart") {
            addRemoveFromCartParams(itemPriceTotal, occasion, isCurbside, visitorType, product, quantity, it)
        }
    }

    /**
     * Stores the url exactly as given under "destination_url", with no parsing.
     */
    fun outboundClick(url: String) = buildEvent("outbound_click") { addDestinationUrlParams(url, it) }

    /**
     * The item id may be null and is then stored as a null string value under "item_id".
     */
    fun selectPopularPick(productName: String, itemId: String?, category: String) = buildEvent("select_content") { addPopularPickParams(productName, itemId, category, it) }

    /**
     * Each call gets its own new Bundle, so parameters never leak between events; the builder
     * receives that bundle as its argument (the `it` in every caller) and whatever it puts becomes
     * the event's parameters.
     */
    fun buildEvent(name: String, paramsBuilder: (Bundle) -> Unit): AnalyticsEvent {
        val bundle = Bundle().apply(paramsBuilder)
        return AnalyticsEvent(name, bundle)
    }

    /**
     * Same flow as removeFromCart, except the helper also writes the product's second category as
     * "item_category2".
     */
    @JvmOverloads
    fun addToCart(
        occasion: Occasion,
        isCurbside: Boolean,
        isSignedIn: Boolean,
        product: ProductItem,
        quantity: Int,
    ): AnalyticsEvent {
        val visitorType = if (isSignedIn) SIGNED_IN_VISITOR else GUEST_VISITOR
        // Null price gives a null total, which skips the currency and value keys in
        // addAddToCartParams.
        val itemPriceTotal = product.getPrice()?.multiply(quantity.toBigDecimal())
        return buildEvent("add_to_cart") {
            addAddToCartParams(itemPriceTotal, occasion, isCurbside, visitorType, product, quantity, it)
        }
    }

    /**
     * "select_promotion"
     */
    fun selectPromotion(promotionId: String, position: Int, promotionUrl: String?) = buildEvent("select_promotion") { addPromotedOfferParams(position, promotionUrl, promotionId, it) }

    /**
     * "age_verification_identity_state"
     */
    fun ageVerificationState(isChecked: String) = buildEvent("age_verification_identity_state") { addCheckedParams(isChecked, it) }

    /**
     * "purchase"
     */
    @Suppress("LongParameterList")
    @JvmOverloads
    fun purchase(
        cartId: String,
        transactionId: String,
        promotionAndCouponCodes: List<String>,
        occasion: Occasion,
        isCurbside: Boolean,
        isSignedIn: Boolean,
        subTotal: BigDecimal?,
        tax: BigDecimal?,
        fees: BigDecimal?,
        deliveryFee: BigDecimal?,
        paymentType: PaymentTypeEnum?,
        affiliation: String?,
        entries: List<CartEntry>,
    ) = buildEvent("purchase") {
        // A null subtotal is sent as 0.0, and tax and fees are merged into one number by
        // sumAmounts. Promotion codes are upper-cased, de-duplicated and bracketed, e.g.
        // ["save10", "SAVE10", "free"] becomes "[SAVE10, FREE]"; an empty list gives null so no
        // promotion keys are written.
        addPurchaseParams(
            transactionId,
            cartId,
            subTotal?.toDouble() ?: 0.0,
            joinPromotionCodes(promotionAndCouponCodes),
            occasion,
            isCurbside,
            isSignedIn,
            sumAmounts(tax, fees),
            deliveryFee,
            when (paymentType) {
                // With no payment type the key is still put, holding a null value.
                null -> null
                PaymentTypeEnum.PREPAID -> ONLINE_CHANNEL
                PaymentTypeEnum.POSTPAID -> IN_STORE_CHANNEL
            },
            affiliation,
            toEntryBundles(entries),
            it,
        )
    }

    /**
     * "Inbox_Click"
     */
    fun inboxClick(destination: String?) = buildEvent("Inbox_Click") { addInboxParams(destination, it) }

    /**
     * "Redeem"
     */
    fun redeem(category: String?, result: String?, store: String?, expiration: String?) = buildEvent("Redeem") { addRedeemParams(category, result, store, expiration, it) }

    /**
     * "button_click" - category + button text.
     */
    fun categoryButtonClick(category: String, buttonText: String) = buildEvent("button_click") { addCategoryButtonParams(category, buttonText, it) }

    /**
     * "button_click" - offer name + screen name.
     */
    fun screenButtonClick(buttonText: String?, screenName: String?) = buildEvent("button_click") { addScreenOfferParams(screenName, buttonText, it) }

    /**
     * "button_click" - page title + category + button text.
     */
    fun pageButtonClick(pageTitle: String, category: String, buttonText: String) = buildEvent("button_click") { addPageButtonParams(pageTitle, category, buttonText, it) }

    /**
     * "search_initiation"
     */
    fun searchInitiation(initiatedBy: String, location: String) = buildEvent("search_initiation") { addSearchInitiationParams(initiatedBy, location, it) }

    /**
     * UTM-based campaign details
     */
    fun campaignDetails(utmParams: UtmParams) = buildEvent("campaign_details") { addUtmParams(utmParams, it) }

    /**
     * "search_lazy_loading"
     */
    fun searchLazyLoading(searchText: String, facetsSelection: String, page: Int) = buildEvent("search_lazy_loading") { addSearchLazyLoadingParams(searchText, facetsSelection, page, it) }

    /**
     * "challenge_click"
     */
    fun challengeClick() = buildEvent("challenge_click") { addChallengeParams(it) }

    /**
     * "search_terms"
     */
    fun searchTerms(searchText: String, resultCount: Int, message: String) = buildEvent("search_terms") { addSearchTermsParams(searchText, resultCount, message, it) }

    /**
     * "begin_checkout"
     */
    @Suppress("LongParameterList")
    @JvmOverloads
    fun beginCheckout(
        promotionAndCouponCodes: List<String>,
        occasion: Occasion,
        isCurbside: Boolean,
        isSignedIn: Boolean,
        subTotal: BigDecimal?,
        tax: BigDecimal?,
        fees: BigDecimal?,
        deliveryFee: BigDecimal?,
        storeCode: String,
        entries: List<CartEntry>,
    ) = buildEvent("begin_checkout") {
        // Same money and promotion handling as purchase, but there is no transaction or cart id
        // and no payment type, and the store code is sent as "affiliation".
        addCheckoutParams(
            subTotal?.toDouble() ?: 0.0,
            joinPromotionCodes(promotionAndCouponCodes),
            occasion,
            isCurbside,
            isSignedIn,
            sumAmounts(tax, fees),
            deliveryFee,
            storeCode,
            toEntryBundles(entries),
            it,
        )
    }

    /**
     * "select_item"
     */
    fun selectItem(listName: String, product: ProductItem) = buildEvent("select_item") { addSelectItemParams(listName, product, it) }

    /**
     * "view_content"
     */
    fun viewContent(contentType: String, screenName: String, screenClass: String) = buildEvent("view_content") { addContentViewParams(contentType, screenName, screenClass, it) }

    /**
     * "select_promotion"
     */
    fun selectDealPromotion(promotionName: String, dealCode: String, locationId: String) = buildEvent("select_promotion") { addPromotionSelectParams(promotionName, dealCode, locationId, it) }

    /**
     * "choose_occasion"
     */
    fun chooseOccasion(occasion: Occasion): AnalyticsEvent {
        // Unlike occasionName, this label does not split carryout by curbside, so carryout is
        // always plain "carryout" here.
        val occasionType = when (occasion) {
            Occasion.Delivery -> "delivery"
            Occasion.Carryout -> "carryout"
        }
        return buildEvent("choose_occasion") { addOccasionParams(occasionType, it) }
    }

    /**
     * "Shortcut"
     */
    fun shortcut(destinationPageTitle: String) = buildEvent("Shortcut") { addShortcutParams(destinationPageTitle, it) }

    /**
     * "customize_click"
     */
    fun customizeClick(product: ProductItem) = buildEvent("customize_click") { addProductDetailsParams(product, it) }

    /**
     * "sign_up"
     */
    fun signUp(gigyaSocialProvider: String, isReferralCodeUsed: Boolean) = buildEvent("sign_up") { addSignUpParams(gigyaSocialProvider, isReferralCodeUsed, it) }

    /**
     * "Deals_Account_Creation_Page"
     */
    fun accountCreationPage() = buildEvent("Deals_Account_Creation_Page") { addAccountCreationParams(it) }

    /**
     * "start_order"
     */
    fun startOrder(occasion: Occasion, isCurbside: Boolean, waitTime: Int?, storeCode: String) = buildEvent("start_order") { addStartOrderParams(occasion, isCurbside, waitTime, storeCode, it) }

    /**
     * "Empty_Category"
     */
    fun emptyCategory(btnText: String, menuTitle: String) = buildEvent("Empty_Category") { addEmptyCategoryParams(menuTitle, btnText, it) }

    /**
     * "view_cart"
     */
    @Suppress("LongParameterList")
    @JvmOverloads
    fun viewCart(
        promotionAndCouponCodes: List<String>,
        occasion: Occasion,
        isCurbside: Boolean,
        isSignedIn: Boolean,
        subTotal: BigDecimal?,
        tax: BigDecimal?,
        fees: BigDecimal?,
        entries: List<CartEntry>,
    ): AnalyticsEvent =
        buildEvent("view_cart") {
            // Unlike checkout and purchase, the cart view writes no "subtotal" or "shipping" key;
            // the subtotal only appears as "value".
            addCartViewParams(
                subTotal?.toDouble() ?: 0.0,
                joinPromotionCodes(promotionAndCouponCodes),
                occasion,
                isCurbside,
                isSignedIn,
                sumAmounts(tax, fees),
                toEntryBundles(entries),
                it,
            )
        }

    /**
     * Event with an arbitrary name whose parameters are the given string pairs.
     */
    fun customEvent(
        eventName: String,
        params: HashMap<String, String>,
    ) = buildEvent(eventName) { addCustomParams(params, it) }

    /**
     * "view_item"
     */
    fun viewItem(product: ProductItem) = buildEvent("view_item") { addViewItemParams(product, it) }

    /**
     * Custom screen event (screenview with arbitrary name).
     */
    fun customScreenEvent(
        eventName: String,
        screenName: String,
    ): AnalyticsEvent = buildEvent(eventName) { addScreenName(screenName, it) }

    /**
     * "facets_in_search"
     */
    fun facetsInSearch(searchText: String, facetsSelection: String, resultCount: Int) = buildEvent("facets_in_search") { addFacetsSearchParams(searchText, facetsSelection, resultCount, it) }

    /**
     * "view_offer_details" for an offer that has not expired.
     */
    @Suppress("LongParameterList")
    fun viewOfferDetails(
        isDeepLink: Boolean,
        promotionId: String?,
        offerName: String?,
        expiryInDays: Int?,
        expiryDateNoTime: String?,
        isOfferSaved: Boolean,
        bannerMessage: String?,
    ) = buildEvent("view_offer_details") {
        // Non-expired offer: the helper writes every detail and sets "expired" to false.
        addOfferDetailsFullParams(isDeepLink, promotionId, offerName, expiryInDays, expiryDateNoTime, isOfferSaved, bannerMessage, it)
    }

    /**
     * "view_offer_details" for an expired offer.
     */
    fun viewExpiredOfferDetails(isDeepLink: Boolean, offerId: String?, isOfferSaved: Boolean) = buildEvent("view_offer_details") { addOfferDetailsParams(isDeepLink, offerId, isOfferSaved, it) }

    /**
     * "GamePlay"
     */
    fun gamePlay() = buildEvent("GamePlay") { addEmptyParams(it) }

    /**
     * "points_history_view"
     */
    fun pointsHistoryView(pointsBalance: Int, transactionCount: Int) = buildEvent("points_history_view") { addPointsHistoryParams(pointsBalance, transactionCount, it) }

    /**
     * "select_content" for a carousel.
     */
    fun selectCarousel(title: String?) = buildEvent("select_content") { addCarouselParams(title, it) }

    /**
     * "view_item_list"
     */
    fun viewItemList(listName: String, products: List<ProductItem>) = buildEvent("view_item_list") { addItemListParams(products, listName, it) }

    /**
     * "carousel_tap"
     */
    fun carouselTap(carouselName: String?) = buildEvent("carousel_tap") { addCarouselTapParams(carouselName, it) }

    /**
     * "view_promotion"
     */
    fun viewPromotion(promotionName: String, dealCode: String, locationId: String) = buildEvent("view_promotion") { addPromotionParams(promotionName, dealCode, locationId, it) }

    /**
     * "select_content" for homepage content.
     */
    fun selectHomepageContent(contentName: String?) = buildEvent("select_content") { addHomepageParams(contentName, it) }

    /**
     * "view_sdp"
     */
    fun viewStoreDetails(storeCode: String) = buildEvent("view_sdp") { addAffiliationParams(storeCode, it) }

    /**
     * "testing_tile"
     */
    fun testingTile() = buildEvent("testing_tile") { addTestingTileParams(it) }

    /**
     * "login"
     */
    fun login(gigyaSocialProvider: String) = buildEvent("login") { addLoginParams(gigyaSocialProvider, it) }

    /**
     * Destination title goes under "destinationPageTitle", the same key used by inbox, shortcut,
     * carousel and homepage events.
     */
    private fun addDestinationParams(destination: String, p: Bundle) { p.putString("destinationPageTitle", destination) }

    /**
     * The "category" key is always the fixed "OffersCategory"; the chosen category name goes in
     * "selected_category".
     */
    private fun addCategoryPositionParams(category: String, position: Int, p: Bundle) {
        p.putString("category", "OffersCategory")
        p.putString("selected_category", category)
        // Incoming position is 0-based and is sent 1-based, e.g. the first tab at 0 is sent as 1.
        p.putInt("selected_category_position", position + 1)
    }

    /**
     * Writes the single removed product as the items array, along with occasion and visitor
     * labels.
     */
    private fun addRemoveFromCartParams(
        itemPriceTotal: BigDecimal?,
        occasion: Occasion,
        isCurbside: Boolean,
        visitorType: String,
        item: ProductItem,
        quantity: Int,
        p: Bundle,
    ) {
        // Currency and value are only meaningful together, so both are skipped when the price is
        // unknown.
        if (itemPriceTotal != null) {
            p.putString("currency", CURRENCY_CODE)
            p.putDouble("value", itemPriceTotal.toDouble())
        }
        // The items array always holds exactly one bundle: the product's own bundle plus its
        // "quantity".
        val items = arrayOf<Parcelable>(item.toProductBundle(quantity))
        p.putString("occasion_type", occasionName(occasion, isCurbside))
        p.putString("visitor_type", visitorType)
        p.putParcelableArray("items", items)
    }

    private fun addDestinationUrlParams(destinationUrl: String, p: Bundle) {
        p.putString("destination_url", destinationUrl)
    }

    private fun addPopularPickParams(itemName: String, itemId: String?, itemCategory: String, p: Bundle) {
        p.putString("content_type", "popularPick")
        p.putString("item_name", itemName)
        p.putString("item_id", itemId)
        p.putString("item_category", itemCategory)
    }

    /**
     * Same keys as addRemoveFromCartParams plus "item_category2" taken from the second element of
     * the product's category pair.
     */
    private fun addAddToCartParams(
        itemPriceTotal: BigDecimal?,
        occasion: Occasion,
        isCurbside: Boolean,
        visitorType: String,
        item: ProductItem,
        quantity: Int,
        p: Bundle,
    ) {
        if (itemPriceTotal != null) {
            p.putString("currency", CURRENCY_CODE)
            p.putDouble("value", itemPriceTotal.toDouble())
        }
        val items = arrayOf<Parcelable>(item.toProductBundle(quantity))
        p.putString("occasion_type", occasionName(occasion, isCurbside))
        p.putString("visitor_type", visitorType)
        p.putString("item_category2", item.getCategories().second)
        p.putParcelableArray("items", items)
    }

    private fun addPromotedOfferParams(position: Int, promotionUrl: String?, promoId: String, p: Bundle) {
        // Slot is numbered 1-based, e.g. position 2 gives "promoted_offer_3".
        val creativeSlot = "promoted_offer_${position + 1}"
        // Creative name is the url path after its first three segments, e.g. a path /a/b/c/d/e
        // gives "d/e"; three or fewer segments give an empty string, a null url gives null, and
        // any parse exception is swallowed into null.
        val creativeName = runCatching { promotionUrl?.let { Uri.parse(it) }?.pathSegments?.drop(3)?.joinToString("/") }.getOrNull()
        p.putString("promotion_id", promoId)
        p.putString("creative_slot", creativeSlot)
        p.putString("creative_name", creativeName)
    }

    /**
     * The checked state arrives as a string and is stored unchanged.
     */
    private fun addCheckedParams(isChecked: String, p: Bundle) { p.putString("checked", isChecked) }

    /**
     * Writes the full purchase: ids, money, promotion, occasion, visitor, payment channel,
     * affiliation and one bundle per cart entry.
     */
    private fun addPurchaseParams(
        transactionId: String,
        cartId: String,
        subTotal: Double,
        promoCodes: String?,
        occasion: Occasion,
        isCurbside: Boolean,
        isSignedIn: Boolean,
        taxAndFees: Double,
        deliveryFee: BigDecimal?,
        paymentType: String?,
        affiliation: String?,
        items: Array<Parcelable>,
        p: Bundle,
    ) {
        p.putString("transaction_id", transactionId)
        p.putString("cartId", cartId)
        p.putString("currency", CURRENCY_CODE)
        // The same subtotal number is written both as "value" and "subtotal".
        p.putDouble("value", subTotal)
        p.putDouble("subtotal", subTotal)
        // One joined promotion string fills three keys at once: promotion_name, promotion_id and
        // coupon.
        if (promoCodes != null) {
            p.putString("promotion_name", promoCodes)
            p.putString("promotion_id", promoCodes)
            p.putString("coupon", promoCodes)
        }
        p.putString("occasion_type", occasionName(occasion, isCurbside))
        p.putString("visitor_type", if (isSignedIn) SIGNED_IN_VISITOR else GUEST_VISITOR)
        // "tax" holds the combined tax plus fees amount, not tax alone.
        p.putDouble("tax", taxAndFees)
        // A missing delivery fee is sent as 0.0 shipping rather than omitted.
        p.putDouble("shipping", deliveryFee?.toDouble() ?: 0.0)
        p.putString("payment_type", paymentType)
        p.putString("affiliation", affiliation)
        p.putParcelableArray("items", items)
    }

    /**
     * Destination may be null and is then stored as a null value.
     */
    private fun addInboxParams(destination: String?, p: Bundle) { p.putString("destinationPageTitle", destination) }

    /**
     * All four values are nullable and written even when null; the expiration argument is stored
     * under the "timestamp" key.
     */
    private fun addRedeemParams(category: String?, result: String?, store: String?, expiration: String?, p: Bundle) {
        p.putString("item_category", category)
        p.putString("result", result)
        p.putString("store", store)
        p.putString("timestamp", expiration)
    }

    /**
     * Category and button text are written under "category" and "buttonText" with no
     * transformation.
     */
    private fun addCategoryButtonParams(category: String, buttonText: String, p: Bundle) {
        p.putString("category", category)
        p.putString("buttonText", buttonText)
    }

    /**
     * The button text argument is stored under "offer_name".
     */
    private fun addScreenOfferParams(screenName: String?, buttonText: String?, p: Bundle) {
        p.putString("screen_name", screenName)
        p.putString("offer_name", buttonText)
    }

    /**
     * Page title shares the "destinationPageTitle" key with the navigation events.
     */
    private fun addPageButtonParams(pageTitle: String, category: String, buttonText: String, p: Bundle) {
        p.putString("destinationPageTitle", pageTitle)
        p.putString("category", category)
        p.putString("buttonText", buttonText)
    }

    /**
     * Both values are stored as given under camel-case keys.
     */
    private fun addSearchInitiationParams(initiatedBy: String, location: String, p: Bundle) {
        p.putString("initiatedBy", initiatedBy)
        p.putString("location", location)
    }

    /**
     * Every UTM field is written, null ones as null values; callers can use hasAnyValue to skip an
     * event with nothing set.
     */
    private fun addUtmParams(params: UtmParams, p: Bundle) {
        p.putString("source", params.source)
        p.putString("medium", params.medium)
        p.putString("campaign", params.campaign)
        p.putString("term", params.term)
        p.putString("content", params.content)
    }

    /**
     * Page number is stored as given, with no 1-based shift.
     */
    private fun addSearchLazyLoadingParams(searchText: String, selectedFacets: String, page: Int, p: Bundle) {
        p.putString("searchText", searchText)
        p.putString("facetsSelection", selectedFacets)
        p.putInt("pageNumber", page)
    }

    /**
     * The challenge event carries no parameters; the bundle stays empty.
     */
    private fun addChallengeParams(@Suppress("UNUSED_PARAMETER") p: Bundle) { }

    /**
     * Result count is stored as an int, so zero results are still reported.
     */
    private fun addSearchTermsParams(searchText: String, resultCount: Int, message: String, p: Bundle) {
        p.putString("searchText", searchText)
        p.putInt("searchResultCount", resultCount)
        p.putString("message", message)
    }

    /**
     * Checkout keys match the purchase keys except that the store code fills "affiliation" and no
     * ids or payment type are written.
     */
    private fun addCheckoutParams(
        subTotal: Double,
        promoCodes: String?,
        occasion: Occasion,
        isCurbside: Boolean,
        isSignedIn: Boolean,
        taxAndFees: Double,
        deliveryFee: BigDecimal?,
        storeCode: String,
        items: Array<Parcelable>,
        p: Bundle,
    ) {
        p.putString("currency", CURRENCY_CODE)
        p.putDouble("value", subTotal)
        p.putDouble("subtotal", subTotal)
        // As in purchase, null codes mean no promotion keys at all, not empty strings.
        if (promoCodes != null) {
            p.putString("promotion_name", promoCodes)
            p.putString("promotion_id", promoCodes)
            p.putString("coupon", promoCodes)
        }
        p.putString("occasion_type", occasionName(occasion, isCurbside))
        p.putString("visitor_type", if (isSignedIn) SIGNED_IN_VISITOR else GUEST_VISITOR)
        p.putDouble("tax", taxAndFees)
        // Missing delivery fee becomes 0.0 shipping.
        p.putDouble("shipping", deliveryFee?.toDouble() ?: 0.0)
        p.putString("affiliation", storeCode)
        p.putParcelableArray("items", items)
    }

    /**
     * The selected item is sent without a quantity, using the product's plain bundle.
     */
    private fun addSelectItemParams(listName: String, item: ProductItem, p: Bundle) {
        p.putString("item_list_name", listName)
        p.putParcelableArray("items", arrayOf<Parcelable>(item.toBundle()))
    }

    /**
     * All three strings are stored under their snake-case keys unchanged.
     */
    private fun addContentViewParams(contentType: String, screenName: String, screenClass: String, p: Bundle) {
        p.putString("content_type", contentType)
        p.putString("screen_name", screenName)
        p.putString("screen_class", screenClass)
    }

    /**
     * Called with (promotionName, dealCode, locationId); the name fills both "promotion_name" and
     * "coupon", the code fills "promotion_id".
     */
    private fun addPromotionSelectParams(dealName: String, dealId: String, dealCategory: String, p: Bundle) {
        p.putString("promotion_name", dealName)
        p.putString("promotion_id", dealId)
        p.putString("coupon", dealName)
        p.putString("location_id", dealCategory)
    }

    /**
     * Receives the already mapped "delivery" or "carryout" label from chooseOccasion.
     */
    private fun addOccasionParams(occasionType: String, p: Bundle) { p.putString("occasion_type", occasionType) }

    /**
     * The shortcut title is stored under "destinationPageTitle" like navigation events.
     */
    private fun addShortcutParams(shortcutTitle: String, p: Bundle) { p.putString("destinationPageTitle", shortcutTitle) }

    /**
     * The category pair is fetched twice, once for each element written.
     */
    private fun addProductDetailsParams(item: ProductItem, p: Bundle) {
        p.putString("item_name", item.getProductName())
        p.putString("item_id", item.getProductCode())
        p.putString("item_category", item.getCategories().first)
        p.putString("item_category2", item.getCategories().second)
    }

    /**
     * The provider string is mapped to a display name first, so unknown providers are reported as
     * "Email".
     */
    private fun addSignUpParams(loginSource: String, isReferralCodeUsed: Boolean, p: Bundle) {
        p.putString("method", toLoginMethodName(loginSource))
        p.putBoolean("referral_code_used", isReferralCodeUsed)
    }

    /**
     * Uses the same provider mapping as sign-up.
     */
    private fun addLoginParams(loginSource: String, p: Bundle) {
        p.putString("method", toLoginMethodName(loginSource))
    }

    /**
     * Account creation page event carries no parameters.
     */
    private fun addAccountCreationParams(@Suppress("UNUSED_PARAMETER") p: Bundle) { }

    /**
     * Wait time is sent as text with a unit, e.g. 15 becomes "15 Min"; a null wait time leaves the
     * key out entirely.
     */
    private fun addStartOrderParams(occasion: Occasion, isCurbside: Boolean, waitTime: Int?, storeId: String?, p: Bundle) {
        p.putString("occasion_type", occasionName(occasion, isCurbside))
        waitTime?.let { p.putString("wait_time", "$it Min") }
        p.putString("affiliation", storeId)
    }

    /**
     * emptyCategory passes menuTitle first, so the menu title lands in "categoryName" and the
     * button text in "buttonText".
     */
    private fun addEmptyCategoryParams(categoryName: String, buttonText: String, p: Bundle) {
        p.putString("categoryName", categoryName)
        p.putString("buttonText", buttonText)
    }

    /**
     * Cart view keys: currency, value, promotion keys when codes exist, occasion, visitor,
     * combined tax and the items array.
     */
    private fun addCartViewParams(
        subTotal: Double,
        promoCodes: String?,
        occasion: Occasion,
        isCurbside: Boolean,
        isSignedIn: Boolean,
        taxAndFees: Double,
        items: Array<Parcelable>,
        p: Bundle,
    ) {
        p.putString("currency", CURRENCY_CODE)
        p.putDouble("value", subTotal)
        if (promoCodes != null) {
            p.putString("promotion_name", promoCodes)
            p.putString("promotion_id", promoCodes)
            p.putString("coupon", promoCodes)
        }
        p.putString("occasion_type", occasionName(occasion, isCurbside))
        p.putString("visitor_type", if (isSignedIn) SIGNED_IN_VISITOR else GUEST_VISITOR)
        p.putDouble("tax", taxAndFees)
        p.putParcelableArray("items", items)
    }

    /**
     * Each entry becomes a string parameter; an empty map yields an event with no parameters, and
     * key order follows the map's iteration.
     */
    private fun addCustomParams(params: HashMap<String, String>, p: Bundle) {
        for ((key, value) in params) {
            p.putString(key, value)
        }
    }

    /**
     * The testing tile event carries no parameters.
     */
    private fun addTestingTileParams(@Suppress("UNUSED_PARAMETER") p: Bundle) { }

    /**
     * Value and currency are written only when the product has a price; the item bundle carries no
     * quantity.
     */
    private fun addViewItemParams(item: ProductItem, p: Bundle) {
        item.getPrice()?.let {
            p.putDouble("value", it.toDouble())
            p.putString("currency", CURRENCY_CODE)
        }
        p.putParcelableArray("items", arrayOf<Parcelable>(item.toBundle()))
    }

    /**
     * Maps a social login provider to its display name; anything else is "Email".
     */
    private fun toLoginMethodName(loginSource: String): String = when (loginSource) {
        "facebook" -> "Facebook"
        "googleplus" -> "Google"
        "twitter" -> "Twitter"
        "apple" -> "Apple"
        else -> "Email"
    }

    /**
     * Delivery ignores the curbside flag; carryout with curbside true gives "carryout_curbside",
     * with false gives "carryout_instore".
     */
    private fun occasionName(occasion: Occasion, isCurbside: Boolean): String = when (occasion) {
        Occasion.Delivery -> DELIVERY_OCCASION
        Occasion.Carryout -> if (isCurbside) CARRYOUT_CURBSIDE_OCCASION else CARRYOUT_INSTORE_OCCASION
    }

    /**
     * Used by customScreenEvent; the screen name is the only parameter.
     */
    private fun addScreenName(screenName: String, p: Bundle) { p.putString("screen_name", screenName) }

    /**
     * Expired-offer variant: only deep-link flag, id and saved flag, with "expired" forced to
     * true.
     */
    private fun addOfferDetailsParams(isDeepLink: Boolean, offerId: String?, isOfferSaved: Boolean, p: Bundle) {
        p.putBoolean("from_deep_link", isDeepLink)
        p.putString("promotion_id", offerId)
        p.putBoolean("saved", isOfferSaved)
        p.putBoolean("expired", true)
    }

    /**
     * Non-expired variant of the offer details, sending "expired" as false.
     */
    private fun addOfferDetailsFullParams(
        isDeepLink: Boolean,
        promotionId: String?,
        offerName: String?,
        expiryInDays: Int?,
        expiryDateNoTime: String?,
        isOfferSaved: Boolean,
        bannerMessage: String?,
        p: Bundle,
    ) {
        p.putBoolean("from_deep_link", isDeepLink)
        p.putString("promotion_id", promotionId)
        p.putString("offer_name", offerName)
        // Expiry days is left out when null, while the null strings below are still written as
        // null values.
        if (expiryInDays != null) {
            p.putInt("expiry_days", expiryInDays)
        }
        p.putString("expiration_label", expiryDateNoTime)
        p.putBoolean("saved", isOfferSaved)
        p.putString("banner", bannerMessage)
        p.putBoolean("expired", false)
    }

    /**
     * The result count here is the count within the selected facets, stored under its own key.
     */
    private fun addFacetsSearchParams(query: String, filter: String, results: Int, p: Bundle) {
        p.putString("searchText", query)
        p.putString("facetsSelection", filter)
        p.putInt("searchResultCountWithinFacet", results)
    }

    /**
     * The game play event carries no parameters.
     */
    private fun addEmptyParams(@Suppress("UNUSED_PARAMETER") p: Bundle) { }

    /**
     * Screen name is fixed to "PointsHistoryPage" for every call.
     */
    private fun addPointsHistoryParams(pointsBalance: Int, transactionCount: Int, p: Bundle) {
        p.putString("screen_name", "PointsHistoryPage")
        p.putInt("points_balance", pointsBalance)
        p.putInt("transaction_count", transactionCount)
    }

    /**
     * Content type is fixed to "carousel"; the title may be null.
     */
    private fun addCarouselParams(title: String?, p: Bundle) {
        p.putString("content_type", "carousel")
        p.putString("destinationPageTitle", title)
    }

    /**
     * Items are numbered 1-based through their "index" value, e.g. the first product gets index 1.
     */
    private fun addItemListParams(items: List<ProductItem>, category: String?, p: Bundle) {
        p.putParcelableArray("items", items.toIndexedItemBundles())
        p.putString("item_list_name", category)
    }

    /**
     * Screen name is fixed to "HomeTabLandingPage"; the carousel name may be null.
     */
    private fun addCarouselTapParams(carouselName: String?, p: Bundle) {
        p.putString("screen_name", "HomeTabLandingPage")
        p.putString("carouselImageName", carouselName)
    }

    /**
     * Same mapping as addPromotionSelectParams: the deal name fills both "promotion_name" and
     * "coupon".
     */
    private fun addPromotionParams(dealName: String, dealId: String, dealCategory: String, p: Bundle) {
        p.putString("promotion_name", dealName)
        p.putString("promotion_id", dealId)
        p.putString("coupon", dealName)
        p.putString("location_id", dealCategory)
    }

    /**
     * Content type is fixed to "homepage"; the content name may be null.
     */
    private fun addHomepageParams(contentName: String?, p: Bundle) {
        p.putString("content_type", "homepage")
        p.putString("destinationPageTitle", contentName)
    }

    /**
     * The store code is the only parameter, under "affiliation".
     */
    private fun addAffiliationParams(storeId: String, p: Bundle) { p.putString("affiliation", storeId) }

    /**
     * Upper-cased, de-duplicated codes as "[A, B]", or null when there are none.
     */
    private fun joinPromotionCodes(codes: List<String>): String? =
        codes.asSequence()
            .map { it.uppercaseUs() }
            .distinct()
            .toList()
            .takeIf { it.isNotEmpty() }
            ?.joinToString(", ", "[", "]")

    /**
     * Nulls count as zero and the addition is done in BigDecimal before one conversion to Double,
     * e.g. tax 1.25 with null fees gives 1.25.
     */
    private fun sumAmounts(first: BigDecimal?, second: BigDecimal?): Double =
        (first ?: BigDecimal.ZERO).add(second ?: BigDecimal.ZERO).toDouble()

    /**
     * Starts from the product's own bundle and adds the cart quantity on top.
     */
    private fun ProductItem.toProductBundle(quantity: Int): Bundle =
        toBundle().apply {
            putInt("quantity", quantity)
        }

    /**
     * Parcelable array of items, each with its 'index' parameter set to its
     * 1-based position in the list. Used for "view_item_list".
     */
    private fun List<ProductItem>.toIndexedItemBundles(): Array<Parcelable> =
        mapIndexed { index, item -> item.toBundle().apply { putLong("index", index.toLong() + 1L) } }
            .toTypedArray<Parcelable>()

    /**
     * One bundle per entry in list order; an empty cart gives an empty items array.
     */
    private fun toEntryBundles(entries: List<CartEntry>): Array<Parcelable> = entries.map { it.product.toProductBundle(it.quantity) }.toTypedArray<Parcelable>()

    /**
     * A fixed locale keeps code casing independent of the device language, e.g. Turkish dotted and
     * dotless i rules do not apply.
     */
    private fun String.uppercaseUs(): String = uppercase(Locale.US)

    /**
     * Campaign fields for the campaign_details event; any of them may be null.
     */
    class UtmParams(
        val source: String?,
        val medium: String?,
        val campaign: String?,
        val term: String?,
        val content: String?,
    ) {
        // True when at least one of the five fields is non-null.
        fun hasAnyValue(): Boolean = source != null || medium != null || campaign != null || term != null || content != null
    }

    /**
     * Pairs a product with its cart quantity; toEntryBundles reads both to build the items array.
     */
    class CartEntry(val product: ProductItem, val quantity: Int)
}
