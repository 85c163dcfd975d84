// Stand-in for the older sign-in SDK's data object (com.gigya.socialize, not served): a string-keyed map.
package com.gigya.socialize

class GSObject {
    private val values = linkedMapOf<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun getString(key: String, defaultValue: String?): String? = values[key]?.toString() ?: defaultValue

    /** Throws when the key is missing or not a number, as the SDK does. */
    fun getInt(key: String): Int = (values[key] as? Number)?.toInt() ?: values[key].toString().toInt()
}
