package com.zentero.mobile.connect.checkout.uicomponent.card.token;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.checkout.uicomponent.PaymentComponent;
import com.zentero.mobile.connect.payment.token.Card;

/**
 * Implemented by fragments containing all data related to Tokenized Cards payments.
 */
public interface CardTokenData extends PaymentComponent {

    /**
     * Retrieves the specific {@link Card} data.
     *
     * @return The parameters for a card payment.
     */
    @NonNull
    Card getCardToken();

    /**
     * Retrieves available installment options for a particular brand.
     * @return Array of available installments options.
     */
    @NonNull
    Integer[] getInstallmentOptions();

    /**
     * Callback for when an installment count as been set.
     *
     * @param installmentCount the number of selected installments.
     */
    void setInstallmentCount(int installmentCount);

    /**
     * Retrieves the payment brand for the Tokenized Card.
     *
     * @return The card payment brand.
     */
    @NonNull
    String getBrand();
}
