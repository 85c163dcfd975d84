package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_personal_challenges layout, whose only view is its root. */
public class FragmentPersonalChallengesBinding extends RootOnlyBinding {
    public FragmentPersonalChallengesBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
