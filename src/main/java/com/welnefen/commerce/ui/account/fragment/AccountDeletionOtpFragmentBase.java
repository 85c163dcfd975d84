package com.welnefen.commerce.ui.account.fragment;

import com.welnefen.commerce.base.BaseOptOutFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AccountDeletionOtpFragment: the attach path of the base injects it once, through
 * AccountDeletionOtpInjector.
 */
public abstract class AccountDeletionOtpFragmentBase extends BaseOptOutFragment {

  private boolean injected = false;

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AccountDeletionOtpInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AccountDeletionOtpFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
