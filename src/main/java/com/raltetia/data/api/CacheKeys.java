/*
 * Holds two key names, one for cache duration and one for cached attribute keys, plus a message
 * format string with one %s slot.
 */
package com.raltetia.data.api;

import org.jetbrains.annotations.NotNull;

public final class CacheKeys {

    @NotNull
    public static final String cacheDurationKey = "cacheDuration";

    @NotNull
    public static final String cacheAttributeKeysKey = "cacheAttributeKeys";

    @NotNull
    public static final String cacheHitMessage = "Cache hit for view - %s";
}
