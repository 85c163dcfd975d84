/*
 * Draws the elongated hexagon in one of two colours picked from the enabled state, replacing the
 * parent's color whenever the drawable's state set changes.
 */
package com.welnefen.commerce.ui.view

import android.util.StateSet

class StatefulElongatedHexagonDrawable(
    private val normalColor: Int,
    private val disabledColor: Int
) : ElongatedHexagonDrawable(normalColor) {
    
    private var enabled = false
    
    private fun isEnabled(states: IntArray?): Boolean {
        return StateSet.stateSetMatches(ENABLED_STATE, states)
    }
    
    override fun onStateChange(states: IntArray?): Boolean {
        val oldEnabled = enabled
        enabled = isEnabled(states)
        color = if (enabled) normalColor else disabledColor
        // Reports a change only when the enabled flag flips, so the view redraws then.
        return oldEnabled != enabled
    }
    
    override fun isStateful(): Boolean {
        return true
    }
    
    companion object {
        private val ENABLED_STATE = intArrayOf(android.R.attr.state_enabled)
    }
}
