/*
 * Wires Hilt into RewardsHomeFragment's attach. Either onAttach overload builds one ContextWrapper
 * around the host context and then injects once through RewardsHomeFragmentComponent. getContext
 * hands out that wrapper instead of the raw context. Nothing in this class resets the wrapper or
 * the injected flag.
 */
package com.welnefen.commerce.ui.rewards.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;

import com.welnefen.commerce.base.BaseCartNavFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.annotation.CallSuper;

public abstract class RewardsHomeFragmentBase extends BaseCartNavFragment {
  private ContextWrapper contextWrapper;

  /**
   * False until the first initContextWrapper, so before any attach getContext returns null
   * whenever the host context is null.
   */
  private boolean injectedContextFlag;

  private boolean injected = false;

  private void initContextWrapper() {
    // Built only on first use. Later attaches keep the first wrapper, which is why
    // onAttach(Activity) checks it against the new activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    if (!injected) {
      // Set before injecting, so when both onAttach overloads run for one attach, only the first
      // one injects.
      injected = true;
      ((RewardsHomeFragmentComponent) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RewardsHomeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so inflated views get the context from FragmentComponentManager.c, not the inflater's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must point at this same activity; a different activity
    // fails here with this message.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }
}
