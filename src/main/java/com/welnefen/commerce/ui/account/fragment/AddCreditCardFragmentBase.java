package com.welnefen.commerce.ui.account.fragment;

import com.welnefen.commerce.base.BaseNavFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AddCreditCardFragment: the attach path of the base injects it once, through
 * AddCreditCardInjector.
 */
public abstract class AddCreditCardFragmentBase extends BaseNavFragment {

  private boolean injected = false;

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AddCreditCardInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AddCreditCardFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
