/*
 * Plain LinearLayout for the billing address section with no behavior of its own; each constructor
 * passes its arguments to the LinearLayout constructor with the same parameters.
 */
package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Section of the card form holding the billing address fields.
 */
public class BillingAddressLayout extends LinearLayout {

    public BillingAddressLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML with the layout's attributes.
     */
    public BillingAddressLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BillingAddressLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
