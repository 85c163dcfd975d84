/*
 * Card number field that reuses InputLayout unchanged: every constructor goes through the parent,
 * whose init builds the TextInputLayout and CheckoutEditText pair and hooks focus-loss validation,
 * which only clears the error until setInputValidator supplies a validator.
 */
package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Card number field of the card form.
 */
public class CardNumberInputLayout extends InputLayout {

    public CardNumberInputLayout(@NonNull Context context) {
        super(context);
    }

    public CardNumberInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardNumberInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
