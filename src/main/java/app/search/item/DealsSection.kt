/*
 * Section holding a list of deal groups; the divider is off unless requested.
 */
package app.search.item

import com.welnefen.commerce.ui.order.garnevio.model.DealsGroupSectionModel

class DealsSection(
    val dealsList: List<DealsGroupSectionModel>,
    showDivider: Boolean = false
): SectionSpec(showDivider = showDivider)
