/*
 * A PillDrawable that switches between two colours by the enabled state: activeColor when enabled,
 * inactiveColor otherwise.
 */
package com.welnefen.commerce.customview

import android.util.StateSet
import androidx.annotation.ColorInt

class StatefulPillDrawable(
    @ColorInt private val activeColor: Int,
    @ColorInt private val inactiveColor: Int
) : PillDrawable(activeColor) {

    private var wasEnabled = false

    private fun matchesEnabledState(states: IntArray): Boolean =
        StateSet.stateSetMatches(ENABLED_STATE_SET, states)

    override fun isStateful(): Boolean = true

    /**
     * The colour is updated on every call, but true is returned only when enabled flips. Because
     * wasEnabled starts false, the first call with an enabled state returns true.
     */
    override fun onStateChange(state: IntArray): Boolean {
        val wasEnabled = this.wasEnabled
        val enabled = matchesEnabledState(state)
        this.wasEnabled = enabled
        super.color = if (enabled) activeColor else inactiveColor
        return wasEnabled != enabled
    }

    companion object {
        private val ENABLED_STATE_SET = intArrayOf(android.R.attr.state_enabled)
    }
}
