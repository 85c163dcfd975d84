/*
 * Collects new bank card details for checkout through four text fields keyed ccNumber, ccExpMonth,
 * ccExpYear and ccCvv. The fields are built once in onCreate, bound to their input layouts in
 * onViewCreated and unbound in onDestroyView, so the FormManager outlives each view. Each field
 * edit sends a one-property BankCardData update to the view model. Validation requests turn local
 * field states into BankCardValidationErrors. Display model updates push service errors back onto
 * the fields, drive the save-card checkbox and hide the view when no new-card method is selected.
 */
package com.welnefen.commerce.fragment.checkout.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.core.view.isVisible
import com.welnefen.commerce.R
import com.welnefen.commerce.logic.FormFieldLogic
import payment.BankCardData
import payment.BankCardValidationErrors
import payment.CheckoutDisplayModel
import app.checkout.state.CheckoutStateLogic
import payment.NewCardPaymentMethod
import com.welnefen.commerce.ui.checkout.OnlinePayment
import com.welnefen.commerce.ui.checkout.totalPlusTip
import com.welnefen.commerce.ui.common.GenericDialogFragment
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.InvalidState
import com.welnefen.commerce.util.forms.TextFormField
import com.welnefen.commerce.util.forms.TextInputLayoutConnection
import java.math.BigDecimal

class CheckoutNewCardFragment : CheckoutModuleFragment() {

    private class Views(
        val root: ViewGroup
    ) {
        /**
         * Null when the inflated layout has no save_card view, so every use checks it first.
         */
        val saveNewCard : CheckBox? = root.findViewById(R.id.save_card)
    }

    private var views: Views? = null

    /**
     * Created in onCreate before any view exists and kept across view recreations.
     */
    private lateinit var formManager: FormManager

    private fun showCvvInfoDialog() {
        // Skips the dialog when there is no view, such as after onDestroyView.
        views ?: return

        GenericDialogFragment.newInstance(
            getString(R.string.security_code),
            getString(R.string.cvv_info_instructions)
        ).show(childFragmentManager, FRAG_TAG_CVV_INFO)
    }

    /*********************/
    /*    LIFECYCLE      */
    /*********************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // One field per spec; getField and connectView below look fields up by the string keys
        // ccNumber, ccExpMonth, ccExpYear and ccCvv.
        val fieldDefs = FormFieldLogic.CREDIT_CARD_FORM_FIELD_SPECS.map {
            TextFormField(it, TextInputLayoutConnection())
        }

        formManager = FormManager(fieldDefs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val isGuestUser = checkoutViewModel.isGuestUser()
        val layout = if(isGuestUser) {R.layout.fragment_checkout_new_card_guest} else {R.layout.fragment_checkout_new_card}
        val root = inflater.inflate(layout, container, false) as ViewGroup
        views = Views(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unbinds the fields from the old layouts before they are dropped; onViewCreated binds
        // them to the new ones.
        formManager.disconnectAllViews()
        views = null
    }

    /**********************/
    /*     RENDERING      */
    /**********************/

    override fun onDisplayModelUpdated(displayModel: CheckoutDisplayModel) {
        val views = views ?: return

        val payment = displayModel.payment
        // Null when payment is not an OnlinePayment or no selected method's successfulData is a
        // NewCardPaymentMethod.
        val newCard = (payment as? OnlinePayment)?.selectedMethods?.firstNotNullOfOrNull {
            it.successfulData as? NewCardPaymentMethod
        }

        if(newCard != null){
            // Only non-null service errors mark their fields invalid, and other fields keep their
            // state. mapNotNull drops fields whose view is null.
            newCard.serviceValidationErrors?.apply {
                listOf(
                    "ccNumber" to cardNumberError,
                    "ccExpMonth" to expirationMonthError,
                    "ccExpYear" to expirationYearError,
                    "ccCvv" to cvvError,
                )
                    .filter { (_,err) -> err != null }
                    .mapNotNull { (key,err) ->
                        formManager.getField(key).apply {
                            validationStateLd.value = InvalidState(err)
                        }.view
                    }.apply{
                        // Scroll to each invalid field until one takes focus
                        firstOrNull { view ->
                            requestScrollToChildView(view)
                            view.requestFocus()
                        }
                    }
            }
        }

        val saveCheckbox = views.saveNewCard
        if(saveCheckbox != null){
            saveCheckbox.isEnabled = CheckoutStateLogic.isSaveCardEnabled(payment)
            // A card flagged to be saved shows unchecked while saving is disabled.
            saveCheckbox.isChecked = saveCheckbox.isEnabled && newCard?.saveNewCard == true
        }

        // Errors and the checkbox are still updated while the view is hidden.
        views.root.isVisible = newCard != null
    }

