@file:JvmName("CollectionExtensions")

package com.welnefen.commerce.extensions

import android.content.Context
import com.welnefen.commerce.core.appContext

/** Whether a deep link's host is one of the app's own hosts. */
fun List<String>.containsHost(host: String): Boolean = contains(host)

/** The string resource that this id names, read through [context] (the app's by default). */
@JvmOverloads
fun Int.resolveString(context: Context = appContext): String = context.getString(this)
