/*
 * Pairs an optional starting view state with a callback that receives each changed state.
 */
package com.raltetia.roktux

class ViewStateHolder(
    val viewState: RoktViewState? = null,
    val viewStateChange: (RoktViewState) -> Unit
)
