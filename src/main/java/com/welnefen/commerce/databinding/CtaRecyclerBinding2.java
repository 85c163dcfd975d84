package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the carwash_plp_wash_options_item layout, whose only view is its root. */
public class CtaRecyclerBinding2 extends RootOnlyBinding {
    public CtaRecyclerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
