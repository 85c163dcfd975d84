/*
 * Expiry date field with no code beyond InputLayout; its constructors forward to the parent, so
 * the inner edit text and the focus-loss check are built the same way.
 */
package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Expiry date field of the card form.
 */
public class DateInputLayout extends InputLayout {

    public DateInputLayout(@NonNull Context context) {
        super(context);
    }

    public DateInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DateInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
