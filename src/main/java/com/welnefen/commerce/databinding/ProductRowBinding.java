package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the store_details_address_carryout layout, whose only view is its root. */
public class ProductRowBinding extends RootOnlyBinding {
    public ProductRowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
