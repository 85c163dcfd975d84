/*
 * Parcelable contract for a cart modifier that declares a non-null code and name, while its
 * maximum quantity may be null.
 */
package com.welnefen.commerce.ui.order.cart.model;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CartModifier extends Parcelable {
    @Nullable
    Integer getMaxQuantity();

    @NotNull
    String getCode();

    @NotNull
    String getModifierName();
}
