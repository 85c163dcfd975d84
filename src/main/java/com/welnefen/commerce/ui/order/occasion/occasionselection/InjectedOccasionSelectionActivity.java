/*
 * Gives SelectStoreOccasionActivity its own Hilt component manager and injects it through
 * OccasionSelectionActivityComponent. The manager is created lazily and at most once, and it backs
 * generatedComponent(), injection and the saved-state holders. The order is: the context listener
 * injects when the context becomes available, onCreate sets up the saved-state holders after
 * super.onCreate, and onDestroy clears them. The default ViewModel factory is wrapped so Hilt view
 * models are created from this component.
 */
package com.welnefen.commerce.ui.order.occasion.occasionselection;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.core.UncheckedCast;

public abstract class InjectedOccasionSelectionActivity extends BaseOccasionSelectionActivity implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so a manager published by one thread is fully visible to threads that read it without
   * taking the lock.
   */
  private volatile ActivityComponentManager generatedComponentManager;

  private boolean injected = false;

  InjectedOccasionSelectionActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Hands the default creation extras to the saved-state holders.
  private void attachCreationExtras() {
    // Only an application with a generated component has a component tree.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }

  @Override
  public final ActivityComponentManager componentManager(
      ) {
    // Double-checked locking: the unlocked check handles the common case, and the second check
    // under the lock stops two threads that both saw null from creating two managers.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Overridable hook that componentManager() calls once. A subclass may return a different manager
   * before first use.
   */
  protected ActivityComponentManager createComponentManager(
      ) {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OccasionSelectionActivityComponent) generatedComponent())
          .injectSelectStoreOccasionActivity((SelectStoreOccasionActivity) UncheckedCast.cast(this));
    }

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory wraps the platform default factory, so Hilt view models get their
      // dependencies from this activity's component.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This runs after super.onCreate so the activity is fully created before the saved-state
      // holders are set up.
      attachCreationExtras();
    }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Calling componentManager() here creates the manager if nothing has used it yet, so this step
    // never sees null.
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
    }
}
