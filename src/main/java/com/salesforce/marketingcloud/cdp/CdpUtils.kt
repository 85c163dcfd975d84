package com.salesforce.marketingcloud.cdp

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/** Whether the text is a UUID in its canonical form. */
internal fun isValidUUID(value: String): Boolean =
    runCatching { UUID.fromString(value).toString().equals(value, ignoreCase = true) }.getOrDefault(false)

/** The string under [key], or null when the key is absent or holds JSON null. */
internal fun JSONObject.getStringOrNull(key: String): String? =
    if (has(key) && !isNull(key)) optString(key) else null

internal fun JSONObject.getNonBlankStringOrNull(key: String): String? = getStringOrNull(key)?.takeIf { it.isNotBlank() }

internal fun JSONObject.isNotEmpty(): Boolean = length() > 0

/** 1 for "true" or "1" (any case), else 0. */
internal fun String?.toBooleanInt(): Int = if (this == "1" || this.toBoolean()) 1 else 0

/** The object as a map; nested objects become maps, arrays lists, JSON null null. */
internal fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { key -> unwrap(get(key)) }

private fun unwrap(value: Any?): Any? = when (value) {
    is JSONObject -> value.toMap()
    is JSONArray -> (0 until value.length()).map { unwrap(value.get(it)) }
    JSONObject.NULL -> null
    else -> value
}

/**
 * Flattens nested maps into one level, each key joined to its parents' in camel case: with prefix "attribute",
 * {"size": {"unit": "cm"}} gives {"attributeSizeUnit": "cm"}.
 */
internal fun Map<String, *>.flattenCamelCase(prefix: String = ""): Map<String, Any?> {
    val flat = LinkedHashMap<String, Any?>()
    for ((key, value) in this) {
        val name = if (prefix.isEmpty()) key else prefix + key.replaceFirstChar { it.uppercaseChar() }
        if (value is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            flat.putAll((value as Map<String, *>).flattenCamelCase(name))
        } else {
            flat[name] = value
        }
    }
    return flat
}

private fun iso8601(): SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

internal fun Date.asISO8601(): String = iso8601().format(this)

internal fun String.fromISO8601ToDate(): Date? = runCatching { iso8601().parse(this) }.getOrNull()
