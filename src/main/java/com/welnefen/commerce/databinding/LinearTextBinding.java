package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the cart_offer_item layout, whose only view is its root. */
public class LinearTextBinding extends RootOnlyBinding {
    public LinearTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
