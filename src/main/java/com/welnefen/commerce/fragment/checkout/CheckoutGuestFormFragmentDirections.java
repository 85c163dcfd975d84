package com.welnefen.commerce.fragment.checkout;

import b.r.a_2;
import b.r.q;

import com.welnefen.commerce.R;

public class CheckoutGuestFormFragmentDirections {
  private CheckoutGuestFormFragmentDirections() {
  }

  /**
   * Each call returns a new a_2 carrying only R.id.action_guest_form_success.
   */
  public static q actionGuestFormSuccess() {
    return new a_2(R.id.action_guest_form_success);
  }
}
