package app.search.item

/**
 * The offers card of the home page's cards section; it carries no content of its own.
 */
class EmptyOffersSection : SectionSpec()
