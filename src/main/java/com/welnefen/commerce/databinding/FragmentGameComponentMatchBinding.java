package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_game_component_match layout, whose only view is its root. */
public class FragmentGameComponentMatchBinding extends RootOnlyBinding {
    public FragmentGameComponentMatchBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
