package com.welnefen.commerce.fragment.checkout;

import androidx.navigation.ActionOnlyNavDirections;
import b.r.q;

import com.welnefen.commerce.R;

public class CheckoutContainerFragmentDirections {
  /**
   * Private so this holder of static factories is never instantiated.
   */
  private CheckoutContainerFragmentDirections() {
  }

  public static q actionCheckoutSuccess() {
    return new ActionOnlyNavDirections(R.id.action_checkout_success);
  }
}
