/*
 * Lets the user enter a payment card and save it to their profile. Fields are checked locally, and
 * once the save attempts reach a count from PaymentCardsRepository, saving also needs a passing
 * reCAPTCHA assessment score. Field edits from FormManager replace the immutable formState, which
 * decides whether the save button is enabled. Pressing save runs verifyAssessment, which either
 * submits at once or goes through executeRecaptcha and createAssessment first. Submission splits
 * by payment provider: "aci" goes through the hosting activity and later addAciCard, and any other
 * provider calls submitNewCard. A low score stores a preference flag that keeps saving disabled
 * until onStart sees a different calendar day.
 */
package com.welnefen.commerce.ui.account.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.Toast
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.AddCreditCardBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.GenericDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.extensions.showToast
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.welnefen.commerce.remote.json.account.request.AssessmentEventJson
import com.welnefen.commerce.remote.json.account.request.CreateAssessmentRequestJson
import com.welnefen.commerce.remote.json.checkout.request.SubmitNewCardRequestJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import com.welnefen.commerce.ui.account.model.PaymentCartModel
import com.welnefen.commerce.ui.account.repository.AccountRepositoryHolder
import com.welnefen.commerce.ui.account.repository.PaymentCardsRepository
import com.welnefen.commerce.ui.account.viewmodel.PaymentMethodsViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutResultViewModel
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.welnefen.commerce.util.AlphanumericValidator
import com.welnefen.commerce.util.GooglePayConfig
import com.welnefen.commerce.util.forms.FieldValidation
import com.welnefen.commerce.util.forms.FormError
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.StringFormField
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import payment.AciCardParamModel
import payment.BankCardData
import payment.BankCardValidationErrors
import payment.NewCardPaymentMethod

/**
 * add new card to user profile payment methods
 * */
@AndroidEntryPoint
class AddCreditCardFragment : AddCreditCardFragmentBase() {

    /**
     * Scoped to the activity, so cart id, checkout id and payment provider are shared with the
     * activity and its other fragments.
     */
    private val accountViewModel by activityViewModels<PaymentMethodsViewModel>()
    /**
     * Filled in asynchronously by the reCAPTCHA init in onCreate. While it is null,
     * executeRecaptcha only hides the progress bar.
     */
    private var recaptchaHandle: RecaptchaHandle? = null
    /**
     * Read once at construction. The same key is used to init the client and to build the
     * assessment request.
     */
    private val siteKey: String = appContext.getString(R.string.recaptcha_site_key)
    private val checkoutViewModel by activityViewModels<CheckoutResultViewModel>()
    /**
     * Holds the PREF_DISABLE_SAVE_CARD flag. The flag is set after a low score, cleared in onStart
     * on a new day, and checked by canSaveCard.
     */
    private val disableSaveCardPrefs = appContext.getSharedPreferences(PREF_DISABLE_SAVE_CARD_BTN, Context.MODE_PRIVATE)
    /**
     * Stores the day of the last low-score block as a DATE_PATTERN string. onStart compares it
     * with today.
     */
    private val dateChangePrefs = appContext.getSharedPreferences(PREF_DATE_CHANGE, Context.MODE_PRIVATE)
    private val recaptchaThreshold = FirebaseRemoteConfig.getInstance().getString(
        RECAPTCHA_THRESHOLD_KEY)

    private lateinit var dataBinding: AddCreditCardBinding
    /**
     * Replaced as a whole, by copy, on every field change and by updateFormState. The validators
     * below always read the latest copy.
     */
    private var formState: NewCardPaymentMethod = NewCardPaymentMethod(
        BankCardData.empty,
        BankCardValidationErrors(),
        true)

    /**
     * Mirrors the default-card checkbox. It is passed as the save flag to both submitNewCard and
     * addAciCard.
     */
    private var saveCardChecked: Boolean = false
    /**
     * Counts save presses that passed form validation. It is compared with
     * PaymentCardsRepository.count, and onStart resets it to zero on a new day.
     */
    private var retryCount: Int = 0
    /**
     * Set in onCreate. configureFormFields and every validation helper rely on it existing.
     */
    private lateinit var formManager : FormManager

    /**
     * Enables save only when every field check passes and no low-score block is stored. The stored
     * flag alone keeps the button off all day, even with a valid form.
     */
    private fun canSaveCard(): Boolean = isCardNumberValid() && isExpMonthValid() && isExpYearValid() && isCvvValid() && isZipCodeValid() &&
            !disableSaveCardPrefs.getBoolean(PREF_DISABLE_SAVE_CARD, false)

