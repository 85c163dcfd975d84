package com.welnefen.commerce.ui.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnefen.commerce.activity.ModalActivity;

import app.core.d_2;
import app.core.i_2;

public abstract class CheckoutBaseActivity extends ModalActivity {
    CheckoutBaseActivity() {
        // Injection waits for the context-available callback, which runs at the start of onCreate,
        // before the activity uses injected fields.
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
        // The guard keeps injection to one run per activity instance.
        if (!injected26) {
            injected26 = true;
            ((CheckoutActivityComponent) ((d_2) i_2.a(this)).t1()).inject((CheckoutActivity) i_2.a(this));
        }
    }
}
