/*
 * Returns the first sub-menu matched by findSubMenuRecursive, in list order; null when subMenus is
 * null or nothing matches.
 */
package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MenuCategoriesJson(
    val subMenus: List<SubMenuJson>?
) {
    fun findSubMenu(code: String): SubMenuJson? {
        return subMenus?.firstNotNullOfOrNull { it.findSubMenuRecursive(code) }
    }
}
