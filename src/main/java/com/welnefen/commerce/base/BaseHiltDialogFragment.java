/*
 * Gives a dialog fragment Hilt injection on attach. The first onAttach call wraps the base context
 * in a component context and runs the ActivityEntryPoint injection. Afterward, getContext and the
 * layout inflater expose that wrapper instead of the raw context. The wrapper and the injection
 * flag are each set once per instance, so both onAttach overloads can run without injecting twice.
 */
package com.welnefen.commerce.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltDialogFragment extends BaseNavFragment {
    /**
     * Created from the base context on first need and then kept; getContext returns it in place of
     * the base context.
     */
    private ContextWrapper componentContext2;
    /**
     * Read from the fix flag at the same moment the wrapper is built; when true, getContext
     * returns the wrapper even while the base context is null.
     */
    private boolean contextAvailable2;
    private boolean injected3 = false;

    private void initContextWrapper() {
        if (componentContext2 == null) {
            componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Not attached yet: report no context unless the get-context fix is turned off
        if (super.getContext() == null && !contextAvailable2) {
            return null;
        }
        initContextWrapper();
        return componentContext2;
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected3) {
            // Set before injecting, so repeated calls inject once. Injection uses the component
            // from UnsafeCasts.unsafeCast(this) cast to GeneratedComponentManagerHolder and targets a BaseOptOutFragment; a wrong type throws
            // ClassCastException.
            injected3 = true;
            ((ActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BaseOptOutFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    /**
     * Clones the parent's inflater with a component wrapper around it, so views inflated for this
     * fragment get the fragment's component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext2;
        // Fails if an earlier attach built the wrapper for a different activity; a first attach
        // passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
