/*
 * Titled section listing ProductItem entries, with enabled passed to SectionSpec.
 */
package app.search.item

class ProductListSection(
    val title: String,
    val products: List<ProductItem>,
    enabled: Boolean
) : SectionSpec(enabled)
