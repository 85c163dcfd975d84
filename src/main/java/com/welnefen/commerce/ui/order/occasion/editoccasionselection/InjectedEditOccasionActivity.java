/*
 * Injects an EditSelectedOccasionActivity through EditOccasionActivityComponent. The constructor
 * registers a listener, so injection runs as soon as the activity's context is available. The
 * injected flag makes later calls to inject() do nothing.
 */
package com.welnefen.commerce.ui.order.occasion.editoccasionselection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnefen.commerce.activity.ModalActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.core.UncheckedCast;

public abstract class InjectedEditOccasionActivity extends ModalActivity {
  private boolean injected = false;

  InjectedEditOccasionActivity() {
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
    // The casts require the runtime object to be a GeneratedComponentManagerHolder and an
    // EditSelectedOccasionActivity, or they throw ClassCastException.
    if (!injected) {
      injected = true;
      ((EditOccasionActivityComponent) ((GeneratedComponentManagerHolder) UncheckedCast.cast(this)).generatedComponent())
          .injectEditSelectedOccasionActivity((EditSelectedOccasionActivity) UncheckedCast.cast(this));
    }

  }
}
