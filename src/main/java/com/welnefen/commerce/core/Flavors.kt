package com.welnefen.commerce.core

object Flavors {
    /**
     * When false, MockJson.debugMock returns the real LiveData and mock mode is never read.
     */
    const val isStage = false
}

/**
 * True in the stage flavour, whose builds use the map and places services' test keys instead of
 * the live ones.
 */
fun isEnabled(): Boolean = Flavors.isStage
