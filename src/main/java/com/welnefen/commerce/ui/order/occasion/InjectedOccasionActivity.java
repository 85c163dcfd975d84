/*
 * Injects a LocationActivity's dependencies through OccasionActivityComponent once the activity's
 * context is available. The constructor registers a context listener that calls inject(), and the
 * injected flag turns every later call into a no-op.
 */
package com.welnefen.commerce.ui.order.occasion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnefen.commerce.activity.ModalActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.core.UncheckedCast;

public abstract class InjectedOccasionActivity extends ModalActivity {
  private boolean injected = false;

  InjectedOccasionActivity() {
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

  @Override
  protected void inject() {
    // Both casts require the runtime object to be a GeneratedComponentManagerHolder and a
    // LocationActivity, or they fail with ClassCastException.
    if (!injected) {
      injected = true;
      ((OccasionActivityComponent) ((GeneratedComponentManagerHolder) UncheckedCast.cast(this)).generatedComponent())
          .injectLocationActivity((LocationActivity) UncheckedCast.cast(this));
    }

  }
}
