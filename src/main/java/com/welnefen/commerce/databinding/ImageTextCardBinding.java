package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the car_wash_payment_card_item layout, whose only view is its root. */
public class ImageTextCardBinding extends RootOnlyBinding {
    public ImageTextCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
