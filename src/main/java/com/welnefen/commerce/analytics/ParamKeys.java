package com.welnefen.commerce.analytics;

import ki.l_2;

/**
 * Holder for parameter-key strings; the private constructor leaves instance as the only object.
 * Several names share one value, so they write the same key.
 */
public final class ParamKeys {
    private ParamKeys() {
    }

    @l_2
    public static final ParamKeys instance = new ParamKeys();

    /**
     * Same value as priceValueKey.
     */
    @l_2
    public static final String priceKey = "price";
    /**
     * Same value as destinationPageTitleKey; writing both into one key-value payload leaves only
     * the later value.
     */
    @l_2
    public static final String destinationTitleKey = "destinationPageTitle";
    @l_2
    public static final String destinationUrlKey = "destination_url";
    @l_2
    public static final String subtotalKey = "subtotal";
    @l_2
    public static final String selectedCategoryKey = "selected_category";
    @l_2
    public static final String selectedCategoryPositionKey = "selected_category_position";
    @l_2
    public static final String fromDeepLinkKey = "from_deep_link";
    @l_2
    public static final String offerNameKey = "offer_name";
    @l_2
    public static final String expiryDaysKey = "expiry_days";
    @l_2
    public static final String expirationLabelKey = "expiration_label";
    @l_2
    public static final String savedKey = "saved";
    @l_2
    public static final String bannerKey = "banner";
    @l_2
    public static final String expiredKey = "expired";
    @l_2
    public static final String pointsBalanceKey = "points_balance";
    @l_2
    public static final String transactionCountKey = "transaction_count";
    @l_2
    public static final String screenNameKey = "screen_name";
    @l_2
    public static final String screenClassKey = "screen_class";
    @l_2
    public static final String contentTypeKey = "content_type";
    @l_2
    public static final String referralCodeUsedKey = "referral_code_used";
    @l_2
    public static final String sourceKey = "source";
    @l_2
    public static final String carouselImageNameKey = "carouselImageName";
    /**
     * Same value as itemCategoryTagKey ("item_category").
     */
    @l_2
    public static final String itemCategoryKey = "item_category";
    @l_2
    public static final String resultKey = "result";
    @l_2
    public static final String timestampKey = "timestamp";
    @l_2
    public static final String storeKey = "store";
    @l_2
    public static final String initiatedByKey = "initiatedBy";
    @l_2
    public static final String locationKey = "location";
    @l_2
    public static final String pageNameKey = "page_name";
    @l_2
    public static final String searchTextKey = "searchText";
    @l_2
    public static final String transactionIdKey = "transaction_id";
    @l_2
    public static final String searchResultCountKey = "searchResultCount";
    @l_2
    public static final String affiliationKey = "affiliation";
    @l_2
    public static final String messageKey = "message";
    @l_2
    public static final String valueKey = "value";
    @l_2
    public static final String facetsSelectionKey = "facetsSelection";
    @l_2
    public static final String shippingKey = "shipping";
    @l_2
    public static final String pageNumberKey = "pageNumber";
    @l_2
    public static final String taxKey = "tax";
    @l_2
    public static final String searchResultCountWithinFacetKey = "searchResultCountWithinFacet";
    @l_2
    public static final String visitorTypeKey = "visitor_type";
    @l_2
    public static final String checkedKey = "checked";
    /**
     * Differs from occasionTypeParamKey ("occasionType"): similar names, separate keys.
     */
    @l_2
    public static final String occasionTypeKey = "occasion_type";
    /**
     * Keys mix camelCase ("orderId") and snake_case ("transaction_id"); copy each value exactly,
     * because a converted spelling is a different key.
     */
    @l_2
    public static final String orderIdKey = "orderId";
    @l_2
    public static final String waitTimeKey = "wait_time";
    @l_2
    public static final String orderTotalValueKey = "orderTotalValue";
    @l_2
    public static final String cartIdKey = "cartId";
    @l_2
    public static final String orderCurrencyKey = "orderCurrency";
    @l_2
    public static final String categoryKey = "category";
    @l_2
    public static final String associatedStoreIdKey = "associatedStoreId";
    @l_2
    public static final String categoryNameKey = "categoryName";
    @l_2
    public static final String occasionTypeParamKey = "occasionType";
    @l_2
    public static final String buttonTextKey = "buttonText";
    @l_2
    public static final String orderPromiseTimeKey = "orderPromiseTime";
    /**
     * Same value as destinationTitleKey.
     */
    @l_2
    public static final String destinationPageTitleKey = "destinationPageTitle";
    @l_2
    public static final String eventTypeKey = "eventType";
    @l_2
    public static final String productNameKey = "productName";
    @l_2
    public static final String interactionNameKey = "interactionName";
    @l_2
    public static final String productSkuKey = "productSKU";
    @l_2
    public static final String catalogObjectIdKey = "catalogObjectId";
    @l_2
    public static final String productCategoryKey = "productCategory";
    @l_2
    public static final String catalogObjectTypeKey = "catalogObjectType";
    @l_2
    public static final String productPriceKey = "productPrice";
    /**
     * Same value as currencyKey ("currency").
     */
    @l_2
    public static final String currencyCodeKey = "currency";
    @l_2
    public static final String productQuantityKey = "productQuantity";
    /**
     * Same value as quantityKey ("quantity").
     */
    @l_2
    public static final String quantityCountKey = "quantity";
    @l_2
    public static final String locationSelectedKey = "locationSelected";
    /**
     * Same value as priceKey; see the note on destinationTitleKey.
     */
    @l_2
    public static final String priceValueKey = "price";
    /**
     * Same value as currencyCodeKey.
     */
    @l_2
    public static final String currencyKey = "currency";
    @l_2
    public static final String productCodeKey = "productCode";
    @l_2
    public static final String itemIdKey = "item_id";
    @l_2
    public static final String orderEventIdKey = "orderEventId";
    @l_2
    public static final String itemNameKey = "item_name";
    /**
     * Same value as itemCategoryKey.
     */
    @l_2
    public static final String itemCategoryTagKey = "item_category";
    /**
     * Same value as quantityCountKey.
     */
    @l_2
    public static final String quantityKey = "quantity";
}
