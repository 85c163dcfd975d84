package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_manage_subscription layout, whose only view is its root. */
public class FragmentManageSubscriptionBinding extends RootOnlyBinding {
    public FragmentManageSubscriptionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
