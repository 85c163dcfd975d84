package com.zentero.mobile.connect.checkout.uicomponent;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.payment.CheckoutInfo;

/**
 * Payment component interface.
 *
 */
public interface PaymentComponent extends SettingsComponent {

    /**
     * Returns the payment information collected via this component.
     *
     * @return the data collected via this component
     */
    @NonNull
    CheckoutInfo getCheckoutInfo();

    /**
     * Clears the fields of this component.
     */
    void clear();

    /**
     * Call when finished with this payment component.
     */
    void reset();

    /**
     * Returns whether all the form values in this component are valid.
     * @return true - if the component state is valid, false - otherwise.
     */
    boolean isValid();

    /**
     * Check if the component has associated previously stored details.
     * @return true - has stored details, false - otherwise
     */
    boolean hasStoredDetails();
}
