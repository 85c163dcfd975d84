package com.zentero.mobile.connect.exception;

import androidx.annotation.NonNull;

/**
 * Thrown when payment params are invalid or a transaction cannot be submitted; carries the {@link PaymentError}.
 */
public class PaymentException extends Exception {

    @NonNull
    private final PaymentError error;

    public PaymentException(@NonNull PaymentError error) {
        super(error.getErrorMessage());
        this.error = error;
    }

    @NonNull
    public PaymentError getError() {
        return error;
    }
}
