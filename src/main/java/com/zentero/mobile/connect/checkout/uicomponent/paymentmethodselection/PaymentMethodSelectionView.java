package com.zentero.mobile.connect.checkout.uicomponent.paymentmethodselection;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.checkout.meta.PaymentMethod;
import com.zentero.mobile.connect.checkout.uicomponent.SettingsComponent;
import com.zentero.mobile.connect.payment.CheckoutInfo;

/**
 * Implemented by fragments that interact with {@link PaymentMethodSelectionComponent}.
 */
public interface PaymentMethodSelectionView extends SettingsComponent {

  /**
   * These are the methods the screen lists. selectPaymentMethod takes one entry from this list,
   * and reset clears that selection.
   */
  @NonNull
  PaymentMethod[] getPaymentMethods();

  @NonNull
  CheckoutInfo getCheckoutInfo();

  /**
   * Marks a {@link PaymentMethod} from the component's list of payment methods as selected.
   *
   * @param paymentMethod The payment method to select.
   */
  void selectPaymentMethod(@NonNull PaymentMethod paymentMethod);

  /**
   * Reset the payment method selection.
   */
  void reset();
}
