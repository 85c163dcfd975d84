package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the cross_state_line_error layout, whose only view is its root. */
public class LinearTextBinding4 extends RootOnlyBinding {
    public LinearTextBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
