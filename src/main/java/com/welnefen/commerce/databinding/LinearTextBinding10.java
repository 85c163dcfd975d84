package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the stores_error_state layout, whose only view is its root. */
public class LinearTextBinding10 extends RootOnlyBinding {
    public LinearTextBinding10(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
