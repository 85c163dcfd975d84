package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the pdp_sauce_wings_modifier_disclaimer layout, whose only view is its root. */
public class TextLayoutBinding3 extends RootOnlyBinding {
    public TextLayoutBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
