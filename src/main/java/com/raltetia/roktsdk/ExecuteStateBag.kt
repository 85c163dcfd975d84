/*
 * Carries a view name, partner attributes, optional callbacks and weakly referenced widgets; the
 * start time defaults to construction time and the end time to zero.
 */
package com.raltetia.roktsdk

import java.lang.ref.WeakReference

data class ExecuteStateBag(
    val viewName: String,
    val partnerAttributes: Map<String, String>,
    val callback: WeakReference<Rokt.RoktCallback>? = null,
    val placeholders: Map<String, WeakReference<Widget>>?,
    val eventStartTimestamp: Long = System.currentTimeMillis(),
    var eventEndTimeStamp: Long = 0L,
    val roktEventCallback: Rokt.RoktEventCallback? = null
)
