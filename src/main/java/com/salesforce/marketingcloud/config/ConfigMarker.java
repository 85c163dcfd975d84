package com.salesforce.marketingcloud.config;

import androidx.annotation.RestrictTo;

/**
 * Marker interface for the config package.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY) interface ConfigMarker {
}
