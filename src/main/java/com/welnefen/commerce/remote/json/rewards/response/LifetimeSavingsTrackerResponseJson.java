/*
 * Holds the two lifetime rewards totals read from a response. Both stay nullable Strings exactly
 * as parsed, so any arithmetic or formatting needs the caller to parse them first.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class LifetimeSavingsTrackerResponseJson {
    @Nullable
    private final String lifetimePoints;
    @Nullable
    private final String lifetimeSavings;

    /**
     * Arguments go points first, then savings. Either may be null when the response leaves it out.
     */
    public LifetimeSavingsTrackerResponseJson(@Nullable String lifetimePoints, @Nullable String lifetimeSavings) {
        this.lifetimePoints = lifetimePoints;
        this.lifetimeSavings = lifetimeSavings;
    }

    @Nullable
    public final String getLifetimePoints() {
        return this.lifetimePoints;
    }

    @Nullable
    public final String getLifetimeSavings() {
        return this.lifetimeSavings;
    }
}
