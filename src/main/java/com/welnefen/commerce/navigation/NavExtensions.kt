/*
 * Adds two NavController helpers: a start-destination check by id, and a navigate that silently
 * skips unknown actions.
 */
package com.welnefen.commerce.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections

fun NavController.isStartDestination(destination: NavDestination): Boolean {
    return destination.id == graph.startDestinationId
}

fun NavController.navigateIfPossible(direction: NavDirections) {
    // Navigation is skipped when there is no current destination or it lacks this action.
    if (currentDestination?.getAction(direction.actionId) != null) {
        navigate(direction)
    }
}
