package com.welnefen.commerce.ui.account.fragment;

import com.welnefen.commerce.base.BaseOptOutFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ChangeEmailFragment: the attach path of the base injects it once, through
 * ChangeEmailInjector.
 */
public abstract class ChangeEmailFragmentBase extends BaseOptOutFragment {

  private boolean injected = false;

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ChangeEmailInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChangeEmailFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
