/*
 * One node of a JSON menu tree with all fields nullable, able to search itself and its descendants
 * for a node by code.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubMenuJson(
    val code: String?,
    val description: String?,
    val name: String?,
    val sequence: Int?,
    val subMenus: List<SubMenuJson>?,
    val images: List<SizedImageSpecJson>?
) {
    fun findSubMenuRecursive(code: String): SubMenuJson? {
        if (this.code == code) {
            return this
        }
        // Depth-first, node before its children; the return inside forEach leaves the whole
        // function, so the first match found wins.
        this.subMenus?.forEach { subMenu ->
            val result = subMenu.findSubMenuRecursive(code)
            if (result != null) {
                return result
            }
        }
        return null
    }
}
