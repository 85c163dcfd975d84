package com.raltetia.roktsdk

/**
 * Extension functions for reading and overriding the environment of the SDK.
 *
 * When no environment has been set, the stage environment is returned.
 */
fun RoktLegacy.getEnvironment(): RoktLegacy.Environment {
    return roktImplementation.environment ?: RoktLegacy.Environment.Stage
}

fun RoktLegacy.setEnvironment(environment: RoktLegacy.Environment) {
    // Replaces any earlier value; getEnvironment then returns it instead of the Stage default.
    roktImplementation.environment = environment
}
