package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_custom_welnefen_cash layout, whose only view is its root. */
public class FragmentCustomCashBinding extends RootOnlyBinding {
    public FragmentCustomCashBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