    private fun isCardNumberValid(): Boolean =
            try {
                // Counts raw characters, spaces included, because spaces are only stripped in
                // submitPayment. For example, "4111 1111 1111" has 14 characters and passes.
                formState.cardData.cardNumber.isNotBlank() && formState.cardData.cardNumber.length >= 14
            } catch (e: Exception) {
                false
            }

    private fun isCvvValid(): Boolean =
        try {
            val cvv = formState.cardData.cvv
            // Needs at least three characters and rejects the all-zero codes "000" and "0000". For
            // example, "123" passes and "12" fails.
            cvv.isNotBlank() && cvv.length >= 3 && cvv != "000" && cvv != "0000"
        } catch (e: Exception) {
            false
        }

    private fun isExpMonthValid(): Boolean =
        try {
            val month = formState.cardData.expirationMonth
            // Needs exactly two characters that parse below 13. "07" passes, "13" fails, and a
            // non-number throws inside toInt and is caught as false.
            month.isNotBlank() && month.length == 2 && month.toInt() < 13
        } catch (e: Exception) {
            false
        }

    private fun isExpYearValid(): Boolean =
        try {
            val year = formState.cardData.expirationYear
            // Compares against the last two digits of the current year. If the current year ends
            // in 30, "30" passes and "29" fails. A one-digit entry such as "9" fails the length
            // check first.
            val selectedYear = year.isNotBlank() && year.length == 2 &&
                year.toInt() >= Calendar.getInstance().get(Calendar.YEAR).toString().takeLast(2).toInt()
            selectedYear
        } catch (e: Exception) {

            false
        }

    private fun isZipCodeValid(): Boolean =
        if (accountViewModel.getPaymentProvider() == "aci") {
             AlphanumericValidator.isAlphanumeric(formState.cardData.billingZip)
        } else {
            true
        }

    /**
     * Entry point for the save button. Local errors stop the flow before the attempt counter
     * changes.
     */
    private fun verifyAssessment() {
        activity?.hideKeyboard()

        if (hasFormErrors()) {
            focusFirstInvalidField()
            return
        }
        // Incremented only after validation passes, so presses rejected by the form do not count
        // toward the reCAPTCHA gate.
        retryCount += 1

        // Drops the observer from an earlier press. Without this, each press would add another
        // observer, and one emission would start several submissions.
        PaymentCardsRepository.instance.count.removeObservers(viewLifecycleOwner)
        PaymentCardsRepository.instance.count.observe(viewLifecycleOwner) {
            // For example, with a count of 3, the first and second valid presses submit directly,
            // and the third and later presses go through reCAPTCHA. The observer stays active, so
            // a later change of count re-runs this choice.
            if (retryCount >= it) {
                executeRecaptcha()
            } else if (retryCount < it) {
                submitPayment()
            }
        }
    }

    private fun executeRecaptcha() {
        // The progress bar stays visible through the whole chain. createAssessment or a failure
        // path hides it.
        dataBinding.progressBar.visibility = View.VISIBLE
        recaptchaHandle?.let {
            Recaptcha.getClient(requireActivity())
                .execute(
                    it,
                    RecaptchaAction(RecaptchaActionType(RECAPTCHA_ACTION_OTHER))
                )
                .addOnSuccessListener(requireActivity()) { task ->
                    val token = task?.tokenResult
                    // A null or empty token starts no assessment.
                    if (!token.isNullOrEmpty()) {
                        createAssessment(token)
                    }
                }
                .addOnFailureListener(requireActivity()) { e ->
                    dataBinding.progressBar.visibility = View.GONE
                    if (e is ApiException) {
                        // Both failure kinds show the same dialog. Only the toast text differs,
                        // adding the status code for ApiException.
                        GenericDialogFragment.newInstance(getString(R.string.token_error_title), getString(R.string.token_error_message)).show(childFragmentManager, ERROR_DIALOG_TAG)
                        showToast("API Error while execute() token not generated: ${e.statusCode} ${e.message}", Toast.LENGTH_SHORT)
                    } else {
                        GenericDialogFragment.newInstance(getString(R.string.token_error_title), getString(R.string.token_error_message)).show(childFragmentManager, ERROR_DIALOG_TAG)
                        showToast("Error while execute() token not generated: ${e.message}", Toast.LENGTH_SHORT)
                    }
                }
        } ?: run { dataBinding.progressBar.visibility = View.GONE }
    }

