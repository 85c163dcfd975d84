package com.zentero.mobile.connect.provider;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.exception.PaymentError;

/**
 * Told on the main thread how a submitted transaction ended.
 */
public interface TransactionListener {

    void transactionCompleted(@NonNull Transaction transaction);

    void transactionFailed(@NonNull Transaction transaction, @NonNull PaymentError error);

    /** The payment configuration of the checkout could not be read. */
    void paymentConfigRequestFailed(@NonNull PaymentError error);
}
