/*
 * Calls the e-mail and phone validators from InputValidators directly, giving each one rejected
 * and one accepted input.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.util.forms.FormError
import com.welnefen.commerce.util.forms.FormSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The personal-info rules: a bad e-mail or phone number gets the app's own message. */
@RunWith(RobolectricTestRunner::class)
class InputValidatorsTest {

    @Test
    fun badEmailShowsTheAppsMessage() {
        val email = InputValidators.emailValidator().validator
        // assertEquals relies on FormError's equality, so the exact message text is part of the
        // check.
        assertEquals(FormError("Enter a valid email address."), email.validate("pat@shop"))
        assertEquals(FormSuccess, email.validate("pat@shop.example"))
    }

    @Test
    fun badPhoneShowsTheAppsMessage() {
        val phone = InputValidators.phoneValidator().validator
        // Six digits are rejected, while a ten-digit number written with parentheses, a space and
        // a hyphen is accepted.
        assertEquals(FormError("Enter a valid phone number."), phone.validate("555-01"))
        assertEquals(FormSuccess, phone.validate("(515) 555-1234"))
    }
}
