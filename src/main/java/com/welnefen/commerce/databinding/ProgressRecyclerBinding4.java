package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_car_wash_payment_methods layout, whose only view is its root. */
public class ProgressRecyclerBinding4 extends RootOnlyBinding {
    public ProgressRecyclerBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
