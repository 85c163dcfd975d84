package com.zentero.mobile.connect.checkout.uicomponent.card;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.uicomponent.ComponentView;

import java.util.Set;

/**
 * Card component view interface.
 */
public interface CardComponentView extends ComponentView<CardPaymentView> {

    /**
     * Get the EditText for entering card holder name.
     *
     * @return {@code EditText}
     */
    @NonNull
    EditText getHolderNameField();

    /**
     * Get the EditText that will be used for entering the credit card number.
     *
     * @return {@code EditText}
     */
    @NonNull
    EditText getCardNumberField();

    /**
     * Get the EditText for entering the card expiry date.
     *
     * @return {@code EditText}
     */
    @NonNull
    EditText getExpiryDateField();

    /**
     * Get the EditText for entering the card security code.
     *
     * @return {@code EditText}
     */
    @NonNull
    EditText getCvvField();

    /**
     * Get the EditText for entering the phone number.
     *
     * @return {@code EditText}
     */
    @Nullable
    default EditText getPhoneNumberField() {
        // Returning null means the layout has no phone fields. Phone code and phone number are set
        // up only when both getters return a view, so overriding just one leaves both unused.
        return null;
    }

    /**
     * Get the EditText for entering the phone call code.
     *
     * @return {@code EditText}
     */
    @Nullable
    default EditText getPhoneCodeField() {
        // Must be overridden together with getPhoneNumberField for phone input to be set up.
        return null;
    }

    /**
     * Sets the selected brand.
     *
     * @param brand string alias of a brand
     */
    void setBrand(@Nullable String brand);

    /**
     * Shows the detected brands.
     *
     * @param brands the detected brands
     */
    void showBrands(@NonNull Set<String> brands);
}
