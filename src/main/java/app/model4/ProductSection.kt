/*
 * Groups one section's products with its optional header texts, a header model, footer text and
 * analytics product items.
 */
package app.model4

import com.welnefen.commerce.analytics.ProductItem

class ProductSection(
    val headerTitle: String?,
    val headerSubtitle: String?,
    val header: GarneVioHeaderModel?,
    val products: List<ProductModel>,
    val footers: List<CharSequence>,
    val sectionTitle: String?,
    val sectionSubtitle: String?,
    val analyticsProducts: List<ProductItem>
)
