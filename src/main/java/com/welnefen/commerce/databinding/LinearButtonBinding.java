package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the carwash_cart_applied_coupon layout, whose only view is its root. */
public class LinearButtonBinding extends RootOnlyBinding {
    public LinearButtonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