    private fun configureFormFields(paymentProviderName: String?) {
        // Runs again each time the provider is loaded again: the fields' earlier views are let go first.
        formManager.unbindAll()
        // All four card fields are bound for every provider. Only the zip field depends on the
        // provider below.
        formManager.bindView("ccNumber", dataBinding.divider.findViewById(R.id.cardNumberLayout))
        formManager.bindView("ccExpMonth", dataBinding.divider.findViewById(R.id.expMonthLayout))
        formManager.bindView("ccExpYear", dataBinding.divider.findViewById(R.id.expYearLayout))
        formManager.bindView("ccCvv", dataBinding.divider.findViewById(R.id.cvvLayout))

        // For "aci", the zip layout is shown and bound. Otherwise it is hidden and left unbound,
        // so FormManager emits no "ccZipCode" events for it.
        if (paymentProviderName != null && paymentProviderName == "aci") {
            dataBinding.divider.findViewById<View>(R.id.zipCodeLayout).visibility = View.VISIBLE
            formManager.bindView("ccZipCode", dataBinding.divider.findViewById(R.id.zipCodeLayout))
        } else {
            dataBinding.divider.findViewById<View>(R.id.zipCodeLayout).visibility = View.GONE
        }

        // Each emission carries the key of the changed field. The matching cardData property is
        // copied in, and unknown keys yield null so the apply block is skipped. For example,
        // typing in the CVV field produces a new formState with only cvv changed.
        formManager.observe(viewLifecycleOwner) { spec ->
            when (spec) {
                "ccNumber" -> formState.copy(formState.cardData.copy(cardNumber = formManager.getFieldValue(spec)))
                "ccExpMonth" -> formState.copy(formState.cardData.copy(expirationMonth = formManager.getFieldValue(spec)))
                "ccExpYear" -> formState.copy(formState.cardData.copy(expirationYear = formManager.getFieldValue(spec)))
                "ccCvv" -> formState.copy(formState.cardData.copy(cvv = formManager.getFieldValue(spec)))
                "ccZipCode" -> formState.copy(formState.cardData.copy(billingZip = formManager.getFieldValue(spec)))
                else -> null
            }?.apply {
                // Save-button state is recomputed after every accepted change, so it follows the
                // current field values and the stored block flag.
                formState = this
                dataBinding.saveButton.isEnabled = canSaveCard()
            }
        }
    }

    /**
     * Despite its name, returns the error message when the field's current state is a FormError,
     * and null for any other state.
     */
    private fun getFormValue(fieldName : String) : String? {
        return (formManager.getField(fieldName).stateState.value as? FormError)?.message
    }

    /**
     * Keeps the card data and replaces only the error set.
     */
    private fun updateFormState(errors: BankCardValidationErrors) {
        formState = formState.copy(serviceValidationErrors = errors)
    }

    private fun hasFormErrors() : Boolean {
        // Gathers each field's current error message, in the order number, month, year, CVV, zip,
        // and stores them in formState. focusFirstInvalidField reads them from there.
        updateFormState(BankCardValidationErrors(getFormValue("ccNumber"),getFormValue("ccExpMonth"), getFormValue("ccExpYear"), getFormValue("ccCvv"), getFormValue("ccZipCode")))
        // Validity is judged with the provider, so the zip error can count for one provider and
        // not another.
        return !formState.serviceValidationErrors.isValid(accountViewModel.getPaymentProvider())
    }

    private fun focusFirstInvalidField() {
        // Pairs each field key with its error and keeps only the fields that have one.
        formState.serviceValidationErrors
            .let { errors ->
                listOf(
                    "ccNumber" to errors.cardNumberError,
                    "ccExpMonth" to errors.expirationMonthError,
                    "ccExpYear" to errors.expirationYearError,
                    "ccCvv" to errors.cvvError,
                    "ccZipCode" to errors.zipCodeError
                ).filter { it.second != null }
                    .map { it.first to it.second!! }
            }
            .map { (key,error) ->
                val field = formManager.getField(key)
                // List.map runs over every entry before the focus search, so every invalid field
                // shows its error, not just the first.
                field.stateState.value = FormError(error)
                // firstOrNull stops at the first view that actually accepts focus. Fields without
                // a bound view are dropped by filterNotNull.
                return@map field.view
            }.filterNotNull().firstOrNull { view -> view.requestFocus() }
    }

