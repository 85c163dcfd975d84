/*
 * Turns menu JSON into UI menu models. Both convertMenu overloads build a FoodMenuModel from a
 * list of submenus by passing it through convertSubMenus, which converts each entry with
 * convertSubMenu, drops rejected entries and sorts the rest.
 */
package com.welnefen.commerce.ui.converter

import com.welnefen.commerce.R
import com.welnefen.commerce.core.AppResources
import com.welnefen.commerce.json.menu.MenuCategoriesJson
import com.welnefen.commerce.remote.json.menu.response.SubMenuJson
import remote.Environment
import com.welnefen.commerce.ui.menu.FoodMenuModel
import com.welnefen.commerce.ui.menu.FoodSubMenuModel

object FoodMenuModelConverter {
    private val TAG = FoodMenuModelConverter::class.java.simpleName

    private fun convertSubMenus(
        subMenus: List<SubMenuJson>,
        environment: Environment
    ): List<FoodSubMenuModel> {
        // Entries without a code are dropped, then sorted by sequence and ties by title; a missing
        // sequence becomes Int.MAX_VALUE, so sequences 2, null, 1 come out as 1, 2, null.
        return subMenus.asSequence()
            .mapNotNull { json ->
                convertSubMenu(json, environment)
            }
            .sortedWith(
                compareBy<FoodSubMenuModel> { it.sequence }.thenBy { it.title }
            )
            .toList()
    }

    fun convertMenu(categoriesJson: MenuCategoriesJson, environment: Environment): FoodMenuModel {
        val menus = convertSubMenus(categoriesJson.subMenus ?: emptyList(), environment)
        // The top-level menu takes its title from the R.string.menu resource.
        return FoodMenuModel(null, AppResources.getString(R.string.menu), menus)
    }

    fun convertSubMenu(subMenuJson: SubMenuJson, environment: Environment): FoodSubMenuModel? {
        // A null return here is how convertSubMenus filters the entry out.
        subMenuJson.code ?: return null
        // The flag is true only for a non-null, non-empty nested list; nested children are not
        // converted here.
        return FoodSubMenuModel(
            subMenuJson.code,
            subMenuJson.name ?: "",
            CommonConverter.convertMultiImageModel(subMenuJson.images, environment),
            subMenuJson.subMenus?.isNotEmpty() ?: false,
            subMenuJson.sequence ?: Int.MAX_VALUE
        )
    }

    fun convertMenu(subMenu: SubMenuJson, environment: Environment): FoodMenuModel? {
        // Returns null when the name is missing.
        subMenu.name ?: return null
        return FoodMenuModel(
            null,
            subMenu.name,
            convertSubMenus(subMenu.subMenus ?: emptyList(), environment)
        )
    }
}
