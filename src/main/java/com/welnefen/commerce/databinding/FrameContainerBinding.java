package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the stores_screen_loading layout, whose only view is its root. */
public class FrameContainerBinding extends RootOnlyBinding {
    public FrameContainerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
