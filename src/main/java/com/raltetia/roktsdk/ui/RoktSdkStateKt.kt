/*
 * Builds a RoktSdkState once and returns the same instance across recompositions until the window
 * size, nav controller or coroutine scope changes. The scope and controller default to ones
 * remembered in the calling composition.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun rememberRoktSdkState(
    windowSize: IntSize,
    breakpoint: Int,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    navController: NavHostController = rememberNavController()
): RoktSdkState {
    return remember(windowSize, navController, coroutineScope) {
        RoktSdkState(navController, coroutineScope, windowSize, breakpoint)
    }
}
