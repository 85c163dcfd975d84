/*
 * Payment params for a Google Pay token, with the brand fixed to GOOGLEPAY and the token and
 * optional holder added to the request.
 */
package com.zentero.mobile.connect.payment.googlepay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.exception.PaymentException;
import com.zentero.mobile.connect.payment.PaymentParams;

import java.util.Map;

/**
 * The params of a Google Pay payment: the wallet's payment token and the card holder it names.
 */
public class GooglePayPaymentParams extends PaymentParams {

    @NonNull
    private final String paymentToken;
    @Nullable
    private final String cardHolder;

    public GooglePayPaymentParams(@NonNull String checkoutId, @NonNull String paymentToken, @Nullable String cardHolder)
            throws PaymentException {
        super(checkoutId, "GOOGLEPAY");
        // Runs after the super constructor, so an empty checkout id is reported before an empty
        // token.
        if (paymentToken.isEmpty()) {
            throw new PaymentException(PaymentError.createMissingValueError("Missing Google Pay token."));
        }
        this.paymentToken = paymentToken;
        this.cardHolder = cardHolder;
    }

    @NonNull
    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> data = super.getRequestParams();
        // Put after the base map is built, so it replaces any addParam entry with the same key.
        data.put("googlePay.paymentToken", paymentToken);
        // An empty holder is left out, the same as a null one.
        if (cardHolder != null && !cardHolder.isEmpty()) {
            data.put("card.holder", cardHolder);
        }
        return data;
    }
}
