package app.order.timeslots

import com.welnefen.commerce.ui.common.NetworkImageSpec

/**
 * A store brand's logo: the image resolved against the environment and its alt text.
 */
class BrandLogo(
    val imageUrl: NetworkImageSpec?,
    val contentDescription: String?
)
