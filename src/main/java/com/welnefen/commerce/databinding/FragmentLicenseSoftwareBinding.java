package com.welnefen.commerce.databinding;

import android.view.View;

/**
 * Binds the fragment_license_software layout: the mapper's name for PromoBannerBindingImpl, the
 * layout's ListBinding (its one list, read by SoftwareLicenseFragment).
 */
public class FragmentLicenseSoftwareBinding extends PromoBannerBindingImpl {
    public FragmentLicenseSoftwareBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
