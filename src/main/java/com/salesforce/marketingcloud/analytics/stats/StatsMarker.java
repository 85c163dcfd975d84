package com.salesforce.marketingcloud.analytics.stats;

import androidx.annotation.RestrictTo;

/**
 * Marker interface for the stats package.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY) interface StatsMarker {
}
