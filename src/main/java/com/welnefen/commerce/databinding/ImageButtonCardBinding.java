package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the checkout_curbside_pickup layout, whose only view is its root. */
public class ImageButtonCardBinding extends RootOnlyBinding {
    public ImageButtonCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
