package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the food_menu_item layout, whose only view is its root. */
public class ImageOverlayBinding extends RootOnlyBinding {
    public ImageOverlayBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
