package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the dc_car_wash_subscription_cta layout, whose only view is its root. */
public class CtaTextCardBinding extends RootOnlyBinding {
    public CtaTextCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
