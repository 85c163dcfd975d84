package com.raltetia.core.utilities;

import androidx.compose.runtime.internal.StabilityInferred;

import ki.l_2;

@StabilityInferred(
		parameters = 0
)
public final class FeatureFlags {

	/**
	 * Flag key strings; a flag is found only if its key matches one of these strings exactly.
	 */
	@l_2
    public static final String timeOnSiteKey = "time-on-site";
	@l_2
    public static final String useBoundingBoxKey = "mobile-sdk-use-bounding-box";
	@l_2
    public static final String useTimingsApiKey = "mobile-sdk-use-timings-api";
	@l_2
    public static final String useSdkCacheKey = "mobile-sdk-use-sdk-cache";
	@l_2
    public static final String useTemporaryFontCacheKey = "mobile-sdk-use-temporary-font-cache";
    public static final int stabilityFlag = 0;

	@l_2
    public static final com.raltetia.core.utilities.FeatureFlags instance = new com.raltetia.core.utilities.FeatureFlags();

    /**
     * Private constructor: the only instance is the static instance field.
     */
    private FeatureFlags() {
        super();
    }
}
