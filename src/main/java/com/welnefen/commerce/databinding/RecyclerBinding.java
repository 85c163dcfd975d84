package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the carwash_plp_wash_types_section layout, whose only view is its root. */
public class RecyclerBinding extends RootOnlyBinding {
    public RecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
