/*
 * One mutable sub-menu entry: a menu code, a display title and an integer sort order.
 */
package app.model3

import app.profile.ProfileMenu

data class MyProfileSubMenuModel (
        var code: ProfileMenu.ProfileMenuItem,
        var title: String,
        var sortOrder: Int
)
