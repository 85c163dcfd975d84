package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the store_amenity_cell layout, whose only view is its root. */
public class ImageLinearTextBinding extends RootOnlyBinding {
    public ImageLinearTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
