/*
 * Holds an icon's network image spec and optional content description.
 */
package app.model2

import com.welnefen.commerce.ui.common.NetworkImageSpec

class IconInfo(
    val iconUrl: NetworkImageSpec,
    val contentDescription: String?
)
