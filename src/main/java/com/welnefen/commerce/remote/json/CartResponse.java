package com.welnefen.commerce.remote.json;

import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson;
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson;
import com.welnefen.commerce.remote.json.cart.response.MessagesJson;
import com.welnefen.commerce.remote.json.menu.response.PriceJson;

import java.util.List;

import ki.m_2;

/**
 * Numeric and flag values are boxed, so they can be null; unboxing one without a check throws
 * NullPointerException.
 */
public interface CartResponse {

    @m_2
    String getType();

    @m_2
    String getPromiseType();

    @m_2
    String getCode();

    @m_2
    String getGuid();

    /**
     * Errors come in several forms here: a code, a message, a separate DDD code and a structured
     * list.
     */
    @m_2
    String getErrorCode();

    @m_2
    String getErrorMessage();

    @m_2
    String getDddErrorCode();

    @m_2
    List<HybrisErrorJson> getErrors();

    /**
     * Three tip presets plus a cap, each boxed and possibly absent.
     */
    @m_2
    Integer getTipDollarAmount1();

    @m_2
    Integer getTipDollarAmount2();

    @m_2
    Integer getTipDollarAmount3();

    @m_2
    Integer getMaxTip();

    /**
     * These cash amounts are strings, unlike the PriceJson totals below.
     */
    @m_2
    String getMaxTotalForWelnefenCash();

    @m_2
    String getWelnefenCash();

    @m_2
    String getOccasionType();

    @m_2
    Integer getEstTime();

    @m_2
    Boolean getPayOnlineDisabled();

    @m_2
    Boolean getPayAtStoreDisabled();

    @m_2
    Boolean getOffersExpired();

    @m_2
    Boolean getHasAgeRestrictedItems();

    @m_2
    Boolean getSubTotalLow();

    @m_2
    String getOrderLimitSpecialWarnMsg();

    @m_2
    String getDisplayOrderPromiseTime();

    @m_2
    String getCarryOutType();

    @m_2
    List<String> getCurbsideToolTipMsg();

    @m_2
    List<MessagesJson> getMessages();

    @m_2
    WelnefenCashWalletJson getWelnefenCashWallet();

    @m_2
    List<CartEntryJson> getEntries();

    @m_2
    List<CartEntryJson> getOosEntries();

    @m_2
    ContactInfoJson getContactInfo();

    @m_2
    PriceJson getSubTotal();

    @m_2
    PriceJson getBottleDeposit();

    @m_2
    PriceJson getDeliveryCost();

    @m_2
    PriceJson getTotalTax();

    @m_2
    PriceJson getTotalDiscounts();

    @m_2
    PriceJson getTotalPrice();

    @m_2
    PriceJson getOrderDiscounts();

    @m_2
    PriceJson getProductDiscounts();

    @m_2
    PriceJson getTotalPriceWithTax();

    @m_2
    OrderLimitDataJson getOrderLimitData();

    @m_2
    DeliveryAddressJson getDeliveryAddress();

    @m_2
    List<AppliedVoucherJson> getAppliedVouchers();

    @m_2
    List<AppliedPromotionJson> getAppliedPromotions();

    /**
     * Named with the is prefix, unlike the other Boolean getters here.
     */
    @m_2
    Boolean isCvvRequired();
}
