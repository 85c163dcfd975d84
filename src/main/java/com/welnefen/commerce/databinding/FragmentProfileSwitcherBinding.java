package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_profile_switcher layout, whose only view is its root. */
public class FragmentProfileSwitcherBinding extends RootOnlyBinding {
    public FragmentProfileSwitcherBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
