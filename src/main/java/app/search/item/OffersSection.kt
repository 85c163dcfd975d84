/*
 * Section with a nullable title and count over a non-null list of offers; count is passed in
 * separately, not derived from the list.
 */
package app.search.item

import com.welnefen.commerce.ui.rewards.model.OfferModel

class OffersSection(
    val title: String?,
    val count: Int?,
    val offerModel: List<OfferModel>,
    showDivider: Boolean = false,
): SectionSpec(showDivider = showDivider)
