/*
 * Models one tobacco section component as an identifier plus a property list.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.welnefen.commerce.remote.json.menu.response.OtherPropertySlots;
import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class TobaccoSectionComponentJson {
    /**
     * Typed as OtherPropertySlots from the menu response package. It is stored by reference and
     * may be null.
     */
    @Nullable
    private final List<OtherPropertySlots> otherProperties;
    @Nullable
    private final String uid;

    /**
     * Arguments go uid first, then properties.
     */
    public TobaccoSectionComponentJson(@Nullable String uid, @Nullable List<OtherPropertySlots> otherProperties) {
        this.uid = uid;
        this.otherProperties = otherProperties;
    }

    @Nullable
    public final List<OtherPropertySlots> getOtherProperties() {
        return this.otherProperties;
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }
}
