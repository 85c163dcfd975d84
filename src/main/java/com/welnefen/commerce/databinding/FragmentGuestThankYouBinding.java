package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_guest_thank_you layout, whose only view is its root. */
public class FragmentGuestThankYouBinding extends RootOnlyBinding {
    public FragmentGuestThankYouBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
