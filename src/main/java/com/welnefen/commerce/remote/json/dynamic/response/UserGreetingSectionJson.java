/*
 * A dynamic content section giving the parts of a greeting: a flag for including the user's name,
 * plus a prefix and a suffix string. It only holds these values and does not join them into text.
 */
package com.welnefen.commerce.remote.json.dynamic.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

import com.welnefen.commerce.json.dynamic.DynamicContentSectionJson;

@JsonClass(generateAdapter = true)
public final class UserGreetingSectionJson implements DynamicContentSectionJson {

    /**
     * Null when the key is absent, so callers must treat null separately from true and false.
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

    public UserGreetingSectionJson(@Nullable Boolean includeUserName, @Nullable String prefix, @Nullable String suffix) {
        this.includeUserName = includeUserName;
        this.prefix = prefix;
        this.suffix = suffix;
    }
}