    private fun showErrorDialog(message: String?) {
        // Only the exact REQUIRED_MESSAGE text is swapped for the localized string, and null
        // becomes an empty message. Any other text, including an already localized string, is
        // shown as is.
        val finalMessage = when (message) {
            REQUIRED_MESSAGE -> getString(R.string.required_message)
            null -> ""
            else -> message
        }
        val newFragment = AlertDialogFragment.newInstance(finalMessage, appResources.getString(R.string.error_title), getString(R.string.ok_button))
        // Attaches a CardClearDialogListener tied to this dialog instance.
        newFragment.setListener(CardClearDialogListener(newFragment))
        newFragment.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Shows the info dialog under its own tag, so it does not block the check on ERROR_DIALOG_TAG
     * in handlePaymentResult.
     */
    private val infoClickListener = View.OnClickListener {
        AlertDialogFragment.newInstance(getString(R.string.info_message),
            getString(R.string.info_title), getString(R.string.ok_button)).show(childFragmentManager, INFO_DIALOG_TAG)
    }

    private fun setupAccessibility() {
        // Replaces what accessibility services announce for the month field with a descriptive
        // string.
        dataBinding.divider.findViewById<CustomizableTextInputLayout>(R.id.expMonthLayout).editText?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // If the fragment is detached, context is null and the announced text becomes
                // null.
                info.text = context?.getString(R.string.exp_month_description)
            }
        }

