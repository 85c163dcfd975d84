/*
 * After a two-second pause, and only for the email page, refreshes the profile and closes the
 * hosting activity.
 */
package com.welnefen.commerce.ui.account.fragment

import app.profile.AppInfo
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import kotlinx.coroutines.delay

suspend fun delayedExit(
    it: AppInfo.PersonalInfoPage,
    fragment: MyPersonalInfoFragment
) {
    // If the coroutine is cancelled during this delay, nothing below runs.
    delay(2000L)
    if (it == AppInfo.PersonalInfoPage.PERSONAL_INFO_EMAIL) {
        AccountRepository.Companion.getInstance().refreshProfile()
        fragment.activity?.finish()
        // The activity is read again after finish(); if it is absent or another type, nothing is
        // posted.
        val myProfileSubItemsActivity = fragment.activity as? MyProfileSubItemsActivity
        myProfileSubItemsActivity?.postBoolean(false)
    }
}
