/*
 * Parcelable LoadError whose detail records the timeout; for example, 500 gives "Timed out after
 * 500ms".
 */
package com.welnefen.commerce.data

import kotlinx.parcelize.Parcelize

@Parcelize
class TimeoutLoadError(private val timeoutMillis: Long) : LoadError(detail = "Timed out after $timeoutMillis" + "ms")
