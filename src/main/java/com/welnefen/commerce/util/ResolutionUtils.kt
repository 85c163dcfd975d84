/*
 * ensureAndGet generates and stores a value when the key is absent or maps to null. put lets a
 * DuplicateResolver merge a new value with an existing one.
 */
package com.welnefen.commerce.util

fun <K, V> MutableMap<K, V>.ensureAndGet(
    key: K,
    valueGenerator: () -> V
): V {
    var value = get(key)
    if (value == null) {
        value = valueGenerator()
        put(key, value)
    }
    @Suppress("UNCHECKED_CAST")
    return value as V
}

@Suppress("UNCHECKED_CAST")
fun <K, V> MutableMap<K, V>.put(
    key: K,
    value: V,
    resolver: DuplicateResolver
): V? {
    var valueToPut = value
    get(key)?.let { currentValue ->
        val resolved = resolver.resolve(currentValue, valueToPut)
        // A null resolution keeps the incoming value unchanged.
        if (resolved != null) {
            valueToPut = resolved as V
        }
    }
    return put(key, valueToPut)
}
