package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_common_subscription_single_carwash_plp layout, whose only view is its root. */
public class FragmentCommonSubscriptionSingleCarwashPlpBinding extends RootOnlyBinding {
    public FragmentCommonSubscriptionSingleCarwashPlpBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
