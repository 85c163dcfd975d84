package com.welnefen.commerce.ui.account.fragment;

import com.welnefen.commerce.base.BaseNavFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ContactInfoControllerFragment: the attach path of the base injects it once, through
 * ContactInfoControllerInjector.
 */
public abstract class ContactInfoControllerFragmentBase extends BaseNavFragment {

  private boolean injected = false;

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ContactInfoControllerInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ContactInfoControllerFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
