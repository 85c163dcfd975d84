package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the dc_spa_carousel_item layout, whose only view is its root. */
public class ImageCtaBinding3 extends RootOnlyBinding {
    public ImageCtaBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
