package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the checkout_confirmation_points_earned layout, whose only view is its root. */
public class BarrierBinding extends RootOnlyBinding {
    public BarrierBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
