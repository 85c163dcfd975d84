package app.model2

import com.welnefen.commerce.ui.rewards.GuestUserSection

/**
 * Data class implementing GuestUserSection with Int title, message and image plus background color
 * text.
 */
data class GuestUserSubItemSection(
    val title: Int,
    val message: Int,
    val image: Int,
    val bgColor: String
): GuestUserSection
