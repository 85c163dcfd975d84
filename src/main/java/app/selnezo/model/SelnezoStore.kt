/*
 * Describes a store by key, name, code and region, and exposes a prefixed key.
 */
package app.selnezo.model

data class SelnezoStore(
    val key: String,
    val name: String,
    val code: String,
    val region: String
) {
    companion object {
        private const val STORE_PREFIX = "store-"
    }

    /**
     * For example, key "s1" gives "store-s1".
     */
    val prefixedKey: String
        get() = "$STORE_PREFIX$key"
}
