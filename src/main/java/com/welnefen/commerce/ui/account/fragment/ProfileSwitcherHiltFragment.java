package com.welnefen.commerce.ui.account.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * This class extends Fragment directly and owns its component manager. Injection casts this
 * instance's generatedComponent() result to ProfileSwitcherInjector.
 */
@Instrumented
public abstract class ProfileSwitcherHiltFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public Trace _nr_trace;

  private ContextWrapper contextWrapper;
  private boolean contextFlag;

  /**
   * Creates a fragment with the given layout resource id.
   *
   * @param contentLayoutId The layout identifier to be inflated.
   */
  ProfileSwitcherHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  ProfileSwitcherHiltFragment() {}

  /**
   * The wrapper is built once and never reset. Until it runs, contextFlag is false and a detached
   * getContext() returns null.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Every call goes through componentManager(), so the manager exists before the first delegation.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  /**
   * Hilt view models for this fragment are resolved first, and the default factory is kept as the
   * delegate.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call, or one after a failed injection,
      // never injects twice.
      injected = true;
      ((ProfileSwitcherInjector) generatedComponent()).inject((ProfileSwitcherFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach also calls onAttach(Activity) when an activity hosts the fragment. The null
    // check and the injected flag make that second pass a no-op.
    super.onAttach(context);
    // This runs before injection, so getContext() already returns the wrapper while members are
    // injected.
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped for this fragment, not just the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper that was already built must belong to this same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  
  @Override
  public void onStart() {
    super.onStart();
  }

  
  @Override
  public void onStop() {
    super.onStop();
  }

  @Override()
  public void _nr_setTrace(Trace trace) {
    try {
      this._nr_trace = trace;
    }
    catch (Exception e) {
    } 

  }

  /**
   * The field is volatile so the unlocked first read in componentManager() sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * This lock is private to the instance, so no outside code can contend on it.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;
}
