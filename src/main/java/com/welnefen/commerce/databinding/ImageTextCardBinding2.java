package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the payment_card_subscription layout, whose only view is its root. */
public class ImageTextCardBinding2 extends RootOnlyBinding {
    public ImageTextCardBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
