/*
 * Base of the payment params: it checks the checkout id on construction and collects extra
 * key-value fields. getRequestParams merges these with the brand and the shopper result URL into
 * the map the gateway receives, and subclasses override it to add their own fields on top.
 */
package com.zentero.mobile.connect.payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.exception.PaymentException;

import java.util.HashMap;
import java.util.Map;

/**
 * The checkout id, the payment brand and the extra parameters of a payment; the base of each payment method's params.
 */
public class PaymentParams {

    @NonNull
    private final String checkoutId;
    @Nullable
    private final String paymentBrand;
    @Nullable
    private String shopperResultUrl;
    private final Map<String, String> params = new HashMap<>();

    public PaymentParams(@NonNull String checkoutId, @Nullable String paymentBrand) throws PaymentException {
        // An empty id throws before any field is set, so no instance exists without one.
        if (checkoutId.isEmpty()) {
            throw new PaymentException(PaymentError.createMissingValueError("Missing checkout id."));
        }
        this.checkoutId = checkoutId;
        this.paymentBrand = paymentBrand;
    }

    @NonNull
    public String getCheckoutId() {
        return checkoutId;
    }

    @Nullable
    public String getPaymentBrand() {
        return paymentBrand;
    }

    @Nullable
    public String getShopperResultUrl() {
        return shopperResultUrl;
    }

    public PaymentParams setShopperResultUrl(@Nullable String shopperResultUrl) {
        this.shopperResultUrl = shopperResultUrl;
        return this;
    }

    public PaymentParams addParam(@NonNull String key, @NonNull String value) {
        params.put(key, value);
        return this;
    }

    /** The fields sent to the gateway. */
    @NonNull
    public Map<String, String> getRequestParams() {
        // Copies params into a fresh map on each call, so callers and subclasses can add to the
        // result without changing this object; paymentBrand and shopperResultUrl are put afterward
        // and replace any addParam entry with the same key.
        Map<String, String> data = new HashMap<>(params);
        if (paymentBrand != null) {
            data.put("paymentBrand", paymentBrand);
        }
        if (shopperResultUrl != null) {
            data.put("shopperResultUrl", shopperResultUrl);
        }
        return data;
    }
}
