package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the car_wash_wallet_banner layout, whose only view is its root. */
public class ConstraintRecyclerBinding3 extends RootOnlyBinding {
    public ConstraintRecyclerBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
