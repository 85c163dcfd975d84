package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the carwash_plp_location layout, whose only view is its root. */
public class CarWashLandingBinding2 extends RootOnlyBinding {
    public CarWashLandingBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
