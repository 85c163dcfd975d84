/*
 * Describes one product by name, image and action, with an optional badge that defaults to null.
 */
package app.search.item

import com.welnefen.commerce.ui.common.ImageSpec

class ProductItem(
    val name: String,
    val image: ImageSpec,
    val action: ButtonAction,
    val badge: String? = null
)
