/*
 * Pairs a button action with its network image and an optional subtitle.
 */
package app.model2

import app.search.item.ButtonAction
import com.welnefen.commerce.ui.common.NetworkImageSpec

class ActionItem(
    val action: ButtonAction,
    val image: NetworkImageSpec,
    val subtitle: String?
)
