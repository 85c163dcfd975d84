/*
 * Base fragment that owns a lazily built FragmentComponentManager and uses it for Hilt injection.
 * On attach it wraps the base context, then injects through the FragmentEntryPoint taken from
 * generatedComponent(). getContext and the layout inflater hand out the component context wrapper,
 * and the default ViewModel factory is wrapped by Hilt's fragment factory. The wrapper and the
 * injected flag are each set once per instance, so repeated attach calls don't redo either step.
 */
package com.welnefen.commerce.base;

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
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the base context on first need; getContext returns it from then on.
     */
    private ContextWrapper componentContext;
    private boolean contextAvailable;
    /**
     * Volatile, so a thread that sees it non-null in componentManager's unlocked check also sees a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is built, and
        // the inner check stops a thread that waited on the lock from creating a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Not attached yet: report no context unless the get-context fix is turned off
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory, so ViewModels requested through
        // the default factory go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Hook called at most once per instance, by componentManager under componentLock; a subclass
     * override runs there and not in the constructor.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting so repeated calls from either onAttach inject once; UnsafeCasts.unsafeCast(this)
            // must yield a BaseNavFragment or the cast throws.
            injected = true;
            ((FragmentEntryPoint) generatedComponent()).inject((BaseNavFragment) UnsafeCasts.unsafeCast(this));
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Builds the manager through componentManager if nothing has done so yet, then returns its
        // component.
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when a wrapper from an earlier attach belongs to another activity; a first attach
        // passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
