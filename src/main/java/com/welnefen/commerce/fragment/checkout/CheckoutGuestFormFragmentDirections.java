/*
 * Offers a single static factory for the guest form's success navigation action; the private
 * constructor leaves the class usable only through that static method, with no instances.
 */
package com.welnefen.commerce.fragment.checkout;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnefen.commerce.R;

public class CheckoutGuestFormFragmentDirections {
  private CheckoutGuestFormFragmentDirections() {
  }

  /**
   * Each call returns a new ActionOnlyNavDirections carrying only R.id.action_guest_form_success.
   */
  public static NavDirections actionGuestFormSuccess() {
    return new ActionOnlyNavDirections(R.id.action_guest_form_success);
  }
}
