package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_checkout_confirmation layout, whose only view is its root. */
public class OrderConfirmationBinding extends RootOnlyBinding {
    public OrderConfirmationBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
