package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the citrus_ad_banner_layout layout, whose only view is its root. */
public class ShapeableImageBinding2 extends RootOnlyBinding {
    public ShapeableImageBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
