package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_rewards_info layout, whose only view is its root. */
public class FragmentRewardsInfoBinding extends RootOnlyBinding {
    public FragmentRewardsInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
