package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the dc_carousel_panel_item layout, whose only view is its root. */
public class CtaImageCardBinding extends RootOnlyBinding {
    public CtaImageCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
