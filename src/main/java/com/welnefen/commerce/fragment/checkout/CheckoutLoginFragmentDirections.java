package com.welnefen.commerce.fragment.checkout;

import b.r.a_2;
import b.r.q;

import com.welnefen.commerce.R;

public class CheckoutLoginFragmentDirections {
  private CheckoutLoginFragmentDirections() {
  }

  /**
   * Both factories return new a_2 instances that differ only in id.
   */
  public static q actionLoginSuccess() {
    return new a_2(R.id.action_login_success);
  }

  public static q actionLoginAsGuest() {
    return new a_2(R.id.action_login_as_guest);
  }
}
