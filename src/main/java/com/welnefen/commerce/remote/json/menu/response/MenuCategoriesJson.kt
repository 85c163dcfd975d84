/*
 * Holds a menu channel and its top-level sub-menus.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MenuCategoriesJson(
    val subMenus: List<SubMenuJson>?,
    val menuChannel: String?
){
    /**
     * Returns the first hit of findSubMenuRecursive in list order, or null when subMenus is null.
     */
    fun findSubMenu(code: String): SubMenuJson?{
        subMenus?.forEach { subMenu -> subMenu.findSubMenuRecursive(code)?.let { return it } }
        return null
    }
}
