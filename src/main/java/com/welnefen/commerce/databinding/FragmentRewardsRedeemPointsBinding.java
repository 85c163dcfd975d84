package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_rewards_redeem_points layout, whose only view is its root. */
public class FragmentRewardsRedeemPointsBinding extends RootOnlyBinding {
    public FragmentRewardsRedeemPointsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
