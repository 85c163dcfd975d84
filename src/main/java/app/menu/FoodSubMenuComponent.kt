/*
 * Wraps an optional FoodMenu so that it can appear as a section spec.
 */
package app.menu

import app.search.item.SectionSpec

data class FoodSubMenuComponent(
    val foodMenuModel: FoodMenu?
) : SectionSpec(false) {

    override fun toString(): String =
        "FoodSubMenuComponentModel(foodMenuModel=$foodMenuModel)"
}
