/*
 * Hilt base for CheckoutRedeemPointsFragment that owns its FragmentComponentManager and serves the
 * generated component itself. Attaching builds a context wrapper and then injects the fragment
 * once through CheckoutRedeemPointsFragmentComponent, reached via generatedComponent. getContext,
 * the layout inflater and the default view-model factory all route through Hilt, so lookups,
 * inflated views and view models see the fragment's component.
 */
package com.welnefen.commerce.ui.checkout.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class CheckoutRedeemPointsFragmentBase extends BaseCheckoutFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager shows a fully built manager to
     * other threads; componentLock guards that creation.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;
    private ContextWrapper hiltContextWrapper;
    private boolean hiltFlag;

    private void initHiltContext() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // The flag is set only when the wrapper is built, so before the first attach a missing
        // base context yields null; once it is true, the cached wrapper is returned even after the
        // base context is gone.
        if (super.getContext() == null && !hiltFlag) {
            return null;
        }
        initHiltContext();
        return hiltContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's, so view models requested from this fragment can
        // be built by Hilt, with the inherited factory used for the others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        // When the host has an activity, the super call also runs onAttach(Activity), so these
        // steps may repeat and then do nothing.
        injectRedeemPointsFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock and again inside it, so concurrent callers create at most
        // one manager; createComponentManager runs only inside the lock.
        if (componentManager == null) synchronized (componentLock) {
            if (componentManager == null) componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = hiltContextWrapper;
        // Attaching to a different activity fails here, because the wrapper kept from the first
        // attach still leads to the old one; with no wrapper yet the check passes.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initHiltContext();
        injectRedeemPointsFragment();
    }

    protected void injectRedeemPointsFragment() {
        if (!injectionDone) {
            // Set before injecting so the second attach path skips it; the cast holds only if the
            // generated component implements CheckoutRedeemPointsFragmentComponent.
            injectionDone = true;
            ((CheckoutRedeemPointsFragmentComponent) generatedComponent())
                    .inject((CheckoutRedeemPointsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
