/*
 * Injects CheckoutActivity through its Hilt activity component once the activity's context becomes
 * available, using a listener registered in the constructor and a flag that limits injection to
 * one run.
 */
package com.welnefen.commerce.ui.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnefen.commerce.activity.ModalActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CheckoutBaseActivity extends ModalActivity {
    CheckoutBaseActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        final OnContextAvailableListener listener = new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
             inject();
          }
        };
        addOnContextAvailableListener(listener);
    }

    private boolean injected26 = false;

    @Override
    protected void inject() {
        if (!injected26) {
            // Set before injecting so a repeated callback does nothing; the casts need the runtime
            // object to implement GeneratedComponentManagerHolder and be a CheckoutActivity.
            injected26 = true;
            ((CheckoutActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CheckoutActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
