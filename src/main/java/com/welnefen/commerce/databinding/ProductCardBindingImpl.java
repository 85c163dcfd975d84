package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_checkout_welnefen_cash layout, whose only view is its root. */
public class ProductCardBindingImpl extends RootOnlyBinding {
    public ProductCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
