package com.welnefen.commerce.ui.account.fragment;

import com.welnefen.commerce.base.BaseNavFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FavoriteStoreFragment: the attach path of the base injects it once, through
 * FavoriteStoreInjector.
 */
public abstract class FavoriteStoreFragmentBase extends BaseNavFragment {

  private boolean injected = false;

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((FavoriteStoreInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FavoriteStoreFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
