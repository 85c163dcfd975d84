package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_game_component_idle layout, whose only view is its root. */
public class FragmentGameComponentIdleBinding extends RootOnlyBinding {
    public FragmentGameComponentIdleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
