package com.welnefen.commerce.ui.carwash.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.welnefen.commerce.base.BaseNavFragment;

import app.core.ChainedProvider;
import core.Preconditions;
import app.core.UncheckedCast;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base of {@link SubscriptionCarWashFragment} that wraps its context and injects it on attach.
 **/
public abstract class SubscriptionCarWashFragmentBase extends BaseNavFragment {
    /**
     * Created on first need and never replaced, so every caller sees the same wrapper.
     */
    private ContextWrapper componentContext11;
    private boolean contextCheckDisabled;
    private boolean injected24 = false;

    private void initContextWrapper() {
        // Both fields are set only on the first call. Until then contextCheckDisabled is false.
        if (componentContext11 == null) {
            componentContext11 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCheckDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a host context there is nothing to wrap yet, unless the check is disabled.
        if (super.getContext() == null && !contextCheckDisabled) {
            return null;
        }

        // Callers get the wrapper, not the host context.
        initContextWrapper();
        return componentContext11;
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected24) {
            // Set before injecting, so a second call from either onAttach overload does nothing.
            injected24 = true;
            ((SubscriptionCarWashFragmentInjector) ((ChainedProvider) UncheckedCast.cast(this)).generatedComponent()).inject(UncheckedCast.cast(this));
        }

    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection runs.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated by a clone built from the FragmentComponentManager.c result, not by the host inflater.
        return layoutInflater.cloneInContext( FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper, so the check sees the wrapper from any earlier attach.
        // On the first attach it is null and passes.
        ContextWrapper wrappedContext = componentContext11;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
