/*
 * Builds one shared profile menu model from the menu constants when the object is first used, and
 * holds a LiveData for profile messages.
 */
package com.welnefen.commerce.repo

import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.ui.menu.MyProfileMenuModel
import app.model3.ProfileMessageModel
import com.welnefen.commerce.ui.util.MyProfileMenuConstants

object ProfilePageLogic {
    val profileMenus: MyProfileMenuModel
    /**
     * Holds no value until some code sets or posts one.
     */
    val profileMessageLd = MutableLiveData<ProfileMessageModel>()

    init {
        // The first three PROFILE_MENU entries are cast to String and used as titles for the
        // account, preference and help menus, in that order; a non-String entry makes the cast
        // throw during initialization.
        profileMenus = MyProfileMenuModel(
            MyProfileMenuConstants.PROFILE_MENU[0] as String,
            MyProfileMenuConstants.PROFILE_ACCOUNT_MENU,
            MyProfileMenuConstants.PROFILE_MENU[1] as String,
            MyProfileMenuConstants.PROFILE_PREF_MENU,
            MyProfileMenuConstants.PROFILE_MENU[2] as String,
            MyProfileMenuConstants.PROFILE_HELP_MENU
        )
    }
}
