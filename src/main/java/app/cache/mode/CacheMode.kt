/*
 * Lists three cache modes and returns HASH_MAP from getDefault as the default.
 */
package app.cache.mode

enum class CacheMode {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    companion object {
        private val DEFAULT: CacheMode = HASH_MAP

        fun getDefault(): CacheMode {
            return DEFAULT
        }
    }
}
