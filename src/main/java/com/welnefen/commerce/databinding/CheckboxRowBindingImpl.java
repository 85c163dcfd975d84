package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the alcohol_checkout_card layout, whose only view is its root. */
public class CheckboxRowBindingImpl extends RootOnlyBinding {
    public CheckboxRowBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
