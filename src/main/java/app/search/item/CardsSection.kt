/*
 * Groups three nullable, reassignable cards and passes enabled, false by default, to SectionSpec.
 */
package app.search.item

import section.EmptyOffersSection

class CardsSection(
    var primaryCard: EmptyOffersSection?,
    var secondaryCard: ImageLinkSection?,
    var tertiaryCard: ImageTextSection?,
    enabled: Boolean = false
) : SectionSpec(enabled)
