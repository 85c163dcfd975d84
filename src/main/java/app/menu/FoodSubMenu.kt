/*
 * One sub-menu entry as a section spec, with an optional image, a flag for further sub-menus and a
 * sequence number.
 */
package app.menu

import app.search.item.SectionSpec
import com.welnefen.commerce.ui.common.ImageSpec

data class FoodSubMenu(
    val code: String,
    val title: String,
    val image: ImageSpec?,
    val hasSubMenus: Boolean,
    val sequence: Int
) : SectionSpec(false) {

    override fun toString(): String =
        "FoodSubMenuModel(code=$code, title=$title, image=$image, hasSubMenus=$hasSubMenus, sequence=$sequence)"
}
