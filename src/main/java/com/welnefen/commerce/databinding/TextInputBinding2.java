package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the checkout_form_edit_text layout, whose only view is its root. */
public class TextInputBinding2 extends RootOnlyBinding {
    public TextInputBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
