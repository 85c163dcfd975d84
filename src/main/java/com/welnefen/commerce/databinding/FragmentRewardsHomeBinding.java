package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_rewards_home layout, whose only view is its root. */
public class FragmentRewardsHomeBinding extends RootOnlyBinding {
    public FragmentRewardsHomeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
