/*
 * Makes a DeliveryStoreDetailsFragment injectable by Hilt. On attach it wraps the host context in
 * a component-aware ContextWrapper and injects once through DeliveryStoreDetailsComponent. The
 * same wrapper is then returned by getContext(), and a wrapper around the inflater backs
 * onGetLayoutInflater, so views and lookups see the fragment's component. The injected flag and
 * the null check on the wrapper mean both onAttach overloads can run without repeating the work.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.welnefen.commerce.base.BaseNavFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import app.core.UncheckedCast;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectedDeliveryFragment extends BaseNavFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Builds the wrapper and reads the context-fix flag only on the first call. Later calls keep
   * that wrapper even if the fragment is reattached to another context.
   */
  private void initContextWrapper() {
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

  @Override
  public Context getContext() {
      // When the fix is enabled, a detached fragment reports null like a plain fragment. When it
      // is disabled, the wrapper built earlier is still returned after detach.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initContextWrapper();
      return componentContext;
    }

  @Override
  protected void injectIfNeeded() {
      // Setting the flag before injecting means a second onAttach does not inject again. The casts
      // need the object to be both a GeneratedComponentManagerHolder and a
      // DeliveryStoreDetailsFragment.
      if (!injected) {
        injected = true;
        ((DeliveryStoreDetailsComponent) ((GeneratedComponentManagerHolder) UncheckedCast.cast(this)).generatedComponent())
            .injectDeliveryStoreDetails((DeliveryStoreDetailsFragment) UncheckedCast.cast(this));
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
      // The inflater is cloned with a context wrapped around it, so views inflated by this
      // fragment resolve the fragment's component rather than only the activity's.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,
          this));
    }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a repeat attach, the existing wrapper must belong to the same activity. A retained
    // fragment reattached to a new activity fails here with the given message.
    Preconditions.checkState(wrapper == null ||
        FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }
}
