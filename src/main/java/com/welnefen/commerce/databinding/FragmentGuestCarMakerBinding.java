package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_guest_car_maker layout, whose only view is its root. */
public class FragmentGuestCarMakerBinding extends RootOnlyBinding {
    public FragmentGuestCarMakerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
