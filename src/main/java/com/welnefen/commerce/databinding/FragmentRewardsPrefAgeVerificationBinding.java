package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_rewards_pref_age_verification layout, whose only view is its root. */
public class FragmentRewardsPrefAgeVerificationBinding extends RootOnlyBinding {
    public FragmentRewardsPrefAgeVerificationBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
