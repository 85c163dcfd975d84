/*
 * Adds an optional CVV to the payment params; it is checked in the constructor and sent as
 * card.cvv when present.
 */
package com.zentero.mobile.connect.payment.card;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.exception.PaymentException;
import com.zentero.mobile.connect.payment.PaymentParams;

import java.util.Map;

/**
 * Card params shared by the card methods: the security code.
 */
public class BaseCardPaymentParams extends PaymentParams {

    @Nullable
    private final String cvv;

    public BaseCardPaymentParams(@NonNull String checkoutId, @Nullable String paymentBrand, @Nullable String cvv)
            throws PaymentException {
        super(checkoutId, paymentBrand);
        // A null CVV is allowed and skips the check; 12 or 12a throw ERROR_CODE_CARD_CVV, while
        // 123 or 1234 pass.
        if (cvv != null && !isCvvValid(cvv)) {
            throw new PaymentException(new PaymentError(PaymentError.ErrorCode.ERROR_CODE_CARD_CVV, "Invalid CVV.", null));
        }
        this.cvv = cvv;
    }

    @Nullable
    public String getCvv() {
        return cvv;
    }

    /** Three or four digits. */
    public static boolean isCvvValid(@Nullable String cvv) {
        // matches tests the whole string, so 12345 fails even though it begins with four digits.
        return cvv != null && cvv.matches("\\d{3,4}");
    }

    @NonNull
    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> data = super.getRequestParams();
        // A null CVV is left out entirely rather than sent empty.
        if (cvv != null) {
            data.put("card.cvv", cvv);
        }
        return data;
    }
}
