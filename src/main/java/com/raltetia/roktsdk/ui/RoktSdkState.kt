/*
 * Holds the navigation controller, coroutine scope, window size and breakpoint that the SDK's
 * composables share, and passes offer-change, next-offer and back actions on to the navigation
 * controller.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlinx.coroutines.CoroutineScope

@Stable
internal class RoktSdkState(
    val navController: NavHostController,
    val coroutineScope: CoroutineScope,
    val windowSize: IntSize,
    val breakpoint: Int
) {
    /**
     * Works only during composition. It observes the back stack as state, so readers recompose
     * when the top entry changes, and it is null while the stack has no entry.
     */
    internal val currentDestination: NavDestination?
        @Composable get() {
            val navBackStackEntry by navController.currentBackStackEntryAsState()
            return navBackStackEntry?.destination
        }
    fun onOfferChanged() {
        navController.s0()
    }

    fun onNextOffer() {
        navController.s0()
    }

    fun onBackClick() {
        navController.s0()
    }
}
