package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the product_recommendation_item layout, whose only view is its root. */
public class ButtonCardBinding extends RootOnlyBinding {
    public ButtonCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
