package com.welnefen.commerce.fragment.checkout;

import androidx.navigation.ActionOnlyNavDirections;
import b.r.q;

import com.welnefen.commerce.R;

public class CheckoutLoginFragmentDirections {
  private CheckoutLoginFragmentDirections() {
  }

  /**
   * Both factories return new ActionOnlyNavDirections instances that differ only in id.
   */
  public static q actionLoginSuccess() {
    return new ActionOnlyNavDirections(R.id.action_login_success);
  }

  public static q actionLoginAsGuest() {
    return new ActionOnlyNavDirections(R.id.action_login_as_guest);
  }
}
