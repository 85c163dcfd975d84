/*
 * Carries an icon's image spec, display name and enabled state.
 */
package app.order.timeslots

import com.welnefen.commerce.ui.common.ImageSpec

class IconOption (
    val enabled: Boolean,
    val iconImageSpec: ImageSpec,
    val name: String
)
