package com.welnefen.commerce.ui.order.occasion.occasionselection.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welnefen.commerce.fragment.BaseFragment;

import app.core.ChainedProvider;
import app.core.Preconditions;
import app.core.UncheckedCast;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectedOccasionSelectorFragment extends BaseFragment implements ChainedProvider {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Created once; later attaches reuse the first wrapper, which is why onAttach(Activity) checks
   * that the activity is unchanged.
   */
  private void initComponentContext() {
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

  @Override
  public final FragmentComponentManager componentManager() {
      // Double-checked locking on a volatile field, so the manager is built once even when two
      // threads ask first.
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }

  @Override
  public Context getContext() {
        // While detached this returns null, unless the context fix flag is disabled; then the
        // earlier wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initComponentContext();
        return componentContext;
    }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }

  protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
      }

  protected void inject() {
    // Both onAttach overloads call this, and the flag keeps injection to the first.
    if (!injected) {
      injected = true;
      ((OccasionSelectorFragmentComponent) generatedComponent())
          .injectOccasionSelectorFragment((OccasionSelectorFragment) UncheckedCast.cast(this));
    }
  }

  @Override
    @CallSuper
    public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is set up before injecting, so injection and later getContext calls see the
      // component-aware context.
      initComponentContext();
      inject();
    }

  @Override
      public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper around the inflater's context so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }

  @Override
      public final Object generatedComponent() {
        return componentManager().generatedComponent();
      }

  @CallSuper
      @MainThread
      @Override
      public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when the fragment is reattached to another activity, since the cached wrapper
        // still belongs to the first.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
      }
}
