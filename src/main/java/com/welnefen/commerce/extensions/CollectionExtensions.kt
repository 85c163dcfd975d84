@file:JvmName("CollectionExtensions")

package com.welnefen.commerce.extensions

/** Whether a deep link's host is one of the app's own hosts. */
fun List<String>.containsHost(host: String): Boolean = contains(host)
