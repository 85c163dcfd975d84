package com.welnefen.commerce.ui.util

/**
 * A [Clock] whose time can be set.
 */
class MockClock(var mockTimeMillis: Long = System.currentTimeMillis()) : Clock {
    /**
     * The getter reads the var on every access, so assignments take effect at once. The default is
     * the time at construction.
     */
    override val currentTimeMillis: Long
        get() = mockTimeMillis
}
