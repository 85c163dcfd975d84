/*
 * Store search input: an occasion and coordinates, with lowercase occasion strings kept in the
 * companion.
 */
package store.finder

data class StoreSearchParams(
    val occasion: Occasion,
    val latitude: Double,
    val longitude: Double
) {
    companion object {
        val carryoutValue = "carryout"
        val deliveryValue = "delivery"
    }
}
