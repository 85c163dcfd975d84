/*
 * Sends a transaction's request params to PaymentGateway.authorize for the provider's mode and
 * reports the outcome to a TransactionListener. The endpoint is checked and its {id} filled on the
 * caller's thread, then the gateway call is handed to the BackgroundExecutor. An approved result
 * completes the transaction with its type and redirect URL set, and anything else fails it.
 */
package com.zentero.mobile.connect.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.exception.PaymentException;
import com.zentero.mobile.connect.gateway.PaymentGateway;
import com.zentero.mobile.connect.utils.BackgroundExecutor;
import com.zentero.mobile.connect.utils.ResultCallable;

/**
 * Submits transactions to the payment gateway of its mode, off the main thread, and tells the listener the
 * outcome on the main thread: completed (SYNC, or ASYNC with a redirect URL) or failed with the gateway's error.
 */
public class PaymentProvider {

    /**
     * Used by the two-argument submitTransaction; {id} is replaced with the checkout id.
     */
    private static final String DEFAULT_ENDPOINT = "/v1/checkouts/{id}/payment";

    @NonNull
    private final Context context;
    @NonNull
    private final Connect.ProviderMode mode;
    @Nullable
    private ThreeDSWorkflowListener threeDSWorkflowListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BackgroundExecutor executor = new BackgroundExecutor();

    public PaymentProvider(@NonNull Context context, @NonNull Connect.ProviderMode mode) {
        // Keeps the application context when there is one, so the provider does not hold on to an
        // Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mode = mode;
    }

    @NonNull
    public Connect.ProviderMode getProviderMode() {
        return mode;
    }

    public void setThreeDSWorkflowListener(@Nullable ThreeDSWorkflowListener listener) {
        this.threeDSWorkflowListener = listener;
    }

    public void submitTransaction(@NonNull Transaction transaction, @NonNull TransactionListener listener)
            throws PaymentException {
        submitTransaction(transaction, DEFAULT_ENDPOINT, listener);
    }

    /** Submits to the gateway's {@code endpoint}; "{id}" in it stands for the checkout id. */
    public void submitTransaction(@NonNull Transaction transaction, @NonNull String endpoint,
                                  @NonNull TransactionListener listener) throws PaymentException {
        // Thrown synchronously, before any work is queued.
        if (endpoint.isEmpty()) {
            throw new PaymentException(PaymentError.createMissingValueError("Missing checkout endpoint."));
        }
        // Example: with checkout id abc the default endpoint becomes /v1/checkouts/abc/payment; an
        // endpoint without {id} is used unchanged.
        final String path = endpoint.replace("{id}", transaction.getPaymentParams().getCheckoutId());
        executor.execute(new ResultCallable<PaymentGateway.Result>() {
            @Override
            public PaymentGateway.Result call() {
                // mode.name() passes TEST or LIVE to the gateway.
                return PaymentGateway.authorize(mode.name(), path, transaction.getPaymentParams().getRequestParams());
            }

            @Override
            public void onSuccess(@Nullable PaymentGateway.Result result) {
                if (result != null && result.approved) {
                    // A redirect URL marks the transaction ASYNC; without one it is SYNC and its
                    // redirect URL is set to null.
                    transaction.setTransactionType(result.redirectUrl != null ? TransactionType.ASYNC : TransactionType.SYNC);
                    transaction.setRedirectUrl(result.redirectUrl);
                    listener.transactionCompleted(transaction);
                } else {
                    // A null result counts as declined, with a fixed message and no info;
                    // otherwise the gateway's message and code go into the error.
                    listener.transactionFailed(transaction, new PaymentError(PaymentError.ErrorCode.ERROR_CODE_TRANSACTION_DECLINED,
                            result != null ? result.message : "No answer from the gateway.", result != null ? result.code : null));
                }
            }

            @Override
            public void onError(@NonNull Exception error) {
                // String.valueOf turns a null exception message into the text null, so the error's
                // non-null message holds.
                mainHandler.post(() -> listener.transactionFailed(transaction,
                        new PaymentError(PaymentError.ErrorCode.ERROR_CODE_CONNECTION, String.valueOf(error.getMessage()), null)));
            }
        });
    }
}
