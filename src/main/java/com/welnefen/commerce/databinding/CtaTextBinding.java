package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the car_wash_landing_purple_banner layout, whose only view is its root. */
public class CtaTextBinding extends RootOnlyBinding {
    public CtaTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
