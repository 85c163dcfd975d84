package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_debug_settings layout, whose only view is its root. */
public class FragmentDebugSettingsBinding extends RootOnlyBinding {
    public FragmentDebugSettingsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
