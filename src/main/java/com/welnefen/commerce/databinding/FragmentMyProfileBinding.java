package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_my_profile layout, whose only view is its root. */
public class FragmentMyProfileBinding extends RootOnlyBinding {
    public FragmentMyProfileBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
