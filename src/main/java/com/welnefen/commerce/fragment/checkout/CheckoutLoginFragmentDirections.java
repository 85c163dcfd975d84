/*
 * Groups the login screen's two navigation actions as static factories, one used after a
 * successful login and one for continuing as a guest; the private constructor keeps the class from
 * being instantiated, so callers use only these methods.
 */
package com.welnefen.commerce.fragment.checkout;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnefen.commerce.R;

public class CheckoutLoginFragmentDirections {
  private CheckoutLoginFragmentDirections() {
  }

  /**
   * Both factories return new ActionOnlyNavDirections instances that differ only in id.
   */
  public static NavDirections actionLoginSuccess() {
    return new ActionOnlyNavDirections(R.id.action_login_success);
  }

  public static NavDirections actionLoginAsGuest() {
    return new ActionOnlyNavDirections(R.id.action_login_as_guest);
  }
}
