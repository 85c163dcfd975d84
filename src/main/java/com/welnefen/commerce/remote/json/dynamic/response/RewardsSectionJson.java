/*
 * A dynamic content section with an includeUserName flag and prefix and suffix strings, the same
 * three fields as UserGreetingSectionJson. It holds these pieces only and builds no text itself.
 */
package com.welnefen.commerce.remote.json.dynamic.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

import com.welnefen.commerce.json.dynamic.DynamicContentSectionJson;

@JsonClass(generateAdapter = true)
public final class RewardsSectionJson implements DynamicContentSectionJson {

    /**
     * Boxed, so an absent flag is null, and unboxing it directly into a boolean throws.
     */
    @Nullable
    private final Boolean includeUserName;

    @Nullable
    private final String prefix;

    @Nullable
    private final String suffix;

    @Nullable
    public final Boolean getIncludeUserName() {
        return this.includeUserName;
    }

    @Nullable
    public final String getPrefix() {
        return this.prefix;
    }

    @Nullable
    public final String getSuffix() {
        return this.suffix;
    }

    public RewardsSectionJson(@Nullable Boolean includeUserName, @Nullable String prefix, @Nullable String suffix) {
        this.includeUserName = includeUserName;
        this.prefix = prefix;
        this.suffix = suffix;
    }
}
