/*
 * Holds one submission: the payment params are fixed at construction, while the transaction type
 * and redirect URL start null. Only code in this package can change them, because their setters
 * are package-private.
 */
package com.zentero.mobile.connect.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.payment.PaymentParams;

/**
 * One submission of payment params; the provider sets its type and the gateway's redirect URL, if any.
 */
public class Transaction {

    @NonNull
    private final PaymentParams paymentParams;
    @Nullable
    private TransactionType transactionType;
    @Nullable
    private String redirectUrl;

    public Transaction(@NonNull PaymentParams paymentParams) {
        this.paymentParams = paymentParams;
    }

    @NonNull
    public PaymentParams getPaymentParams() {
        return paymentParams;
    }

    @Nullable
    public TransactionType getTransactionType() {
        return transactionType;
    }

    /**
     * Package-private, so a TransactionListener outside this package can read the type but cannot
     * change it.
     */
    void setTransactionType(@Nullable TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    @Nullable
    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * Left null when the gateway gives no redirect, so readers must check for null before opening
     * it.
     */
    void setRedirectUrl(@Nullable String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
