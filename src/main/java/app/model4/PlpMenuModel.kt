/*
 * Groups one menu's code, optional heading texts, products, footer lines, analytics items and
 * optional banner fields; only menuCode and the three lists are non-null.
 */
package app.model4

import com.welnefen.commerce.analytics.ProductItem

class PlpMenuModel(
    val menuCode: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val products: List<ProductModel>,
    val footers: List<CharSequence>,
    val analyticsProducts: List<ProductItem>,
    val bannerText: String?,
    val deepLinkUrl: String?,
    val bannerImageUrl: String?,
)
