package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the pdp_wings_style_item layout, whose only view is its root. */
public class ConstraintTextImageBinding2 extends RootOnlyBinding {
    public ConstraintTextImageBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
