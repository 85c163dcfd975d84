/*
 * Hilt base class for the home fragment that wraps the fragment's context in a component-aware
 * ContextWrapper and injects HomeFragment's members through HomeFragmentComponent. On attach, the
 * wrapper is built first and injection runs after it. getContext() and the layout inflater then
 * both hand out component-aware contexts, so views and lookups resolve through the fragment
 * component. onAttach(Activity) rejects a later attach to a different activity.
 */
package com.welnefen.commerce.ui.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.welnefen.commerce.base.BaseCartNavFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HomeBaseFragment extends BaseCartNavFragment {

    private ContextWrapper componentContext13;
    private boolean contextFlag;

    /**
     * The wrapper is built lazily on first use and then kept for the fragment's life. The
     * FragmentGetContextFix flag is read at the same moment and decides what getContext() returns
     * after detach.
     */
    private void initContextWrapper() {
        if (componentContext13 == null) {
            componentContext13 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the base context gone and the fix enabled, this returns null like a plain fragment.
        // With the fix disabled, it keeps returning the wrapper built earlier.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContextWrapper();
        return componentContext13;
    }

    private boolean injected27 = false;

    // Injects this fragment's members through the generated component, only once.
    @Override
    protected void injectIfNeeded() {
        // The flag is set before inject runs. super.onAttach(context) can also reach
        // onAttach(Activity), so one attach may call this twice, and the flag keeps injection to a
        // single pass.
        if (!injected27) {
            injected27 = true;
            ((HomeFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt-aware wrapper, so views inflated by this fragment also resolve
        // through the fragment component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach because the wrapper is still null. It fails if an
        // earlier wrapper belongs to a different activity.
        Preconditions.checkState(componentContext13 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext13) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
