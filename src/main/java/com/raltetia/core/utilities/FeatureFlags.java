/*
 * Holds string keys naming feature flags: time on site, use of a bounding box, the timings API, an
 * SDK cache and a temporary font cache. The private constructor means the only instance is the one
 * created for the static instance field.
 */
package com.raltetia.core.utilities;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
		parameters = 0
)
public final class FeatureFlags {

	@NotNull
    public static final String timeOnSiteKey = "time-on-site";
	@NotNull
    public static final String useBoundingBoxKey = "mobile-sdk-use-bounding-box";
	@NotNull
    public static final String useTimingsApiKey = "mobile-sdk-use-timings-api";
	@NotNull
    public static final String useSdkCacheKey = "mobile-sdk-use-sdk-cache";
	@NotNull
    public static final String useTemporaryFontCacheKey = "mobile-sdk-use-temporary-font-cache";
    public static final int stabilityFlag = 0;

	/**
	 * The constructor is private, so code outside this class cannot create another instance.
	 */
	@NotNull
    public static final com.raltetia.core.utilities.FeatureFlags instance = new com.raltetia.core.utilities.FeatureFlags();

    private FeatureFlags() {
        super();
    }
}
