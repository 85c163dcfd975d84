package section

import app.search.item.SectionSpec

/**
 * Stands where the offers card goes when there are no offers to show.
 */
class EmptyOffersSection : SectionSpec()
