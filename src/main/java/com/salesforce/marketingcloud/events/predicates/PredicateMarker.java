package com.salesforce.marketingcloud.events.predicates;

import androidx.annotation.RestrictTo;

/**
 * Marker interface for the predicates package.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY) interface PredicateMarker {
}
