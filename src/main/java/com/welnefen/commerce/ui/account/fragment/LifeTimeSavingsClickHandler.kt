/*
 * Wraps a bound reference that passes a Boolean flag to lifeTimeSavingsTrackerClickListener on the
 * MyProfileFragment stored as receiver.
 */
package com.welnefen.commerce.ui.account.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

// Define a class to handle the click events
internal class LifeTimeSavingsClickHandler(obj: Any?) : FunctionReferenceImpl(1, obj, MyProfileFragment::class.java, "lifeTimeSavingsTrackerClickListener", "lifeTimeSavingsTrackerClickListener(Z)V", 0),
    (Boolean) -> Unit {
    /**
     * The receiver is cast to MyProfileFragment on every call, so any other receiver makes this
     * throw.
     */
    fun onLifeTimeSavingsChanged(isVisible: Boolean) {
        (receiver as MyProfileFragment).lifeTimeSavingsTrackerClickListener(isVisible)
    }

    override fun invoke(p1: Boolean) {
        onLifeTimeSavingsChanged(p1)
    }
}
