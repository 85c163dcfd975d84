/*
 * Hilt plumbing for CheckoutLoginFragment: attaching builds a context wrapper tied to the
 * fragment's component, then injects the fragment once through CheckoutLoginFragmentComponent.
 * getContext and the layout inflater hand out wrapped contexts, so lookups and inflated views see
 * that component.
 */
package com.welnefen.commerce.ui.checkout.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;

import com.welnefen.commerce.base.BaseNavFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.annotation.CallSuper;

public abstract class CheckoutLoginFragmentBase extends BaseNavFragment {
    @Override
    protected void injectIfNeeded() {
        if (!injectionDone) {
            // Set before injecting so the second attach path skips it; the casts need the runtime
            // object to be a GeneratedComponentManagerHolder and a CheckoutLoginFragment.
            injectionDone = true;
            ((CheckoutLoginFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CheckoutLoginFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private ContextWrapper hiltContextWrapper;
    /**
     * Assigned only while building the wrapper, so it stays false until the first attach and is
     * never reset.
     */
    private boolean hiltFlag;

    private void initContextWrapper() {
        if (hiltContextWrapper == null) {
          hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          hiltFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private boolean injectionDone = false;

    @Override
    public Context getContext() {
      // Before the first attach a missing base context yields null; once the flag is true, the
      // cached wrapper is returned even after the base context is gone.
      if (super.getContext() == null && !hiltFlag) {
        return null;
      }
      initContextWrapper();
      return hiltContextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // When the host has an activity, the super call also runs onAttach(Activity), so these two
        // steps may repeat and then do nothing.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = hiltContextWrapper;
        // Attaching to a different activity fails here, because the wrapper from the first attach
        // still leads to the old one.
        Preconditions.checkState(wrapperContext == null
                || FragmentComponentManager.findActivity(wrapperContext) == activity,
            "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
