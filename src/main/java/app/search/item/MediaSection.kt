/*
 * Section with optional title, subtitle and image, plus media slots from the remote menu response
 * model; slots default to null and the divider to off.
 */
package app.search.item

import com.welnefen.commerce.remote.json.menu.response.ComponentMediaObjSlots
import com.welnefen.commerce.ui.common.ImageSpec

class MediaSection(
    val title: String?,
    val subtitle: String?,
    val image: ImageSpec?,
    val slots: List<ComponentMediaObjSlots>? = null,
    showDivider: Boolean = false
): SectionSpec(showDivider = showDivider)
