/*
 * Holds a rewards badge's optional title and subtitle with a network icon.
 */
package app.model2

import com.welnefen.commerce.ui.common.NetworkImageSpec

class RewardsBadge(
    val title: String?,
    val iconUrl: NetworkImageSpec,
    val subtitle: String?
)
