package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the dc_delivery_order layout, whose only view is its root. */
public class ProductDetailBinding6 extends RootOnlyBinding {
    public ProductDetailBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
