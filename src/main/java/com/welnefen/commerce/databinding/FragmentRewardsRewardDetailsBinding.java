package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_rewards_reward_details layout, whose only view is its root. */
public class FragmentRewardsRewardDetailsBinding extends RootOnlyBinding {
    public FragmentRewardsRewardDetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
