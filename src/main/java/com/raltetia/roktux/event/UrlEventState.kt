/*
 * Holds a URL, a response flag and a closed flag that threads can flip atomically.
 */
package com.raltetia.roktux.event

import java.util.concurrent.atomic.AtomicBoolean

data class UrlEventState(val url: String,
                         val responseUrl: Boolean,
                         val isClosed: AtomicBoolean = AtomicBoolean(false))
