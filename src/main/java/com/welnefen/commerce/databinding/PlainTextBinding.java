package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the conversion_history_header_item layout, whose only view is its root. */
public class PlainTextBinding extends RootOnlyBinding {
    public PlainTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
