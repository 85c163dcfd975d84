package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the activity_main_flutter layout, whose only view is its root. */
public class SingleFrameBinding extends RootOnlyBinding {
    public SingleFrameBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
