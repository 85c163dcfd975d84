package com.zentero.mobile.connect.checkout.uicomponent.card;

import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.uicomponent.PaymentComponent;

/**
 * Card payment component interface.
 *
 */
public interface CardPaymentView extends PaymentComponent {

    /**
     * Set the number of installments.
     * @param installments installments
     */
    void setInstallments(int installments);

    /**
     * Returns currently selected payment brand.
     * @return payment brand
     */
    @Nullable
    String getPaymentBrand();

    /**
     * Store payment details predicate default value.
     *
     * @param storePaymentDetails - value
     */
    void setStorePaymentDetails(boolean storePaymentDetails);

    /**
     * Sets a payment brand
     *
     * @param paymentBrand - the payment brand to be set
     */
    void setPaymentBrand(@Nullable String paymentBrand);

    /**
     * Starts card scanning using NFC or Camera.
     */
    void startCardScan();

    /**
     * Checks if NFC or Camera is available on the device.
     * @return {@code true} if card scanning is possible, {@code false} otherwise.
     */
    boolean canScanCard();
}
