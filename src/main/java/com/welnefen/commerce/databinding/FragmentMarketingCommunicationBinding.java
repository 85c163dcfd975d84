package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_marketing_communication layout, whose only view is its root. */
public class FragmentMarketingCommunicationBinding extends RootOnlyBinding {
    public FragmentMarketingCommunicationBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
