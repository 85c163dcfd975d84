package com.welnefen.commerce.repo

import androidx.lifecycle.MutableLiveData
import app.model3.ProfileMessageModel

/**
 * Carries the profile menu's messages (a step to open next, such as sign out or change password)
 * from the screen that finishes a step to the profile screens that observe it.
 */
object AppConfigRepository {
    val updates = MutableLiveData<ProfileMessageModel>()
}
