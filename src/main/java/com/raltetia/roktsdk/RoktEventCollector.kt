/*
 * Pairs a RoktEventListener with an Android Lifecycle as two read-only properties.
 */
package com.raltetia.roktsdk

import androidx.lifecycle.Lifecycle

internal class RoktEventCollector(
    val listener: RoktEventListener,
    val lifecycle: Lifecycle,
)
