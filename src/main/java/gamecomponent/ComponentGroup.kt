package gamecomponent

import app.search.item.SectionSpec

/**
 * The game page's components (its start image and its game data) under the page title, as
 * GameComponentConverter builds them from the CMS game page.
 */
class ComponentGroup(
    val componentList: List<SectionSpec>,
    val title: String?,
    val enableMargins: Boolean
) : SectionSpec(false)
