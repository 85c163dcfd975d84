/*
 * Wraps the single offer that a response returns under the offerById key.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class OfferDetailsJson {
    @Nullable
    private final OfferJson offerById;

    /**
     * The parameter is named offerJson but fills the offerById field. It may be null.
     */
    public OfferDetailsJson(@Nullable OfferJson offerJson) {
        this.offerById = offerJson;
    }

    @Nullable
    public final OfferJson getOfferById() {
        return this.offerById;
    }
}
