package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the chalk_tab_bar layout, whose only view is its root. */
public class RadioGroupBinding2 extends RootOnlyBinding {
    public RadioGroupBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