        // Same override as above, for the expiry year field.
        dataBinding.divider.findViewById<CustomizableTextInputLayout>(R.id.expYearLayout).editText?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = context?.getString(R.string.exp_year_description)
            }
        }
    }

    /**
     * Sends a card for any provider other than "aci". The zip code is not part of this request.
     */
    private fun submitNewCard(cardNumber: String, expMonth: String, expYear: String, cvv: String?) {
        dataBinding.progressBar.visibility = View.VISIBLE
        // A missing cart id sends an empty code rather than stopping the request.
        val cartId = accountViewModel.getCartId()?.code ?: ""
        // Keeps at most the last 25 characters of the cart guid. For example, a 36-character guid
        // loses its first 11 characters.
        val guid = (accountViewModel.getCartId()?.guid ?: "").takeLast(25)
        val body = SubmitNewCardRequestJson(
                "",
                "appAndroid",
                cartId,
                guid,
                cardNumber,
                cvv.orEmpty())
        // Expiry and the save flag travel as separate arguments. Every emitted state goes to
        // handlePaymentResult.
        AccountRepositoryHolder.getInstance().submitNewCard(body, expMonth, expYear, saveCardChecked).observe(viewLifecycleOwner) {
            handlePaymentResult(it)
        }
    }

    /**
     * Returns hex digests of the signing certificates of the named package. Any exception, such as
     * the package not being installed, returns an empty list.
     */
    @SuppressLint("PackageManagerGetSignatures")
    fun getSignatureHashes(packageName: String? = "com.Welnefen.finder"): List<String> {
        try {
            // API 28 and up use signingInfo. Older versions fall back to the legacy signatures
            // array.
            val hashes: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo = packageName?.let {
                    @Suppress("DEPRECATION")
                    context?.packageManager?.getPackageInfo(
                        it,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    )?.signingInfo
                }
                // With several signers, every current signer is hashed. Otherwise the certificate
                // history is hashed.
                if (signingInfo?.hasMultipleSigners() == true) {
                    signingInfo.apkContentsSigners.map { signature ->
                        val digest = MessageDigest.getInstance(DIGEST_ALGORITHM)
                        digest.update(signature.toByteArray())
                        val hashBytes = digest.digest()
                        hashBytes.toHexString()
                    }
                } else {
                    // A null signingInfo throws here, and the catch below turns that into an empty
                    // list.
                    val signers = signingInfo?.signingCertificateHistory!!
                    signers.map {
                        signature ->
                        val digest = MessageDigest.getInstance(DIGEST_ALGORITHM)
                        digest.update(signature.toByteArray())
                        val hashBytes = digest.digest()
                        hashBytes.toHexString()
                    }
                }
            } else {
                val signatures = packageName?.let {
                    context?.packageManager?.let { pm ->
                        @Suppress("DEPRECATION")
                        pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)?.signatures
                    }
                }
                // Below API 28, a missing context or package manager yields an empty list.
                signatures?.map { signature ->
                    val digest = MessageDigest.getInstance(DIGEST_ALGORITHM)
                    digest.update(signature.toByteArray())
                    val hashBytes = digest.digest()
                    hashBytes.toHexString()
                } ?: emptyList()
            }
            return hashes
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
    }

    /**
     * Each byte becomes two uppercase hex digits. Negative bytes are formatted unsigned, so bytes
     * 10 and -1 give "0AFF".
     */
    private fun ByteArray.toHexString(): String {
        return joinToString("") { "%02X".format(it) }
    }

    /**
     * Despite its name, this asks the repository to add the ACI card for the given checkout id,
     * passing an empty id when none is set. Results go to handlePaymentResult.
     */
    private fun fetchPaymentMethods(checkoutId: String?) {
        AccountRepositoryHolder.getInstance().addAciCard(checkoutId ?: "", saveCardChecked).observe(viewLifecycleOwner) {
            handlePaymentResult(it)
        }
    }

    /**
     * Sends the reCAPTCHA token for scoring and continues to submitPayment only when the score
     * clears the remote threshold.
     */
    private fun createAssessment(token: String) {
        val hashes = getSignatureHashes()
        // Without a signature hash, no assessment is sent, and the flow ends with the token error
        // dialog.
        if (hashes.isEmpty()) {
            dataBinding.progressBar.visibility = View.GONE
            GenericDialogFragment.newInstance(getString(R.string.token_error_title), getString(R.string.token_error_message)).show(childFragmentManager, ERROR_DIALOG_TAG)
            return
        }
        PaymentCardsRepository.instance.createAssessment(CreateAssessmentRequestJson(
                AssessmentEventJson(
                        token = token,
                        siteKey = siteKey,
                        expectedAction = RECAPTCHA_ACTION_OTHER)), hashes[0]).observe(viewLifecycleOwner) {
            if (it is SuccessState) {
                val response = it.data

                // For example, with a threshold of "0.5", a score of 0.7 submits the card and a
                // score of 0.3 blocks it.
                if (response.score >= recaptchaThreshold.toDouble()) {
                    dataBinding.progressBar.visibility = View.GONE
                    submitPayment()
                } else if (response.score < recaptchaThreshold.toDouble()) {
                    // Blocking disables the button right away and stores both the flag and today's
                    // date. Because of the stored flag, canSaveCard keeps the button off after
                    // later edits too.
                    dataBinding.saveButton.isEnabled = false
                    dataBinding.progressBar.visibility = View.GONE
                    GenericDialogFragment.newInstance(getString(R.string.recaptcha_error_title), getString(R.string.recaptcha_error_message)).show(childFragmentManager, ERROR_DIALOG_TAG)

                    disableSaveCardPrefs.edit {
                        putBoolean(PREF_DISABLE_SAVE_CARD, true)
                    }
                    val currentDate = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Date())
                    dateChangePrefs.edit {
                        putString(KEY_SAVED_DATE, currentDate)
                    }

                } else {
                    // Reached only when a comparison involves NaN, because the two checks above
                    // otherwise cover every score.
                    dataBinding.progressBar.visibility = View.GONE
                }

            } else if (it is ErrorResult) {
                dataBinding.progressBar.visibility = View.GONE
                // An assessment failure shows the load error dialog and does not submit.
                LoadErrorDialogFragment.newInstance(it.error).show(childFragmentManager, ERROR_DIALOG_TAG)
            }
        }
    }

    private fun submitPayment() {
        // Spaces are stripped only here, so the number sent carries no separators.
        val cardNumber = formState.cardData.cardNumber.replace(" ", "")
        val expMonth = formState.cardData.expirationMonth
        val expYear = formState.cardData.expirationYear
        val cvv = formState.cardData.cvv
        val zipCode = formState.cardData.billingZip

        if (accountViewModel.getPaymentProvider() == "aci") {
            // The "aci" path first checks expiry and CVV with GooglePayConfig. A failure shows the
            // required-field dialog.
            val isCardValid = GooglePayConfig.isCardValid(expMonth, expYear, cvv)
            if (!isCardValid) {
                showErrorDialog(getString(R.string.required_message))
            } else {
                // The request goes through MyProfileSubItemsActivity. With any other host
                // activity, nothing is sent. No result is observed here; in this fragment, the
                // follow-up is the resultEvents observer in onViewCreated.
                if (activity is MyProfileSubItemsActivity) {
                    dataBinding.progressBar.visibility = View.VISIBLE
                    val checkoutId = accountViewModel.getCheckoutId()
                    (activity as MyProfileSubItemsActivity).requestCheckoutInfo(
                        AciCardParamModel(
                            accountViewModel.hasAcquirerToken(),
                            checkoutId,
                            GooglePayConfig.manualCardPaymentParams(checkoutId, cardNumber, expMonth, expYear, cvv),
                            zipCode
                        )
                    )
                }
            }
        } else {
            submitNewCard(cardNumber, expMonth, expYear, cvv)
        }
    }

    /**
     * Handles results from both submitNewCard and addAciCard. Success closes the whole activity.
     */
    private fun handlePaymentResult(result: LoadResult<Unit>) {
        when (result) {
            is SuccessState -> {
                dataBinding.progressBar.visibility = View.GONE
                activity?.finish()
            }
            is EmptyState -> {
                dataBinding.progressBar.visibility = View.VISIBLE
            }
            is ErrorResult -> {
                dataBinding.progressBar.visibility = View.GONE
                // For "aci", a failure reloads the payment provider before any dialog is shown.
                if (accountViewModel.getPaymentProvider() == "aci") {
                    accountViewModel.loadPaymentProvider()
                }
                // Skips the dialog if one with ERROR_DIALOG_TAG is already showing, so repeated
                // errors do not stack dialogs.
                if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                    val errors: List<HybrisErrorJson?>? = result.error.errors
                    // A null or empty error list hides the spinner but shows no dialog. Only the
                    // first entry is examined.
                    if (!errors.isNullOrEmpty()) {
                        val errorCode = errors[0]?.errorCode
                        // This error code gets the duplicate-card dialog with confirm and cancel
                        // buttons. Any other code shows the server message through
                        // showErrorDialog.
                        if (errorCode == "300027") {
                            val duplicateTitle = getString(R.string.duplicate_card_title)
                            val duplicateMessage = getString(R.string.duplicate_card_message)
                            val duplicateFragment = AlertDialogFragment.newInstance(
                                duplicateMessage,
                                duplicateTitle,
                                getString(R.string.duplicate_card_confirm),
                                getString(R.string.duplicate_card_cancel)
                            )
                            // The listener receives both the dialog and this fragment.
                            duplicateFragment.setListener(CardSavedDialogListener(duplicateFragment, this))
                            duplicateFragment.show(childFragmentManager, ERROR_DIALOG_TAG)
                        } else {
                            showErrorDialog(errors[0]?.message)
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds one form field per entry in InputValidators.fieldValidators. "ccZipCode" gets the
        // no-argument FieldValidation, and every other field gets FieldValidation(true).
        formManager = FormManager(
            InputValidators.fieldValidators.map { spec ->
                StringFormField(
                    spec,
                    if (spec.key == "ccZipCode") FieldValidation() else FieldValidation(true)
                )
            })

        // Initialisation is asynchronous. Until it succeeds, recaptchaHandle stays null and save
        // attempts past the count threshold do nothing but hide the spinner.
        Recaptcha.getClient(requireActivity()).init(siteKey)
            .addOnSuccessListener(requireActivity()) {
                task ->
                recaptchaHandle = task
            }
            .addOnFailureListener(requireActivity()) { e ->
                if (e is ApiException) {
                    showToast("API Error while init() : ${e.statusCode} ${e.message}", Toast.LENGTH_SHORT)
                } else {
                    showToast("Error while init(): ${e.message}", Toast.LENGTH_SHORT)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding must be set here, before onViewCreated and every other method that touches
        // views.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_credit_card, container, false)
        return dataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the handle opened in onCreate, if initialisation succeeded.
        recaptchaHandle?.let {
            Recaptcha.getClient(requireActivity())
                .close(it)
                .addOnSuccessListener(requireActivity()) { }
                .addOnFailureListener(requireActivity()) { e ->
                    if (e is ApiException) {
                        showToast("API Error while close(): ${e.statusCode} ${e.message}", Toast.LENGTH_SHORT)
                    } else {
                        showToast("Error while close(): ${e.message}", Toast.LENGTH_SHORT)
                    }
                }
        }
    }

    override fun onStart() {
        super.onStart()

        // Days compare as DATE_PATTERN strings, so the block lifts on the first start with a
        // different calendar day.
        val currentDate = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Date())
        val savedDate = dateChangePrefs.getString(KEY_SAVED_DATE, null)

        // The saved date is not cleared, so this reset repeats on each start until a new block
        // writes a new date. Having no saved date means there has never been a block.
        if (savedDate != null && savedDate != currentDate) {
            retryCount = 0
            disableSaveCardPrefs.edit {
                putBoolean(PREF_DISABLE_SAVE_CARD, false)
            }
        }
        val savedCartId = CartRepository.getInstance().cartId
        // Without a cached cart, the payment cart is loaded first, and the provider load waits
        // until that cart id is known.
        if (savedCartId == null) {
            accountViewModel.getPaymentCartResult().observe(viewLifecycleOwner) {
                when (it) {
                    is SuccessState<PaymentCartModel> -> {
                        dataBinding.progressBar.visibility = View.GONE
                        val cardId = CartId(it.data.guid, it.data.code)
                        // The cart id is cached in CartRepository, so later starts take the else
                        // branch and skip the request.
                        CartRepository.getInstance().cartId = CartId(it.data.guid, it.data.code)
                        accountViewModel.setCartId(cardId)
                        accountViewModel.loadPaymentProvider()
                    }
                    is EmptyState -> {
                        dataBinding.progressBar.visibility = View.VISIBLE
                    }
                    is ErrorResult -> {
                        dataBinding.progressBar.visibility = View.GONE
                        val errorMessage = it.error.displayMessage
                        if (errorMessage != null) {
                            showToast(errorMessage, Toast.LENGTH_SHORT)
                        }
                    }
                    else -> Unit
                }
            }
        } else {
            // With a cached cart, the id is passed on and the provider is loaded straight away.
            accountViewModel.setCartId(CartId(savedCartId.guid, savedCartId.code))
            accountViewModel.loadPaymentProvider()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.progressBar.visibility = View.GONE

        // Each provider emission rebinds the form, showing or hiding the zip field for that
        // provider.
        accountViewModel.getPaymentProviderLiveData().observe(viewLifecycleOwner) {
            configureFormFields(it)
        }

        dataBinding.divider.findViewById<Button>(R.id.infoButton).setOnClickListener(infoClickListener)
        setupAccessibility()
        dataBinding.defaultCardCheckBox.setOnCheckedChangeListener { _, isChecked ->
            saveCardChecked = isChecked
        }

        // Clicks call verifyAssessment, and validation and the reCAPTCHA gate run there.
        dataBinding.saveButton.setOnClickListener {
            verifyAssessment()
        }

        checkoutViewModel.resultEvents.observe(viewLifecycleOwner) { event ->
            val result = event.take()
            if (result != null) {
                // A successful checkout adds the ACI card. Any other outcome hides the spinner and
                // reloads the provider.
                if (result is SuccessState<*>) {
                    fetchPaymentMethods(accountViewModel.getCheckoutId())
                } else {
                    dataBinding.progressBar.visibility = View.GONE
                    accountViewModel.loadPaymentProvider()
                }
            }
        }
    }

    companion object {
        val TAG: String = AddCreditCardFragment::class.java.simpleName
        private const val INFO_DIALOG_TAG = "info_dialog"
        private const val ERROR_DIALOG_TAG = "errorDialog"
        private const val SPACE_CHAR = ' '
        /**
         * Compared with raw server messages in showErrorDialog, not with the localized string.
         */
        private const val REQUIRED_MESSAGE = "This field is required."
        private const val RECAPTCHA_ACTION_OTHER = "other"
        /**
         * Remote config key for the minimum assessment score.
         */
        private const val RECAPTCHA_THRESHOLD_KEY = "recaptchaLegitimacyThreshold"
        /**
         * Digest used for the signing-certificate hashes sent with the assessment.
         */
        private const val DIGEST_ALGORITHM = "SHA1"
        private const val PREF_DISABLE_SAVE_CARD_BTN = "disableSaveCardBtn"
        private const val PREF_DISABLE_SAVE_CARD = "disableSaveCard"
        private const val PREF_DATE_CHANGE = "dateChange"
        private const val KEY_SAVED_DATE = "savedDate"
        /**
         * Day-level pattern. Only a change of calendar day clears the save block.
         */
        private const val DATE_PATTERN = "yyyy-MM-dd"
    }

    override fun getTitle(): String = getString(R.string.add_credit_card_title)
}
