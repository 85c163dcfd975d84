package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the delivery_search_results_header_item layout, whose only view is its root. */
public class TextViewBinding6 extends RootOnlyBinding {
    public TextViewBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
