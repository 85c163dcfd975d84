package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the dc_challenge_component layout, whose only view is its root. */
public class ConstraintIconBinding extends RootOnlyBinding {
    public ConstraintIconBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
