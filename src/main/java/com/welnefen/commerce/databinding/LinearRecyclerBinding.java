package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the product_recommendations layout, whose only view is its root. */
public class LinearRecyclerBinding extends RootOnlyBinding {
    public LinearRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
