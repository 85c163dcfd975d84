/*
 * Shows the new bank card form in car wash checkout and keeps it in step with the shared checkout
 * state. onCreate builds a FormManager of string fields and gets activity-scoped view models.
 * onCreateView inflates the binding. An observer on validationMessage then binds the input views
 * to the form. Each edit is copied into the card data through updateCardData. onWalletDataLoaded
 * pushes wallet state and server errors back into the form, and onCheckoutComplete gathers field
 * errors into BankCardValidationErrors. cardViews exists only while the view does, so
 * view-touching methods return early when it is null.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.R
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.CheckBoxRowBinding
import com.welnefen.commerce.dialog.GenericDialogFragment
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutGooglePayViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutSavedCardsViewModel
import com.welnefen.commerce.util.forms.FieldValidation
import com.welnefen.commerce.util.forms.FormError
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.StringFormField
import app.checkout.state.CheckoutStateLogic
import payment.BankCardData
import payment.BankCardValidationErrors
import payment.CheckoutDisplayModel
import payment.NewCardPaymentMethod
import payment.OnlinePayment
import payment.calculateTotal
import java.math.BigDecimal

class CarWashCheckoutNewCardFragment : CarWashCheckoutModuleFragment() {

    /**
     * Both view models come from the activity's ViewModelProvider, so they are shared with other
     * components of the same activity that ask for these classes.
     */
    private lateinit var savedCardsViewModel: CheckoutSavedCardsViewModel
    private lateinit var gPayViewModel: CheckoutGooglePayViewModel
    private lateinit var checkoutNewCardBinding: CheckBoxRowBinding
    /**
     * Set in onCreateView and cleared in onDestroyView; a null value means there is no view to
     * update.
     */
    private var cardViews: CardViews? = null
    /**
     * Created in onCreate and outlives view recreation, which is why its views are unbound in
     * onDestroyView.
     */
    private lateinit var formManager: FormManager

    companion object {
        private const val cvvInfoTag = "cvvInfo"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedCardsViewModel = ViewModelProvider(requireActivity())[CheckoutSavedCardsViewModel::class.java]
        gPayViewModel = ViewModelProvider(requireActivity())[CheckoutGooglePayViewModel::class.java]
        // Each validator becomes a StringFormField. "ccZipCode" gets a default FieldValidation(),
        // and every other key gets FieldValidation(true).
        formManager = FormManager(InputValidators.fieldValidators.map { field ->
            val fieldValidation = when (field.key) {
                "ccZipCode" -> FieldValidation()
                else -> FieldValidation(true)
            }
            StringFormField(field, fieldValidation)
        })
    }

    override fun onWalletDataLoaded(displayModel: CheckoutDisplayModel) {
        val cardViews = this.cardViews ?: return
        val isGuest: Boolean = checkoutViewModel.isGuest
        if (isGuest) {
            checkoutNewCardBinding.root.isVisible = !displayModel.googlePayAvailabilityOrRequired
            cardViews.formHeaderLayout.isVisible = displayModel.googlePayAvailabilityOrRequired
        }

        cardViews.saveCheckBox.isVisible = !checkoutViewModel.isGuest
        // Subscription carts only relabel the checkbox. Other categories reset the cart on every
        // checkbox click.
        if (displayModel.cart.carWashCategoryCode == "subscriptionCarWash") {
            cardViews.saveCheckBox.text = appResources.getString(R.string.save_card_subscription)
        } else {
            cardViews.saveCheckBox.setOnClickListener {
                checkoutViewModel.resetCart()
            }
        }

        val payment = displayModel.payment
        // Takes the first selected method holding a NewCardPaymentMethod. It is null when payment
        // is not an OnlinePayment or no such method is selected.
        val selectedPaymentMethod = (payment as? OnlinePayment)?.selectedMethods
            ?.firstOrNull { it.valueOrNull is NewCardPaymentMethod }?.valueOrNull as? NewCardPaymentMethod

        /**
         * Set card data errors and focus the first field that takes focus.
         */
        selectedPaymentMethod?.serviceValidationErrors?.let { validationErrors ->
            validationErrors.run {
                // The list steps are eager, so every field with a server error gets its FormError
                // before any focusing starts. Example: with only month and CVV errors, both fields
                // show errors, and scrolling starts at ccExpMonth. The CVV field is reached only
                // if month refuses focus. Fields with no bound view are dropped by mapNotNull.
                listOf(
                    "ccNumber" to cardNumberError,
                    "ccExpMonth" to expirationMonthError,
                    "ccExpYear" to expirationYearError,
                    "ccCvv" to cvvError,
                    "ccZipCode" to zipCodeError,
                )
            }.filter {
                it.second != null
            }.mapNotNull { (key, message) ->
                val field = formManager.getField(key)
                // message is non-null here because the filter above kept only pairs with an error.
                field.stateState.value = FormError(message!!)
                field.view
            }.firstOrNull { view ->
                (parentFragment as? CarWashCheckoutContainerFragment)?.scrollToView(view)
                view.requestFocus()
            }
        }

        val checkBox = cardViews.saveCheckBox
        // Subscriptions always save the card. The cart is reset if the box was unchecked, and the
        // box is then locked checked. Otherwise the box is enabled only when hasFewSavedCards
        // allows it, and it is checked only if it is enabled and the method asks to save.
        if (displayModel.cart.carWashCategoryCode == "subscriptionCarWash") {
            if (!checkBox.isChecked) {
                checkoutViewModel.resetCart()
            }
            checkBox.isEnabled = false
            checkBox.isChecked = true
        } else {
            checkBox.isEnabled = CheckoutStateLogic.hasFewSavedCards(payment)
            checkBox.isChecked = checkBox.isEnabled && selectedPaymentMethod?.saveNewCard == true
        }
        checkoutNewCardBinding.root.isVisible = selectedPaymentMethod != null
    }

    override fun onCheckoutComplete() {
        formManager.getInvalidFieldKeys()
        val displayModel = checkoutViewModel.checkoutState.value?.valueOrNull
        // A missing state counts as a zero total. compareTo is used because it ignores scale: 0.00
        // compares equal to ZERO, while equals would return false.
        val total = displayModel?.calculateTotal() ?: BigDecimal.ZERO

        if (total.compareTo(BigDecimal.ZERO) == 0) {
            // Reset errors by initializing the data class with default values
            checkoutViewModel.setBankCardErrors(BankCardValidationErrors())
            return
        }

        // Create and set the initialized data class instance with errors
        val bankCardErrors = BankCardValidationErrors(
            formManager.getFormValue("ccNumber"),
            formManager.getFormValue("ccExpMonth"),
            formManager.getFormValue("ccExpYear"),
            formManager.getFormValue("ccCvv"),
            formManager.getFormValue("ccZipCode")
        )

        checkoutViewModel.setBankCardErrors(bankCardErrors)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without being attached; the fragment machinery adds the returned
        // root.
        checkoutNewCardBinding = CheckBoxRowBinding.inflate(inflater, container, false)
        cardViews = CardViews(checkoutNewCardBinding)
        return checkoutNewCardBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the bound views from the longer-lived FormManager. Clearing cardViews makes
        // later callbacks stop early.
        formManager.unbindAll()
        cardViews = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is forced non-null in onSaveCardEnabledChanged, so a null emission would throw
        // there.
        gPayViewModel.googlePayEnabled.observe(viewLifecycleOwner, ::onSaveCardEnabledChanged)
        /**
         * Rebinds the card form fields for the current payment type
         */
        checkoutViewModel.validationMessage.observe(viewLifecycleOwner, ::onCardTypeChanged)
    }

    /**
     * Returns the error message only when the field's state is a FormError, otherwise null.
     */
    private fun FormManager.getFormValue(key: String) = (getField(key).stateState.value as? FormError)?.message

    private fun onSaveCardEnabledChanged(enabled: Boolean?) {
        checkoutViewModel.setPaymentSaveEnabled(enabled!!)
        // The cart is finalized only when saving turns enabled; a false value only updates the
        // flag.
        if (enabled) {
            checkoutViewModel.finalizeCart()
        }
    }

    /**
     * The observed validationMessage string is treated as the payment type.
     */
    private fun onCardTypeChanged(paymentType: String?) = bindFormFields(paymentType)

    private fun showCvvInfoDialog() {
        if (cardViews == null) return
        val dialogTitle = getString(R.string.cvv_info_title)
        val dialogMessage = getString(R.string.cvv_info_message)

        // The tag identifies the dialog inside childFragmentManager.
        GenericDialogFragment.newInstance(dialogTitle, dialogMessage)
            .show(childFragmentManager, cvvInfoTag)
    }

    private fun bindFormFields(paymentType: String?) {
        val cardViews = cardViews ?: return
        cardViews.saveCheckBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.save_card_text))

        // The four card inputs are bound for every payment type.
        formManager.bindView("ccNumber", checkoutNewCardBinding.separator.findViewById(AppResources.ViewIds.cardNumberInput))
        formManager.bindView("ccExpMonth", checkoutNewCardBinding.separator.findViewById(AppResources.ViewIds.expirationMonthInput))
        formManager.bindView("ccExpYear", checkoutNewCardBinding.separator.findViewById(AppResources.ViewIds.expirationYearInput))
        formManager.bindView("ccCvv", checkoutNewCardBinding.separator.findViewById(AppResources.ViewIds.cvvInput))

        // Only the "aci" type shows and binds the zip input; any other type just hides it.
        if (paymentType == "aci") {
            checkoutNewCardBinding.separator.findViewById<View>(AppResources.ViewIds.zipCodeInput).isVisible = true
            formManager.bindView("ccZipCode", checkoutNewCardBinding.separator.findViewById(AppResources.ViewIds.zipCodeInput))
        } else {
            checkoutNewCardBinding.separator.findViewById<View>(AppResources.ViewIds.zipCodeInput).isVisible = false
        }

        // For each changed field key, the matching lambda copies BankCardData with that field's
        // current value. The lambda is passed to updateCardData, and keys not in the map are
        // ignored.
        formManager.observe(viewLifecycleOwner) { fieldKey ->
            val mapping: Map<String, (BankCardData) -> BankCardData> = mapOf(
                "ccNumber" to { bankCardData: BankCardData ->
                    bankCardData.copy(cardNumber = formManager.getFieldValue("ccNumber"))
                },
                "ccExpMonth" to { bankCardData: BankCardData ->
                    bankCardData.copy(expirationMonth = formManager.getFieldValue("ccExpMonth"))
                },
                "ccExpYear" to { bankCardData: BankCardData ->
                    bankCardData.copy(expirationYear = formManager.getFieldValue("ccExpYear"))
                },
                "ccCvv" to { bankCardData: BankCardData ->
                    bankCardData.copy(cvv = formManager.getFieldValue("ccCvv"))
                },
                "ccZipCode" to { bankCardData: BankCardData ->
                    bankCardData.copy(billingZip = formManager.getFieldValue("ccZipCode"))
                }
            )
            
            mapping[fieldKey]?.let { mapper ->
                checkoutViewModel.updateCardData(mapper)
            }
        }

        checkoutNewCardBinding.separator.findViewById<Button>(AppResources.ViewIds.cvvInfoButton)
            .setOnClickListener(::onCvvInfoClick)
    }

    private fun onCvvInfoClick(view: View) = showCvvInfoDialog()

    /**
     * Holds the header root and the save checkbox taken from one binding, so they are released
     * together when cardViews is cleared.
     */
    private class CardViews(
        val binding: CheckBoxRowBinding
    ) {
        val formHeaderLayout: View = binding.header.root
        val saveCheckBox: CheckBox = binding.checkBox
    }
}
