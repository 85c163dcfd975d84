package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the conversion_history_empty_item layout, whose only view is its root. */
public class CtaBinding extends RootOnlyBinding {
    public CtaBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
