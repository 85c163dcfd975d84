/*
 * A dynamic content section holding a title and a subtitle. Apart from its type, it matches
 * LoginPromptSectionJson and OfferSectionJson.
 */
package com.welnefen.commerce.remote.json.dynamic.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

import com.welnefen.commerce.json.dynamic.DynamicContentSectionJson;

@JsonClass(generateAdapter = true)
public final class RewardsPromptSectionJson implements DynamicContentSectionJson {

    @Nullable
    private final String subtitle;

    @Nullable
    private final String title;

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Both strings are stored unchanged and are null when their keys are absent.
     */
    public RewardsPromptSectionJson(@Nullable String title, @Nullable String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
