/*
 * Checks two checkout rules directly, with no screen: CheckoutStateLogic turning typed tip digits
 * into a price, and the guest form's first-name validator rejecting an empty name with the string
 * resource's message.
 */
package com.welnefen.commerce.ui.checkout

import app.checkout.state.CheckoutStateLogic
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.util.forms.FormError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutRulesTest {

    @Test
    fun aCustomTipIsTypedInCents() {
        // The typed "$1,234" holds the digits 1234, read as cents: $12.34.
        assertEquals("$12.34", CheckoutStateLogic.formatTipFromDigits("$1,234"))
    }

    @Test
    fun anEmptyGuestNameShowsTheFormsOwnMessage() {
        // The guest form's first-name rule, as CheckoutGuestFormFragment.fields builds it.
        val rules = InputValidators.nameValidator(appContext.getString(R.string.first_name_validation))

        assertEquals(FormError("Enter a valid first name."), rules.validator.validate(""))
    }
}
