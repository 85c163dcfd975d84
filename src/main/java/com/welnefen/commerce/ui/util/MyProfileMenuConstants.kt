/*
 * Holds fixed data for a profile screen. There are three groups of sub-menu entries, and each
 * entry pairs a MyProfileModelStates value with an upper-case label and a 0. Alongside them are
 * the group titles and several web addresses. The group titles in PROFILE_MENU match the three
 * entry lists only by wording, because nothing in this code links a title to its list.
 */
package com.welnefen.commerce.ui.util

import app.model3.MyProfileSubMenuModel
import com.welnefen.commerce.ui.util.MyProfileMenuConstants.MyProfileModelStates.*

object MyProfileMenuConstants {
    // This is a mutable ArrayList, filled by apply with three entries in order: personal,
    // transactions, rewards. Each let only passes its enum value through to the constructor.
    val PROFILE_ACCOUNT_MENU = arrayListOf(
        PROFILE_ACC_PERSONAL.let { MyProfileSubMenuModel(it, "PERSONAL INFORMATION", 0) }
    ).apply {
        add(PROFILE_ACC_TRANSACTIONS.let { MyProfileSubMenuModel(it, "TRANSACTIONS", 0) })
        add(PROFILE_ACC_REWARDS.let { MyProfileSubMenuModel(it, "REWARDS PREFERENCES", 0) })
    }

    // Built with listOf, so it is read-only through this type, unlike the account menu above.
    val PROFILE_PREF_MENU = listOf(
        MyProfileSubMenuModel(PROFILE_PREF_MESSAGE, "MESSAGE CENTER", 0),
        MyProfileSubMenuModel(PROFILE_PREF_MARKETING, "MARKETING COMMUNICATION", 0),
        MyProfileSubMenuModel(PROFILE_PREF_FAV, "FAVORITE STORE", 0)
    )

    // Debug settings is the fourth and last entry of the help group.
    val PROFILE_HELP_MENU = listOf(
        MyProfileSubMenuModel(PROFILE_HELP_FAQ, "FREQUENTLY ASKED QUESTIONS", 0),
        MyProfileSubMenuModel(PROFILE_HELP_CONTACT_US, "CONTACT US", 0),
        MyProfileSubMenuModel(PROFILE_HELP_ABOUT_AND_POLICIES, "ABOUT & POLICIES", 0),
        MyProfileSubMenuModel(PROFILE_DEBUG_SETTINGS, "DEBUG SETTINGS", 0)
    )

    val PROFILE_MENU = arrayListOf("ACCOUNT", "PREFERENCES", "HELP")

    // The wildcard import at the top lets the lists above use these names without the enum prefix.
    enum class MyProfileModelStates {
        PROFILE_ACC,
        PROFILE_ACC_PERSONAL,
        PROFILE_ACC_ORDER,
        PROFILE_ACC_TRANSACTIONS,
        PROFILE_ACC_PAYMENT,
        PROFILE_ACC_DELIVERY,
        PROFILE_ACC_REWARDS,
        PROFILE_PREF_MESSAGE,
        PROFILE_PREF_MARKETING,
        PROFILE_PREF_FAV,
        PROFILE_HELP_FAQ,
        PROFILE_HELP_CONTACT_US,
        PROFILE_HELP_ABOUT_AND_POLICIES,
        PROFILE_CHANGE_PASSWORD,
        PROFILE_DEBUG_SETTINGS
    }

    // These are plain string constants, with no Uri parsing done here.
    val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"
    val PRIVACY_URI = "https://www.store.example/privacy-policy"
    val TNC_URI = "https://www.store.example/terms-and-conditions"
    val FAQ_URI = "https://www.store.example/faq"
    val CONTACT_US_URI = "https://www.store.example/contact"
    val ABOUT_POLICIES_URI = "https://www.store.example/about-us"
}
