/*
 * A titled food menu with an optional promo banner and its sub-menus; it is not a section spec.
 */
package app.menu

import app.model4.PlpIconModel

data class FoodMenu(
    val promoBanner: PlpIconModel?,
    val title: String,
    val subMenus: List<FoodSubMenu>
) {

    override fun toString(): String =
        "FoodMenuModel(promoBanner=$promoBanner, title=$title, subMenus=$subMenus)"
}
