/*
 * AppCompatTextView subclass for checkout screens with no extra behavior; each constructor
 * forwards its arguments unchanged to the parent.
 */
package com.zentero.mobile.connect.checkout.dialog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the checkout screens.
 */
public class CheckoutTextView extends AppCompatTextView {

    public CheckoutTextView(@NonNull Context context) {
        super(context);
    }

    public CheckoutTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies the default styling.
     */
    public CheckoutTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
