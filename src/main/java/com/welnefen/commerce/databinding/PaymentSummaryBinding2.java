package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the carwash_cart_item layout, whose only view is its root. */
public class PaymentSummaryBinding2 extends RootOnlyBinding {
    public PaymentSummaryBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
