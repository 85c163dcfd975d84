package com.zentero.mobile.connect.checkout.uicomponent.paymentmethodselection;

import com.zentero.mobile.connect.checkout.uicomponent.ComponentListener;

/**
 * Implemented by a fragment containing methods to interact with the Payment Method Selection
 * screen.
 */
public interface PaymentMethodSelectionComponent
    extends ComponentListener<PaymentMethodSelectionView> {
}
