package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the dc_login_prompt layout, whose only view is its root. */
public class DualButtonBinding extends RootOnlyBinding {
    public DualButtonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
