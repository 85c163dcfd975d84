/*
 * Holds one checkout's fixed identity (checkout id and provider mode, set once in the constructor)
 * and its mutable display and payment options. Setters return this, so options can be chained
 * after construction; the installment flag is derived from the installment list rather than set on
 * its own.
 */
package com.zentero.mobile.connect.checkout.meta;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.provider.Connect;

/**
 * The settings of one checkout: its id and provider mode, and how the checkout screens behave.
 */
public class CheckoutSettings {

    @NonNull
    private final String checkoutId;
    @NonNull
    private final Connect.ProviderMode providerMode;
    /**
     * Starts false, so the total amount stays hidden unless it is turned on.
     */
    private boolean totalAmountVisible;
    /**
     * The only option that starts true; the holder field shows unless it is turned off.
     */
    private boolean cardHolderVisible = true;
    /**
     * Has no setter of its own; setInstallments keeps it equal to installments.length > 0.
     */
    private boolean installmentEnabled;
    /**
     * Never null: it starts empty, so installments are off by default.
     */
    @NonNull
    private Integer[] installments = new Integer[0];
    /**
     * Storing payment details and skipping the CVV both start at NEVER.
     */
    @NonNull
    private CheckoutStorePaymentDetailsMode storePaymentDetailsMode = CheckoutStorePaymentDetailsMode.NEVER;
    @NonNull
    private CheckoutSkipCVVMode skipCvvMode = CheckoutSkipCVVMode.NEVER;
    /**
     * Starts at REGEX; BINLIST has to be chosen with setBrandDetectionType.
     */
    @NonNull
    private CheckoutBrandDetectionType brandDetectionType = CheckoutBrandDetectionType.REGEX;

    public CheckoutSettings(@NonNull String checkoutId, @NonNull Connect.ProviderMode providerMode) {
        this.checkoutId = checkoutId;
        this.providerMode = providerMode;
    }

    @NonNull
    public String getCheckoutId() {
        return checkoutId;
    }

    @NonNull
    public Connect.ProviderMode getProviderMode() {
        return providerMode;
    }

    public boolean isTotalAmountVisible() {
        return totalAmountVisible;
    }

    public CheckoutSettings setTotalAmountVisible(boolean totalAmountVisible) {
        this.totalAmountVisible = totalAmountVisible;
        return this;
    }

    public boolean isCardHolderVisible() {
        return cardHolderVisible;
    }

    public CheckoutSettings setCardHolderVisible(boolean cardHolderVisible) {
        this.cardHolderVisible = cardHolderVisible;
        return this;
    }

    public boolean isInstallmentEnabled() {
        return installmentEnabled;
    }

    @NonNull
    public Integer[] getInstallments() {
        return installments;
    }

    /** Installments are offered with these counts; an empty list turns them off. */
    public CheckoutSettings setInstallments(@NonNull Integer[] installments) {
        // Stores the caller's array itself, and the enabled flag follows its length: {3, 6} turns
        // installments on, and an empty array turns them off.
        this.installments = installments;
        this.installmentEnabled = installments.length > 0;
        return this;
    }

    @NonNull
    public CheckoutStorePaymentDetailsMode getStorePaymentDetailsMode() {
        return storePaymentDetailsMode;
    }

    public CheckoutSettings setStorePaymentDetailsMode(@NonNull CheckoutStorePaymentDetailsMode mode) {
        this.storePaymentDetailsMode = mode;
        return this;
    }

    @NonNull
    public CheckoutSkipCVVMode getSkipCvvMode() {
        return skipCvvMode;
    }

    public CheckoutSettings setSkipCvvMode(@NonNull CheckoutSkipCVVMode skipCvvMode) {
        this.skipCvvMode = skipCvvMode;
        return this;
    }

    @NonNull
    public CheckoutBrandDetectionType getBrandDetectionType() {
        return brandDetectionType;
    }

    public CheckoutSettings setBrandDetectionType(@NonNull CheckoutBrandDetectionType brandDetectionType) {
        this.brandDetectionType = brandDetectionType;
        return this;
    }
}
