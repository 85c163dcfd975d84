/*
 * Two-state location selection, where getDefault returns DefaultLocation as the starting state.
 */
package com.welnefen.commerce.ui.order.occasion

sealed class LocationSelectionState {
    object DefaultLocation : LocationSelectionState() {}
    object NoLocation : LocationSelectionState() {}

    companion object {
        fun getDefault(): DefaultLocation {
            return DefaultLocation
        }
    }
}
