package com.welnefen.commerce.remote.json;

import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson;
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson;
import com.welnefen.commerce.remote.json.cart.response.MessagesJson;
import com.welnefen.commerce.remote.json.menu.response.PriceJson;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Numeric and flag values are boxed, so they can be null; unboxing one without a check throws
 * NullPointerException.
 */
public interface CartResponse {

    @Nullable
    String getType();

    @Nullable
    String getPromiseType();

    @Nullable
    String getCode();

    @Nullable
    String getGuid();

    /**
     * Errors come in several forms here: a code, a message, a separate DDD code and a structured
     * list.
     */
    @Nullable
    String getErrorCode();

    @Nullable
    String getErrorMessage();

    @Nullable
    String getDddErrorCode();

    @Nullable
    List<HybrisErrorJson> getErrors();

    /**
     * Three tip presets plus a cap, each boxed and possibly absent.
     */
    @Nullable
    Integer getTipDollarAmount1();

    @Nullable
    Integer getTipDollarAmount2();

    @Nullable
    Integer getTipDollarAmount3();

    @Nullable
    Integer getMaxTip();

    /**
     * These cash amounts are strings, unlike the PriceJson totals below.
     */
    @Nullable
    String getMaxTotalForWelnefenCash();

    @Nullable
    String getWelnefenCash();

    @Nullable
    String getOccasionType();

    @Nullable
    Integer getEstTime();

    @Nullable
    Boolean getPayOnlineDisabled();

    @Nullable
    Boolean getPayAtStoreDisabled();

    @Nullable
    Boolean getOffersExpired();

    @Nullable
    Boolean getHasAgeRestrictedItems();

    @Nullable
    Boolean getSubTotalLow();

    @Nullable
    String getOrderLimitSpecialWarnMsg();

    @Nullable
    String getDisplayOrderPromiseTime();

    @Nullable
    String getCarryOutType();

    @Nullable
    List<String> getCurbsideToolTipMsg();

    @Nullable
    List<MessagesJson> getMessages();

    @Nullable
    WelnefenCashWalletJson getWelnefenCashWallet();

    @Nullable
    List<CartEntryJson> getEntries();

    @Nullable
    List<CartEntryJson> getOosEntries();

    @Nullable
    ContactInfoJson getContactInfo();

    @Nullable
    PriceJson getSubTotal();

    @Nullable
    PriceJson getBottleDeposit();

    @Nullable
    PriceJson getDeliveryCost();

    @Nullable
    PriceJson getTotalTax();

    @Nullable
    PriceJson getTotalDiscounts();

    @Nullable
    PriceJson getTotalPrice();

    @Nullable
    PriceJson getOrderDiscounts();

    @Nullable
    PriceJson getProductDiscounts();

    @Nullable
    PriceJson getTotalPriceWithTax();

    @Nullable
    OrderLimitDataJson getOrderLimitData();

    @Nullable
    DeliveryAddressJson getDeliveryAddress();

    @Nullable
    List<AppliedVoucherJson> getAppliedVouchers();

    @Nullable
    List<AppliedPromotionJson> getAppliedPromotions();

    /**
     * Named with the is prefix, unlike the other Boolean getters here.
     */
    @Nullable
    Boolean isCvvRequired();
}
