package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the rewards_guest_user_header layout, whose only view is its root. */
public class CtaFrameBinding3 extends RootOnlyBinding {
    public CtaFrameBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
