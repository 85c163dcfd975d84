/*
 * Holds the mixed list of section specs that make up menu content.
 */
package app.menu

import app.search.item.SectionSpec

data class MenuContentSection(val contentList: List<SectionSpec>)
