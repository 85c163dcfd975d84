/*
 * Dependency interface that adds a feature lookup on top of the data and core providers.
 */
package com.raltetia.roktsdk.di

import com.raltetia.core.compose.ComposeFeature
import com.raltetia.core.di.CoreProvider
import com.raltetia.data.api.DataProvider

public interface SdkProvider : DataProvider, CoreProvider {
    /**
     * Keyed by each feature's class, so a caller can fetch a feature by its type.
     */
    public fun getFeatures(): Map<Class<out ComposeFeature>, ComposeFeature>
}
