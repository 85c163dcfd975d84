package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the conversion_history_footer_item layout, whose only view is its root. */
public class TextOnlyBinding extends RootOnlyBinding {
    public TextOnlyBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
