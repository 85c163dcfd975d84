/*
 * Holds a network icon with optional texts, and as a plain class its instances compare by
 * identity.
 */
package app.model2

import com.welnefen.commerce.ui.common.NetworkImageSpec

class IconModel(
    val iconUrl: NetworkImageSpec,
    val label: String?,
    val caption: String?
)
