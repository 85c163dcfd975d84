package com.welnefen.commerce.repo

import androidx.lifecycle.MutableLiveData
import app.model3.MyProfileMenuModel
import app.model3.ProfileMessageModel
import app.profile.ProfileMenu
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.R

/**
 * Carries the profile menu's messages (a step to open next, such as sign out or change password)
 * from the screen that finishes a step to the profile screens that observe it.
 */
object AppConfigRepository {
    val updates = MutableLiveData<ProfileMessageModel>()

    /** The profile menu: each section's title and the items [ProfileMenu] holds for it. */
    fun getConfig() = MyProfileMenuModel(
        appResources.getString(R.string.account), ProfileMenu.INSTANCE.accountItems,
        appResources.getString(R.string.preferences), ProfileMenu.INSTANCE.preferenceItems,
        appResources.getString(R.string.help), ProfileMenu.INSTANCE.helpItems,
        appResources.getString(AppResources.string.car_wash), ProfileMenu.INSTANCE.carWashItems
    )
}
