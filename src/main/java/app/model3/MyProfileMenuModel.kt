/*
 * Mutable profile menu of four sections, each a title string paired with its list of sub-menu
 * entries.
 */
package app.model3

data class MyProfileMenuModel (
        var accountMenu: String,
        var accountSubMenu: List<MyProfileSubMenuModel>,
        var prefMenuItem: String,
        var prefSubMenu: List<MyProfileSubMenuModel>,
        var helpMenuItem: String,
        var helpSubMenu: List<MyProfileSubMenuModel>,
        var carWashItem: String,
        var carWashSubMenuList: List<MyProfileSubMenuModel>
)
