/*
 * Performs one-time Hilt injection for RewardsActivity as soon as the activity has a context, and
 * holds the LiveData for one-shot events.
 */
package com.welnefen.commerce.ui.rewards;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import com.welnefen.commerce.activity.ModalActivity;
import com.welnefen.commerce.data.OneShot;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class RewardsActivityBase extends ModalActivity {
  private boolean injected = false;

  /** The one-shot flags RewardsActivity posts as its destinations change. */
  protected final MutableLiveData<OneShot<Boolean>> oneShotEvents = new MutableLiveData<>();

  RewardsActivityBase() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available; registering later could miss that moment.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        RewardsActivityBase.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback or a direct call to
      // inject does nothing the second time.
      injected = true;
      ((RewardsActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RewardsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
