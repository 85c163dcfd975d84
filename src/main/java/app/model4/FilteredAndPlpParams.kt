/*
 * Bundles a list of gtins strings with one menuCode value.
 */
package app.model4

data class FilteredAndPlpParams(
    val gtins: List<String>,
    val menuCode: String
)
