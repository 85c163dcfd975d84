package com.raltetia.roktsdk

/**
 * Takes no input and yields CloseLayout on every call.
 */
private val closeLayoutEffect: () -> RoktSdkContract.Effect =
    { RoktSdkContract.Effect.CloseLayout }
