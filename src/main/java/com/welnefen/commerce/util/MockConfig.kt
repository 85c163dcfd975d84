package com.welnefen.commerce.util

import com.welnefen.commerce.core.Flavors
import com.welnefen.commerce.data.Settings
import remote.Environment
import remote.EnvironmentProvider

/**
 * Whether bundled mock JSON replaces the network (only in stage builds, with the debug mock mode
 * on), and the environment the mock content is converted for.
 */
object MockConfig {
    val isMockEnabled: Boolean
        get() = Flavors.isStage && Settings.isMockMode.value == true

    val config: Environment
        get() = EnvironmentProvider.currentEnvironment()
}
