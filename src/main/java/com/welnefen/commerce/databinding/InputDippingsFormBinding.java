package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the pdp_sauce_wings_modifier_item layout, whose only view is its root. */
public class InputDippingsFormBinding extends RootOnlyBinding {
    public InputDippingsFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
