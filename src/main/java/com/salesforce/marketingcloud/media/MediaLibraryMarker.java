/*
 * Empty marker interface, restricted to use within this library.
 */
package com.salesforce.marketingcloud.media;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface MediaLibraryMarker {}
