package com.welnefen.commerce.ui.account.fragment;

import com.welnefen.commerce.base.BaseLegalLinks;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AccountNotificationsFragment: the attach path of the base injects it once, through
 * AccountNotificationsInjector.
 */
public abstract class AccountNotificationsFragmentBase extends BaseLegalLinks {

  private boolean injected = false;

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AccountNotificationsInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AccountNotificationsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