    override fun onValidationRequested() {
        // Runs first so that validationStateLd holds current results for getFieldError.
        formManager.validateAllFields()

        val payment = checkoutViewModel.displayModelLd.value?.successfulData?.totalPlusTip() ?: BigDecimal.ZERO
        // compareTo ignores scale, so 0.00 counts as zero, while equals would not match it. A
        // missing display model also counts as zero.
        if(payment.compareTo(BigDecimal.ZERO) == 0){
            //No need to validate card info if the user won't be charged
            checkoutViewModel.trySetNewCardErrors(BankCardValidationErrors())
            return
        }


        // Returns the message only for InvalidState; any other state means no error.
        fun getFieldError(key: String): String? {
            return formManager.getField(key).validationStateLd.value
                .let { (it as? InvalidState)?.invalidMessage }
        }

        BankCardValidationErrors(
            cardNumberError = getFieldError("ccNumber"),
            expirationMonthError = getFieldError("ccExpMonth"),
            expirationYearError = getFieldError("ccExpYear"),
            cvvError = getFieldError("ccCvv")
        ).run {
            // Sends all four entries together, with null for fields that passed.
            checkoutViewModel.trySetNewCardErrors(this)
        }
    }

    /**************************/
    /*        EVENTS          */
    /**************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without views there are no layouts to bind, so setup stops here.
        views ?: return

        requireView().findViewById<CustomizableTextInputLayout>(R.id.cc_number_layout).run {
            formManager.connectView("ccNumber",this)
        }
        requireView().findViewById<CustomizableTextInputLayout>(R.id.cc_expiration_month_layout).run {
            formManager.connectView("ccExpMonth",this)
        }
        requireView().findViewById<CustomizableTextInputLayout>(R.id.cc_expiration_year_layout).run {
            formManager.connectView("ccExpYear",this)
        }
        requireView().findViewById<CustomizableTextInputLayout>(R.id.cc_cvv_layout).run {
            formManager.connectView("ccCvv",this)
        }

        formManager.observeFields(viewLifecycleOwner, object : FormManager.FormFieldObserver {


            // Each key yields a lambda that copies one property into BankCardData, and that lambda
            // goes to tryUpdateNewCardData. Unknown keys give null, and nothing is sent.
            override fun onFieldChanged(key: String) {
                when(key){
                    "ccNumber" -> { data: BankCardData -> data.copy(cardNumber = formManager.getAndCastFieldValue(key)) }
                    "ccExpMonth" -> { data: BankCardData -> data.copy(expirationMonth = formManager.getAndCastFieldValue(key)) }
                    "ccExpYear" -> { data: BankCardData -> data.copy(expirationYear = formManager.getAndCastFieldValue(key)) }
                    "ccCvv" -> { data: BankCardData -> data.copy(cvv = formManager.getAndCastFieldValue(key)) }
                    else -> null
                }?.run { checkoutViewModel.tryUpdateNewCardData(this) }
            }
        })

        requireView().findViewById<Button>(R.id.cvv_info_button).setOnClickListener {
            showCvvInfoDialog()
        }

        // The click goes to the view model instead of reading isChecked; the next display model
        // update sets isChecked from newCard.saveNewCard.
        views?.saveNewCard?.setOnClickListener {
            checkoutViewModel.tryToggleSaveNewCard()
        }
    }

    companion object {
        /**
         * Tag for the CVV info dialog in childFragmentManager.
         */
        private const val FRAG_TAG_CVV_INFO = "cvvInfo"
    }
}
