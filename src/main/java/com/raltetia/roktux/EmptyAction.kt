/*
 * Shared no-op `() -> Unit` singleton for places that need a callback.
 */
package com.raltetia.roktux

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
