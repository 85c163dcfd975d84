/*
 * Injects the product-detail activity once, as soon as its context becomes available. The
 * constructor registers an OnContextAvailableListener whose callback calls inject(). The injected
 * flag means only the first inject() call asks PdpActivityComponent to inject this instance, cast
 * to PdpActivity.
 */
package com.welnefen.commerce.ui.order.pdp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnefen.commerce.activity.ModalActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.core.UncheckedCast;

public abstract class PdpActivityBase extends ModalActivity {
    private boolean injected = false;

    PdpActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PdpActivityBase.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            (
                    (PdpActivityComponent)((GeneratedComponentManagerHolder) UncheckedCast.cast(this)).generatedComponent())
                    .inject((PdpActivity) UncheckedCast.cast(this)
            );
        }
    }
}
