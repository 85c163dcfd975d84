package com.welnefen.commerce.util

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import org.json.JSONArray
import org.json.JSONObject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegated values live in the SavedStateHandle. For example, a property `query` is stored under
 * "ss_prop_query". A missing key or a stored null reads back as defaultValue.
 */
@Suppress("ReturnCount")
fun <T> SavedStateHandle.savedStateDelegate(defaultValue: T) =
    object : ReadWriteProperty<Any, T> {
        private fun stateKey(property: KProperty<*>) = "ss_prop_${property.name}"

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T =
            this@savedStateDelegate.get<T>(stateKey(property)) ?: defaultValue

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            this@savedStateDelegate.set(stateKey(property), value)
        }
    }

/**
 * Shows a dialog if it hasn't been shown already.
 * Eliminates repeated code pattern of:
 * ```
 * if(fm.findFragmentByTag(tag) == null) {
 *     MyDialogFragment().show(fm, tag)
 * }
 * ```
 *
 * @return true if a dialog was created and shown, false if the tag already existed. Can be
 * use to trigger other flows.
 */
fun FragmentManager.showDialogIfAbsent(tag: String, dialogCreator: () -> DialogFragment): Boolean {
    // The creator runs only when no fragment with this tag is present.
    return if (findFragmentByTag(tag) == null) {
        dialogCreator().show(this, tag)
        true
    } else {
        // Dialog already exists
        false
    }
}



/**
 * Null becomes JSONObject.NULL, and Bundles and collections are converted recursively. Any other
 * non-number, including Boolean, becomes its string, for example true becomes "true".
 */
fun toJsonValue(value: Any?): Any {
    return when (value) {
        null -> JSONObject.NULL
        is Bundle -> value.bundleToJson()
        is Iterable<*> -> value.toJsonArray()
        is Array<*> -> value.asList().toJsonArray()
        is Number -> value
        else -> value.toString()
    }
}

fun Iterable<*>.toJsonArray() = JSONArray().apply {
    this@toJsonArray.forEach { put(toJsonValue(it)) }
}

fun Bundle.bundleToJson() = JSONObject().apply {
    this@bundleToJson.keySet().forEach { put(it, toJsonValue(this@bundleToJson.get(it))) }
}
