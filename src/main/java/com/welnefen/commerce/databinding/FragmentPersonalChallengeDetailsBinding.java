package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_personal_challenge_details layout, whose only view is its root. */
public class FragmentPersonalChallengeDetailsBinding extends RootOnlyBinding {
    public FragmentPersonalChallengeDetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
