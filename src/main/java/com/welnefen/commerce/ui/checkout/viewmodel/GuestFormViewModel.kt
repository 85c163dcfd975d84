/*
 * Builds a guest checkout form from the guest form fragment's field specs, giving each field its
 * own FieldValidation. When the cart already has a loaded result with contact info, it prefills
 * the name, email and opt-in choices from it.
 */
package com.welnefen.commerce.ui.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.checkout.fragment.CheckoutGuestFormFragment
import com.welnefen.commerce.util.forms.DefaultFormLogic
import com.welnefen.commerce.util.forms.FieldValidation
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.StringFieldSpec
import com.welnefen.commerce.util.forms.StringFormField

class GuestFormViewModel : ViewModel() {
    val emailOptinEnabled = MutableLiveData(true)
    val smsOptinEnabled = MutableLiveData(false)

    /**
     * This is read once at construction and is null if the cart has no loaded value, and it does
     * not follow later cart updates.
     */
    val orderModel = CartRepository.getInstance().result.value?.valueOrNull

    val formManager: FormManager

    init {
        val formViews: List<StringFieldSpec> = CheckoutGuestFormFragment.fields
        val fields =
            formViews.map { StringFormField(it, FieldValidation()) }

        formManager = FormManager(fields, DefaultFormLogic())

        val customerInfo = CartRepository.getInstance().result.value?.valueOrNull
            ?.orderFulfillmentValue?.contactInfo

        // When there is no contact info, the whole prefill is skipped and the opt-ins keep their
        // defaults of email on and SMS off. The lookups by key assume the fields include
        // firstName, lastName and email.
        customerInfo?.run {
            formManager.getFieldTyped<String>("firstName").valueState.value = firstName
            formManager.getFieldTyped<String>("lastName").valueState.value = lastName
            formManager.getFieldTyped<String>("email").valueState.value = email

            emailOptinEnabled.value = emailOptin
            smsOptinEnabled.value = smsOptin
        }

    }
}
