/*
 * Models one promoted-offers component: a name, an identifier and its nested sub-components.
 * Readers walk from the component into the sub-component list to reach the individual offer
 * entries.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class PromotedOffersComponentJson {
    @Nullable
    private final String name;
    @Nullable
    private final List<PromotedOffersSubComponentJson> subComponents;
    @Nullable
    private final String uid;

    /**
     * Arguments go in name, subComponents, uid order. The list is kept by reference and may be
     * null.
     */
    public PromotedOffersComponentJson(@Nullable String name, @Nullable List<PromotedOffersSubComponentJson> subComponents, @Nullable String uid) {
        this.name = name;
        this.subComponents = subComponents;
        this.uid = uid;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final List<PromotedOffersSubComponentJson> getSubComponents() {
        return this.subComponents;
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }
}
