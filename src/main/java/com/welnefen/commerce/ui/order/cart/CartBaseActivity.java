/*
 * Hilt base for the cart activity. The constructor registers a context-available listener, and
 * when the activity receives its context the listener injects CartActivity's members through
 * CartActivityComponent.
 */
package com.welnefen.commerce.ui.order.cart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnefen.commerce.activity.ModalActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CartBaseActivity extends ModalActivity {

    CartBaseActivity() {
        // Registering in the constructor puts the listener in place before the context first
        // becomes available, so that callback is not missed.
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

    private boolean injected28 = false;

    // Injects this activity's members through the generated component, only once.
    @Override
    protected void inject() {
        if (!injected28) {
            // The flag is set before injecting, so a repeated context-available callback finds it
            // true and skips the call.
            injected28 = true;
            ((CartActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CartActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
