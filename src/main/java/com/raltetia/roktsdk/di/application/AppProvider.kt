/*
 * Application-wide dependency surface that extends the data and core providers with app state,
 * device configuration, SDK configuration and a qualified map of event listeners keyed by string.
 */
package com.raltetia.roktsdk.di.application

import com.raltetia.core.di.CoreProvider
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.data.api.DataProvider
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import com.raltetia.roktsdk.RoktEventListener
import com.raltetia.roktsdk.di.RoktEventListenerMap

public interface AppProvider : DataProvider, CoreProvider {
    public val applicationStateRepository: ApplicationStateRepository
    public val deviceConfigurationProvider: DeviceConfigurationProvider
    public val roktSdkConfig: RoktSdkConfig

    /**
     * The qualifier on the getter makes Dagger match this map to the RoktEventListenerMap binding
     * rather than another map of the same type.
     */
    @get:RoktEventListenerMap public val roktEventListenerMap: Map<String, RoktEventListener>
}
