/*
 * Implements GuestUserSection with an integer title, an optional integer message and a color
 * string.
 */
package app.model2

import com.welnefen.commerce.ui.rewards.GuestUserSection

data class GuestUserItemSection(
    val title: Int,
    val message: Int?,
    val bgColor: String
) : GuestUserSection
