/*
 * Defers Hilt member injection until the activity has a context, then casts itself to the holder
 * of its generated component and passes itself to the CarWashLocationInjector entry point.
 */
package com.welnefen.commerce.ui.carwash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnefen.commerce.activity.ModalActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.core.UncheckedCast;

/**
 * Base of {@link CarWashLocationActivity} that injects it once a context is available.
 **/
public abstract class CarWashLocationBaseActivity extends  ModalActivity {
    /**
     * Keeps injection to at most once per instance, even if inject() runs again.
     */
    private boolean injected22 = false;

    CarWashLocationBaseActivity() {
        // Registered in the constructor so the listener is in place before the first context is
        // made available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    protected void inject() {
        if (!injected22) {
            // Set before injecting, so a repeated call during or after injection returns at once.
            injected22 = true;
            ((CarWashLocationInjector) ((GeneratedComponentManagerHolder) UncheckedCast.cast(this)).generatedComponent()).inject(UncheckedCast.cast(this));
        }
    }

}
