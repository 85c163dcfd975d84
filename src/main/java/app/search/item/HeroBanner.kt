/*
 * Banner section with an optional title, subtitle, image and action; mediaSlots defaults to null,
 * and fullWidth defaults to false and is passed to SectionSpec.
 */
package app.search.item

import com.welnefen.commerce.remote.json.menu.response.ComponentMediaObjSlots
import com.welnefen.commerce.ui.common.ImageSpec

class HeroBanner(
    val title: String?,
    val subtitle: String?,
    val image: ImageSpec?,
    val mediaSlots: ComponentMediaObjSlots? = null,
    val action: ButtonAction?,
    fullWidth: Boolean = false
) : SectionSpec(fullWidth = fullWidth)
