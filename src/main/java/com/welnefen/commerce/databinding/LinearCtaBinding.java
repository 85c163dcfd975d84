package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the no_message_inbox_section layout, whose only view is its root. */
public class LinearCtaBinding extends RootOnlyBinding {
    public LinearCtaBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
