/*
 * Collects the parameter key strings for analytics payloads as compile-time constants reached
 * statically; the private constructor and the stateless instance add nothing else. Keys mix
 * snake_case and camelCase and are case-sensitive. Several constants share a value, so two
 * differently named constants can address the same key: price, currency, quantity, item_category
 * and destinationPageTitle each appear twice. Writing both constants of such a pair into one
 * payload puts two values under a single key string.
 */
package com.welnefen.commerce.analytics;

import org.jetbrains.annotations.NotNull;

public final class ParamKeys {
    private ParamKeys() {
    }

    /**
     * Stateless sole instance; callers use the constants statically.
     */
    @NotNull
    public static final ParamKeys instance = new ParamKeys();

    /**
     * Same value as priceValueKey, so either constant addresses the same key.
     */
    @NotNull
    public static final String priceKey = "price";
    /**
     * Same string as destinationPageTitleKey further down; the two are interchangeable as keys,
     * while destination_url below is a separate snake_case key.
     */
    @NotNull
    public static final String destinationTitleKey = "destinationPageTitle";
    @NotNull
    public static final String destinationUrlKey = "destination_url";
    @NotNull
    public static final String subtotalKey = "subtotal";
    @NotNull
    public static final String selectedCategoryKey = "selected_category";
    @NotNull
    public static final String selectedCategoryPositionKey = "selected_category_position";
    @NotNull
    public static final String fromDeepLinkKey = "from_deep_link";
    @NotNull
    public static final String offerNameKey = "offer_name";
    @NotNull
    public static final String expiryDaysKey = "expiry_days";
    @NotNull
    public static final String expirationLabelKey = "expiration_label";
    @NotNull
    public static final String savedKey = "saved";
    @NotNull
    public static final String bannerKey = "banner";
    @NotNull
    public static final String expiredKey = "expired";
    @NotNull
    public static final String pointsBalanceKey = "points_balance";
    @NotNull
    public static final String transactionCountKey = "transaction_count";
    /**
     * screen_name and screen_class are snake_case, while searchTextKey uses camelCase; a reader
     * must match the exact spelling the writer used.
     */
    @NotNull
    public static final String screenNameKey = "screen_name";
    @NotNull
    public static final String screenClassKey = "screen_class";
    @NotNull
    public static final String contentTypeKey = "content_type";
    @NotNull
    public static final String referralCodeUsedKey = "referral_code_used";
    @NotNull
    public static final String sourceKey = "source";
    @NotNull
    public static final String carouselImageNameKey = "carouselImageName";
    /**
     * Same value as itemCategoryTagKey; categoryKey, productCategoryKey and categoryNameKey are
     * different strings.
     */
    @NotNull
    public static final String itemCategoryKey = "item_category";
    @NotNull
    public static final String resultKey = "result";
    /**
     * Only the key name is fixed here; the type or format of the value stored under it is not.
     */
    @NotNull
    public static final String timestampKey = "timestamp";
    @NotNull
    public static final String storeKey = "store";
    @NotNull
    public static final String initiatedByKey = "initiatedBy";
    @NotNull
    public static final String locationKey = "location";
    @NotNull
    public static final String pageNameKey = "page_name";
    @NotNull
    public static final String searchTextKey = "searchText";
    /**
     * transaction_id, orderIdKey and orderEventIdKey are three different key strings.
     */
    @NotNull
    public static final String transactionIdKey = "transaction_id";
    @NotNull
    public static final String searchResultCountKey = "searchResultCount";
    @NotNull
    public static final String affiliationKey = "affiliation";
    @NotNull
    public static final String messageKey = "message";
    @NotNull
    public static final String valueKey = "value";
    @NotNull
    public static final String facetsSelectionKey = "facetsSelection";
    @NotNull
    public static final String shippingKey = "shipping";
    @NotNull
    public static final String pageNumberKey = "pageNumber";
    @NotNull
    public static final String taxKey = "tax";
    @NotNull
    public static final String searchResultCountWithinFacetKey = "searchResultCountWithinFacet";
    @NotNull
    public static final String visitorTypeKey = "visitor_type";
    @NotNull
    public static final String checkedKey = "checked";
    /**
     * occasion_type here and occasionType in occasionTypeParamKey are distinct keys; a reader must
     * use the same spelling as the writer.
     */
    @NotNull
    public static final String occasionTypeKey = "occasion_type";
    @NotNull
    public static final String orderIdKey = "orderId";
    @NotNull
    public static final String waitTimeKey = "wait_time";
    @NotNull
    public static final String orderTotalValueKey = "orderTotalValue";
    @NotNull
    public static final String cartIdKey = "cartId";
    @NotNull
    public static final String orderCurrencyKey = "orderCurrency";
    @NotNull
    public static final String categoryKey = "category";
    @NotNull
    public static final String associatedStoreIdKey = "associatedStoreId";
    @NotNull
    public static final String categoryNameKey = "categoryName";
    @NotNull
    public static final String occasionTypeParamKey = "occasionType";
    @NotNull
    public static final String buttonTextKey = "buttonText";
    @NotNull
    public static final String orderPromiseTimeKey = "orderPromiseTime";
    @NotNull
    public static final String destinationPageTitleKey = "destinationPageTitle";
    @NotNull
    public static final String eventTypeKey = "eventType";
    @NotNull
    public static final String productNameKey = "productName";
    @NotNull
    public static final String interactionNameKey = "interactionName";
    @NotNull
    public static final String productSkuKey = "productSKU";
    @NotNull
    public static final String catalogObjectIdKey = "catalogObjectId";
    @NotNull
    public static final String productCategoryKey = "productCategory";
    @NotNull
    public static final String catalogObjectTypeKey = "catalogObjectType";
    @NotNull
    public static final String productPriceKey = "productPrice";
    /**
     * currencyCodeKey and currencyKey both hold currency, while orderCurrencyKey is a separate
     * key.
     */
    @NotNull
    public static final String currencyCodeKey = "currency";
    @NotNull
    public static final String productQuantityKey = "productQuantity";
    /**
     * Same value as quantityKey at the end; productQuantityKey is a different string.
     */
    @NotNull
    public static final String quantityCountKey = "quantity";
    @NotNull
    public static final String locationSelectedKey = "locationSelected";
    @NotNull
    public static final String priceValueKey = "price";
    @NotNull
    public static final String currencyKey = "currency";
    @NotNull
    public static final String productCodeKey = "productCode";
    @NotNull
    public static final String itemIdKey = "item_id";
    @NotNull
    public static final String orderEventIdKey = "orderEventId";
    @NotNull
    public static final String itemNameKey = "item_name";
    @NotNull
    public static final String itemCategoryTagKey = "item_category";
    @NotNull
    public static final String quantityKey = "quantity";
}
