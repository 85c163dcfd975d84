package com.welnefen.commerce.ui.account.fragment;

import com.welnefen.commerce.base.BaseNavFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DefaultCardSelectionFragment: the attach path of the base injects it once, through
 * DefaultCardSelectionInjector.
 */
public abstract class DefaultCardSelectionFragmentBase extends BaseNavFragment {

  private boolean injected = false;

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((DefaultCardSelectionInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DefaultCardSelectionFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
