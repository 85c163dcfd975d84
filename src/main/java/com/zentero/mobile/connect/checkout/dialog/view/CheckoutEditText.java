package com.zentero.mobile.connect.checkout.dialog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Edit text of the checkout input fields; it sits inside the TextInputLayout of an InputLayout.
 */
public class CheckoutEditText extends TextInputEditText {

    public CheckoutEditText(@NonNull Context context) {
        super(context);
    }

    public CheckoutEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckoutEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
