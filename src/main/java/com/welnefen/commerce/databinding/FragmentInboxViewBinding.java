package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_inbox_view layout, whose only view is its root. */
public class FragmentInboxViewBinding extends RootOnlyBinding {
    public FragmentInboxViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
