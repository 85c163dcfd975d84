package com.welnefen.commerce.ui.util

/**
 * Constants of the personal info flows; the pages themselves are AppInfo.PersonalInfoPage.
 */
object MyPersonalInfoConstants {
    // Customer source sent when a guest's order asks for a customer id.
    const val GUEST_CUSTOMER_SOURCE = "GUEST"
}
