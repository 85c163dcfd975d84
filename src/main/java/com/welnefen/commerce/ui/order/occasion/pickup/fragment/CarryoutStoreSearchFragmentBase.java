package com.welnefen.commerce.ui.order.occasion.pickup.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.welnefen.commerce.base.BaseNavFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.core.ChainedProvider;
import core.Preconditions;
import app.core.UncheckedCast;

/**
 * Attach hooks create the context wrapper first and then inject, so fields are filled before any
 * later lifecycle call.
 */
public abstract class CarryoutStoreSearchFragmentBase extends BaseNavFragment {
    /**
     * This flag is set before the inject call, so a second attach never injects twice.
     */
    private boolean injected = false;

    private ContextWrapper contextWrapper;
    private boolean contextDisabled;

    private void initContextWrapper() {
        // The wrapper is built once and reused on later attaches, which is why onAttach(Activity)
        // checks the activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When no host is attached and the flag is off, this returns null rather than wrapping a
        // null context.
        if (super.getContext() == null && !contextDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((CarryoutStoreSearchFragmentComponent) ((ChainedProvider) UncheckedCast.cast(this)).generatedComponent()).inject((CarryoutStoreSearchFragment) UncheckedCast.cast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    // Making the Fragment use the layout inflater with injection.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this fragment get the wrapped context and so see the injected
        // components.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment could attach to a new activity while holding the old wrapper, so
        // that case fails here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
