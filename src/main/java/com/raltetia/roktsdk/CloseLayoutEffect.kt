/*
 * Yields the close-layout effect whenever invoked as a no-argument function.
 */
package com.raltetia.roktsdk

private object CloseLayoutEffect : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect = RoktSdkContract.Effect.CloseLayout
}
