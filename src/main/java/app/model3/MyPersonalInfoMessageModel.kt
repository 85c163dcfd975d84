/*
 * Wraps a single AppInfo.PersonalInfoPage value with value-based equality and copy support.
 */
package app.model3

import app.profile.AppInfo

data class MyPersonalInfoMessageModel(
    val messageId: AppInfo.PersonalInfoPage
)
