package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_refer_friend layout, whose only view is its root. */
public class FragmentReferFriendBinding extends RootOnlyBinding {
    public FragmentReferFriendBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
