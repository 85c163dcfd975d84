package com.welnefen.commerce.fragment.checkout;

import androidx.navigation.ActionOnlyNavDirections;
import b.r.q;

import com.welnefen.commerce.R;

public class CheckoutGuestFormFragmentDirections {
  private CheckoutGuestFormFragmentDirections() {
  }

  /**
   * Each call returns a new ActionOnlyNavDirections carrying only R.id.action_guest_form_success.
   */
  public static q actionGuestFormSuccess() {
    return new ActionOnlyNavDirections(R.id.action_guest_form_success);
  }
}
