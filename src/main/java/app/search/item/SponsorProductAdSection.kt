/*
 * Data-class section whose product list is a var and can be reassigned; it always passes false for
 * the divider.
 */
package app.search.item

data class SponsorProductAdSection(
    val title: String?,
    var products: List<ProductItem>,
    val buttonLabel: String?,
) : SectionSpec(showDivider = false)
