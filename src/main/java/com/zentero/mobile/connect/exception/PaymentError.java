/*
 * Value describing an SDK failure: an ErrorCode, a message and optional extra info, built by the
 * constructor or by factories that fix the code and, for the bank account cases, the message too.
 * PaymentException carries one, and toString joins the parts for logs.
 */
package com.zentero.mobile.connect.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An error of the payment SDK: a code, a message for the log and, where known, more detail.
 */
public class PaymentError {

    /**
     * The card codes are used by the card params constructors, and TRANSACTION_DECLINED and
     * CONNECTION by PaymentProvider; the rest come from the factories below.
     */
    public enum ErrorCode {
        ERROR_CODE_GENERAL,
        ERROR_CODE_MISSING_VALUE,
        ERROR_CODE_BANK_ACCOUNT_HOLDER,
        ERROR_CODE_BANK_ACCOUNT_NUMBER,
        ERROR_CODE_BANK_ACCOUNT_ROUTING_NUMBER,
        ERROR_CODE_CARD_NUMBER,
        ERROR_CODE_CARD_EXPIRY,
        ERROR_CODE_CARD_CVV,
        ERROR_CODE_TRANSACTION_DECLINED,
        ERROR_CODE_CONNECTION
    }

    @NonNull
    private final ErrorCode errorCode;
    @NonNull
    private final String errorMessage;
    /**
     * Null when there is nothing beyond the message; PaymentProvider puts the gateway's result
     * code here.
     */
    @Nullable
    private final String errorInfo;

    public PaymentError(@NonNull ErrorCode errorCode, @NonNull String errorMessage, @Nullable String errorInfo) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorInfo = errorInfo;
    }

    @NonNull
    public ErrorCode getErrorCode() {
        return errorCode;
    }

    @NonNull
    public String getErrorMessage() {
        return errorMessage;
    }

    @Nullable
    public String getErrorInfo() {
        return errorInfo;
    }

    @NonNull
    public static PaymentError createError(@NonNull String message) {
        return new PaymentError(ErrorCode.ERROR_CODE_GENERAL, message, null);
    }

    @NonNull
    public static PaymentError createMissingValueError(@NonNull String message) {
        return new PaymentError(ErrorCode.ERROR_CODE_MISSING_VALUE, message, null);
    }

    @NonNull
    public static PaymentError getBankAccountHolderError() {
        return new PaymentError(ErrorCode.ERROR_CODE_BANK_ACCOUNT_HOLDER, "Invalid bank account holder.", null);
    }

    @NonNull
    public static PaymentError getBankAccountNumberError() {
        return new PaymentError(ErrorCode.ERROR_CODE_BANK_ACCOUNT_NUMBER, "Invalid bank account number.", null);
    }

    @NonNull
    public static PaymentError getBankAccountRoutingNumberError() {
        return new PaymentError(ErrorCode.ERROR_CODE_BANK_ACCOUNT_ROUTING_NUMBER, "Invalid routing number.", null);
    }

    @NonNull
    @Override
    public String toString() {
        // Example: code ERROR_CODE_CARD_CVV with message Invalid CVV. and no info gives
        // ERROR_CODE_CARD_CVV: Invalid CVV.; with info X the text ends with (X).
        return errorCode + ": " + errorMessage + (errorInfo != null ? " (" + errorInfo + ")" : "");
    }
}
