package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the dc_car_wash_single_cta layout, whose only view is its root. */
public class CtaButtonLayoutBinding2 extends RootOnlyBinding {
    public CtaButtonLayoutBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
