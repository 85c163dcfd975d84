/*
 * Immutable JSON response holder with a Moshi-generated adapter, carrying a single nullable
 * Boolean that is null when the payload omits it.
 */
package com.welnefen.commerce.ui.account.model.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class DeactivateAccountSuccessModel {
    @Nullable
    private final Boolean deactivateCustomer;

    public DeactivateAccountSuccessModel(@Nullable Boolean deactivateCustomer) {
        this.deactivateCustomer = deactivateCustomer;
    }

    @Nullable
    public final Boolean getDeactivateCustomer() {
        return deactivateCustomer;
    }
}
