/*
 * MaterialButton subclass for checkout screens that changes nothing; the constructors only
 * forward, so styling comes from XML attributes or the theme.
 */
package com.zentero.mobile.connect.checkout.dialog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

/**
 * Button of the checkout screens, such as the pay button.
 */
public class CheckoutButton extends MaterialButton {

    public CheckoutButton(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflation from XML uses this form, passing the tag's attributes.
     */
    public CheckoutButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckoutButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
