package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_inbox_list layout, whose only view is its root. */
public class FragmentInboxListBinding extends RootOnlyBinding {
    public FragmentInboxListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
