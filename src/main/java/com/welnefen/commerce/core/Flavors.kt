package com.welnefen.commerce.core

object Flavors {
    /**
     * When false, MockJson.debugMock returns the real LiveData and mock mode is never read.
     */
    const val isStage = false
}
