package com.welnefen.commerce.ui.rewards.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.l0_2;

import com.welnefen.commerce.base.BaseNavFragment;

import dagger.hilt.android.internal.managers.g_2;

import app.core.d_2;
import app.core.f_2;

public abstract class ReferFriendFragmentBase extends BaseNavFragment {
  private ContextWrapper contextWrapper;

  private boolean injectedContextFlag;

  private boolean injected = false;

  /**
   * Runs once: later calls keep the first wrapper and the flag read alongside it.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(), this);
      injectedContextFlag = dagger.hilt.android.flags.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached there is no context to wrap unless the flag allows it.
    if (super.getContext() == null && !injectedContextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  protected void injectIfNeeded() {
    // Set before the inject call, so both onAttach overloads together inject only once.
    if (!injected) {
      injected = true;
      ((ReferFriendFragmentComponent) ((d_2) de.i_2.a(this)).t1()).inject((ReferFriendFragment) de.i_2.a(this));
    }
  }

  @Override
  @androidx.annotation.i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so inflated views get the context from g_2.c, not the inflater's own.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  @androidx.annotation.i_2
  @l0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True only before the first wrap, or while the wrapper still belongs to this activity.
    f_2.d((contextWrapper == null) || (g_2.d(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }
}
