/*
 * Each invocation returns a fresh Compose mutable state holding a new, empty map of string keys to
 * integers.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object CustomStateMapState : () -> MutableState<MutableMap<String, Int>> {
    override fun invoke(): MutableState<MutableMap<String, Int>> {
        return mutableStateOf(mutableMapOf())
    }
}
