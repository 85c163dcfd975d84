package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_license_software layout, whose only view is its root. */
public class FragmentLicenseSoftwareBinding extends RootOnlyBinding {
    public FragmentLicenseSoftwareBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
