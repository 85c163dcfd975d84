/*
 * LinearLayout holding the card brand choices with no logic of its own; its orientation comes from
 * XML attributes or else LinearLayout's horizontal default.
 */
package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Row of the card brands the payer can choose from.
 */
public class CardBrandSelectionLayout extends LinearLayout {

    public CardBrandSelectionLayout(@NonNull Context context) {
        super(context);
    }

    public CardBrandSelectionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three-argument form also takes a default style attribute.
     */
    public CardBrandSelectionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
