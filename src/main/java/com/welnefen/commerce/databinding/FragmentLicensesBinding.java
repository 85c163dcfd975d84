package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_licenses layout, whose only view is its root. */
public class FragmentLicensesBinding extends RootOnlyBinding {
    public FragmentLicensesBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
