/*
 * Names a section by id and header title; the header image and the product list are optional and
 * default to null and empty.
 */
package app.model4

data class PlpMenuSectionModel(
    val sectionId: String,
    val sectionHeaderTitle: String,
    val sectionHeaderImageUrl: String? = null,
    val products: List<MultivariantProductModel> = emptyList()
)
