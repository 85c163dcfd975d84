package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the pdp_tab_bar layout, whose only view is its root. */
public class FrameChalkTabBinding extends RootOnlyBinding {
    public FrameChalkTabBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
