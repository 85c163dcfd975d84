/*
 * Section with a required headline, text, icon and action; callers must pass showDivider.
 */
package app.search.item

import com.welnefen.commerce.ui.common.ImageSpec

class HeadlineActionSection(
    val headline: String,
    val text: String,
    val icon: ImageSpec,
    val action: ButtonAction,
    showDivider: Boolean
): SectionSpec(showDivider = showDivider)
