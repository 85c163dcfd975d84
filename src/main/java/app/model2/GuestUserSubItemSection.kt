package app.model2

/**
 * Data class, so sections with identical title, message, image and bgColor compare equal.
 */
data class GuestUserSubItemSection(
    val title: Int,
    val message: Int,
    val image: Int,
    val bgColor: String
): GuestUserSection
