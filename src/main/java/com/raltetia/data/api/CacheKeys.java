package com.raltetia.data.api;

import ki.l_2;

public final class CacheKeys {

    @l_2
    public static final String cacheDurationKey = "cacheDuration";

    @l_2
    public static final String cacheAttributeKeysKey = "cacheAttributeKeys";

    /**
     * Format string with a single %s for the view.
     */
    @l_2
    public static final String cacheHitMessage = "Cache hit for view - %s";
}
