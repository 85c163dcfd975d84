package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the my_profile_signout layout, whose only view is its root. */
public class ButtonLayoutBinding extends RootOnlyBinding {
    public ButtonLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
