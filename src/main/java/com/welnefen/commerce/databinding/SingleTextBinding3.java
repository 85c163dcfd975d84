package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the top_toast layout, whose only view is its root. */
public class SingleTextBinding3 extends RootOnlyBinding {
    public SingleTextBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
