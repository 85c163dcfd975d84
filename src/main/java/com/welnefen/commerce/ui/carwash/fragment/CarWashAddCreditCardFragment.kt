/*
 * Collects a payment card in a form and saves it, sending repeated attempts through a reCAPTCHA
 * assessment first. onCreate builds the FormManager fields and starts the reCAPTCHA client.
 * onViewCreated loads the payment provider, and each delivery binds the form views in
 * setupFormFields. From then on every field change is copied into cardFormState, which decides
 * whether the save button is enabled. A tap on save runs verifyAssessment, which either calls
 * submitCardDetails directly or goes through executeRecaptcha, onRecaptchaToken and
 * onAssessmentResult first. Both save paths end in handleSaveResult, and a low score stores a
 * block flag plus today's date in shared preferences, which onStart clears on a later day.
 */
package com.welnefen.commerce.ui.carwash.fragment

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
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.model3.CreateAssessmentResponseModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ButtonCheckBoxProgressBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.GenericDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.extensions.showToast
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.remote.json.account.request.AssessmentEventJson
import com.welnefen.commerce.remote.json.account.request.CreateAssessmentRequestJson
import com.welnefen.commerce.remote.json.checkout.request.SubmitNewCardRequestJson
import com.welnefen.commerce.ui.account.fragment.AddCreditCardFragment
import com.welnefen.commerce.ui.account.repository.AccountRepositoryHolder
import com.welnefen.commerce.ui.account.repository.PaymentCardsRepository
import com.welnefen.commerce.ui.account.viewmodel.PaymentMethodsViewModel
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutResultViewModel
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.welnefen.commerce.util.AlphanumericValidator
import com.welnefen.commerce.util.GooglePayConfig
import com.welnefen.commerce.util.forms.FormError
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.FieldValidation
import com.welnefen.commerce.util.forms.StringFormField
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.recaptcha.RecaptchaResultData
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import payment.AciCardParamModel
import payment.BankCardData
import payment.BankCardValidationErrors
import payment.NewCardPaymentMethod

class CarWashAddCreditCardFragment : BaseNavFragment() {
    override fun getTitle(): String {
        return getString(com.welnefen.commerce.AppResources.StringRes.add_card_title)
    }

    /**
     * Stays null until the init task in onCreate succeeds. Until then executeRecaptcha takes its
     * no-handle branch, and onDestroy closes the handle only when one was delivered.
     */
    private var recaptchaHandle: RecaptchaHandle? = null
    /**
     * Assigned in onCreateView. Any method that touches it before that point throws because the
     * property is lateinit.
     */
    private lateinit var dataBinding: ButtonCheckBoxProgressBinding

    /**
     * Created in onCreate before any view exists. Views are attached later by bindView calls in
     * setupFormFields.
     */
    private lateinit var formManager: FormManager

    /**
     * Counts save taps that passed local validation and is compared with the repository's count
     * limit. It lives only in this instance, and onStart sets it back to 0 after a day change.
     * With a limit of 3, the first two taps submit directly and the third and later taps go
     * through reCAPTCHA.
     */
    private var attemptCount = 0
    /**
     * Passed unchanged to both addAciCard and submitNewCard. It is never reassigned in this class.
     */
    private var shouldRefresh = true

    /**
     * Both view models are activity-scoped, so other fragments of the same activity share their
     * state, such as the cart id and the checkout id.
     */
    private val accountViewModel by activityViewModels<PaymentMethodsViewModel>()
    private val checkoutViewModel by activityViewModels<CheckoutResultViewModel>()

    /**
     * Holds the single copy of the card data that validation and submission read. It is replaced
     * through copy on each field change and on each validation pass, and it starts empty with
     * saveNewCard set to true.
     */
    private var cardFormState: NewCardPaymentMethod = NewCardPaymentMethod(
        cardData = BankCardData.empty,
        serviceValidationErrors = BankCardValidationErrors(),
        saveNewCard = true
    )

    private val recaptchaThreshold: String = FirebaseRemoteConfig.getInstance().getString(RECAPTCHA_THRESHOLD_KEY)

    /**
     * The flag stored here survives restarts. While it is true, isSaveEnabled returns false
     * whatever the card data is.
     */
    private val disableSaveCardPrefs =
        appContext.getSharedPreferences(DISABLE_SAVE_CARD_BTN_PREFS, Context.MODE_PRIVATE)

    /**
     * Stores the day the block flag was set. onStart compares it with today.
     */
    private val dateChangePrefs =
        appContext.getSharedPreferences(DATE_CHANGE_PREFS, Context.MODE_PRIVATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates one form field for every validator key. ccZipCode is built with the no-argument
        // FieldValidation and every other key with FieldValidation(true).
        val initialFields = InputValidators.fieldValidators.map { id ->
            StringFormField(
                id,
                if (id.key == "ccZipCode") FieldValidation() else FieldValidation(true)
            )
        }
        formManager = FormManager(initialFields)
        // Initialisation is asynchronous, and both listeners are tied to the activity's lifecycle.
        // A save tap made before success arrives finds recaptchaHandle still null.
        Recaptcha.getClient(requireActivity()).init(siteKey)
            .addOnSuccessListener(requireActivity(), OnSuccessListener { handle ->
                recaptchaHandle = handle
            })
            .addOnFailureListener(requireActivity(), OnFailureListener { exception: Exception ->
                reportInitError(exception)
            })
    }

    /**
     * An ApiException adds its status code to the toast. Any other exception shows only its
     * message.
     */
    private fun reportInitError(e: Exception) {
        if (e is ApiException) {
            showToast("API Error while init() : ${e.statusCode} ${e.message}", 0)
            return
        }
        showToast("Error while init(): ${e.message}", 0)
    }

    /**
     * Uses the same split as reportInitError, for failures reported by the close call in
     * onDestroy.
     */
    private fun reportCloseError(e: Exception) {
        if (e is ApiException) {
            showToast("API Error while close(): ${e.statusCode} ${e.message}", 0)
            return
        }
        showToast("Error while close(): ${e.message}", 0)
    }

    /**
     * Validates the form first. An invalid form focuses the first bad field and neither counts the
     * tap nor contacts any service.
     */
    private fun verifyAssessment() {
        activity?.hideKeyboard()
        if (!validateCardState()) {
            focusFirstInvalidField()
            return
        }
        // The counter rises before the limit is known. The comparison below therefore sees this
        // tap already counted.
        attemptCount += 1
        // The limit arrives as LiveData, so the branch runs at its first delivery, not at once.
        PaymentCardsRepository.instance.count.observe(viewLifecycleOwner, { limit ->
            PaymentCardsRepository.instance.count.removeObservers(viewLifecycleOwner)
            // When attemptCount equals the limit, this branch is taken, so the attempt that
            // reaches the limit is the first one routed through reCAPTCHA.
            if (attemptCount >= limit) {
                executeRecaptcha()
            } else if (attemptCount < limit) {
                submitCardDetails()
            }
        })
    }

    /**
     * Reads the button's current isEnabled, so it must run after every change to isEnabled, or the
     * colour will show the old state.
     */
    private fun updateSubmitButton() {
        dataBinding.button.run {
            if (isEnabled) {
                setBackgroundColor(
                    ContextCompat.getColor(requireContext(), AppResources.ColorRes.save_enabled)
                )
            } else {
                setBackgroundColor(
                    ContextCompat.getColor(requireContext(), AppResources.ColorRes.save_disabled)
                )
            }
        }
    }

    /**
     * Runs on every provider delivery. The four core fields are always bound to views inside the
     * divider layout, while the zip field depends on the provider.
     */
    private fun setupFormFields(paymentProvider: String?) {
        val root = dataBinding.root
        val fm = formManager

        // These keys must match the validator keys from onCreate and the keys matched in the
        // observer below. An unmatched key is neither bound nor copied into cardFormState.
        fm.bindView("ccNumber", dataBinding.divider.findViewById(AppResources.ViewIds.card_number_input))
        fm.bindView("ccExpMonth", dataBinding.divider.findViewById(AppResources.ViewIds.exp_month_input))
        fm.bindView("ccExpYear", dataBinding.divider.findViewById(AppResources.ViewIds.exp_year_input))
        fm.bindView("ccCvv", dataBinding.divider.findViewById(AppResources.ViewIds.cvv_input))

        // For "aci" the zip input is shown and bound. For any other provider, including null, it
        // is hidden and left unbound, and isZipCodeValid then returns true.
        when (paymentProvider) {
            "aci" -> {
                dataBinding.divider.findViewById<View>(AppResources.ViewIds.zip_code_input).visibility = View.VISIBLE
                fm.bindView("ccZipCode", dataBinding.divider.findViewById(AppResources.ViewIds.zip_code_input))
            }

            else -> dataBinding.divider.findViewById<View>(AppResources.ViewIds.zip_code_input).visibility = View.GONE
        }

        // Receives the key of the changed field. The matching attribute of cardData is replaced
        // with that field's current value, and any other key gives null and changes nothing.
        fm.observe(viewLifecycleOwner) { key ->
            val updatedData = when (key) {
                "ccNumber" -> cardFormState.cardData.copy(cardNumber = fm.getFieldValue(key))
                "ccExpMonth" -> cardFormState.cardData.copy(expirationMonth = fm.getFieldValue(key))
                "ccExpYear" -> cardFormState.cardData.copy(expirationYear = fm.getFieldValue(key))
                "ccCvv" -> cardFormState.cardData.copy(cvv = fm.getFieldValue(key))
                "ccZipCode" -> cardFormState.cardData.copy(billingZip = fm.getFieldValue(key))
                else -> null
            }

            // After each change, enablement is recomputed from the whole card state rather than
            // from the changed field alone, and the button is recoloured to match.
            updatedData?.let {
                cardFormState = cardFormState.copy(
                    cardData = updatedData
                )

                dataBinding.button.run {
                    isEnabled = isSaveEnabled()
                }

                updateSubmitButton()
            }
        }
    }

    /**
     * Property initialisers run at construction whatever their position among the methods, so
     * siteKey is already set when onCreate calls init.
     */
    private val siteKey = appContext.getString(com.welnefen.commerce.AppResources.StringRes.recaptcha_site_key)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CAR_WASH_ADD_CARD,
            container,
            false
        )
        return dataBinding.root
    }

    /**
     * Closes the handle only if init delivered one. A successful close needs no action, and a
     * failure is shown through reportCloseError.
     */
    override fun onDestroy() {
        super.onDestroy()
        recaptchaHandle?.let { rhand ->
            Recaptcha.getClient(requireActivity()).close(rhand)
                .addOnSuccessListener(
                    requireActivity(),
                    OnSuccessListener {
                    }
                )
                .addOnFailureListener(
                    requireActivity(),
                    OnFailureListener { exception: Exception ->
                        reportCloseError(exception)
                    }
                )
        }
    }

    /**
     * Compares the stored block day with today, both formatted with DATE_PATTERN. When they
     * differ, the attempt counter and the block flag are reset. With no stored day, nothing is
     * reset.
     */
    override fun onStart() {
        super.onStart()
        val sdf = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
        val currentDate = sdf.format(Date())
        val dateChange = dateChangePrefs?.getString(SAVED_DATE_KEY, null)
        if (dateChange != null && dateChange != currentDate) {
            attemptCount = 0
            disableSaveCardPrefs.edit {
                putBoolean(DISABLE_SAVE_CARD_KEY, false)
            }
        }
        // The cart id is passed on only when the car wash cart has a guid. Otherwise setCartId
        // receives null, and getCartId then gives an empty code and guid on submit.
        accountViewModel.setCartId(
            CarWashRepository2.getInstance().cartId?.let {
                it.guid?.let { guid -> CartId(guid = guid, code = it.code) }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root's bottom by the keyboard height so the form stays above the keyboard.
        // Returning CONSUMED stops child views from receiving the insets as well.
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.setPadding(0, 0, 0, imeInsets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Hidden at start. Submit paths show it and result handlers hide it again.
        dataBinding.progressBar.visibility = View.GONE

        // Each provider value rebinds the form, so a provider reload after a failed submit
        // rebuilds the field bindings.
        accountViewModel.getPaymentProviderLiveData().observe(viewLifecycleOwner, { provider ->
            setupFormFields(provider)
        })

        dataBinding.divider.findViewById<Button>(com.welnefen.commerce.AppResources.ViewIds.card_info_button)
            .setOnClickListener { onInfoClicked(it) }

        setupAccessibility()

        // Every tap goes through verifyAssessment, never directly to a submit method.
        dataBinding.button.setOnClickListener {
            verifyAssessment()
        }

        // Starts the provider load whose result reaches the observer registered above.
        accountViewModel.loadPaymentProvider()

        // take() lets each submit result act once, so a recreated view does not replay it. Success
        // adds the card the gateway registered under the checkout id. Anything else hides progress
        // and refetches the provider, which rebinds the form fields.
        checkoutViewModel.resultEvents.observe(viewLifecycleOwner) { event ->
            event.take()?.let { result: LoadResult<Boolean> ->
                when (result) {
                    is SuccessState -> {
                        // The checkout id from the account view model is passed to fetchCart as
                        // userGuid.
                        fetchCart(accountViewModel.getCheckoutId())
                    }

                    else -> {
                        dataBinding.progressBar.visibility = View.GONE
                        accountViewModel.loadPaymentProvider()
                    }
                }
            }
        }
    }

    /**
     * Replaces the text that accessibility services read for the month and year inputs with
     * dedicated strings. If a layout has no editText, no delegate is set.
     */
    private fun setupAccessibility() {
        val cardExpMonth = dataBinding.divider.findViewById<CustomizableTextInputLayout>(
            com.welnefen.commerce.AppResources.ViewIds.exp_month_input
        ).editText

        cardExpMonth?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // After the fragment detaches, context is null and the node text is set to null.
                info.text = context?.getString(com.welnefen.commerce.AppResources.StringRes.exp_month_accessibility)
            }
        }

        val cardExpYear = dataBinding.divider.findViewById<CustomizableTextInputLayout>(
            com.welnefen.commerce.AppResources.ViewIds.exp_year_input
        ).editText

        cardExpYear?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = context?.getString(com.welnefen.commerce.AppResources.StringRes.exp_year_accessibility)
            }
        }
    }

    /**
     * Turns each byte into two uppercase hex digits, high nibble first. Masking with 0xFF maps
     * negative bytes into 0..255 so that both indexes fall in 0..15. For example, byte -1 becomes
     * 255 and gives "FF", and byte 10 gives "0A".
     */
    private fun ByteArray.bytesToHex(): String {
        val hexArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')
        val hexChars = CharArray(size * 2)
        forEachIndexed { i, byte ->
            val v = byte.toInt() and 0xFF
            hexChars[i * 2] = hexArray[v ushr 4]
            hexChars[i * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    /**
     * Asks the repository to add the card registered under the given checkout id. Every emitted
     * state, including the loading state, is routed to handleSaveResult.
     */
    private fun fetchCart(userGuid: String) {
        AccountRepositoryHolder.getInstance().addAciCard(userGuid, shouldRefresh, true)
            .observe(viewLifecycleOwner) { result: LoadResult<Unit>? ->
                handleSaveResult(result!!)
            }
    }

    /**
     * Save path for providers other than "aci". The progress bar is shown at once, and every state
     * emitted by the repository goes to handleSaveResult.
     */
    private fun submitNewCard(
        cardNumber: String,
        month: String,
        year: String,
        cvv: String
    ) {
        dataBinding.progressBar.visibility = View.VISIBLE
        // With no cart id, an empty code is sent.
        val cartCode = accountViewModel.getCartId()?.code ?: ""
        val cartGuid = getCartGuid()
        // The card number arrives here with spaces already stripped. Month and year are not part
        // of this request and go to submitNewCard as separate arguments.
        val request = SubmitNewCardRequestJson("", "appAndroid", cartCode, cartGuid, cardNumber, cvv)

        val repository = AccountRepositoryHolder.getInstance()
        repository.submitNewCard(
            request,
            month,
            year,
            shouldRefresh, true
        ).observe(viewLifecycleOwner) { result: LoadResult<Unit>? ->
            handleSaveResult(result!!)
        }
    }

    /**
     * Keeps at most the last 25 characters, so a 36-character guid loses its first 11 and a
     * shorter guid is returned whole. With no cart, an empty string is returned.
     */
    private fun getCartGuid(): String {
        return accountViewModel.getCartId()?.guid?.takeLast(25) ?: ""
    }

    /**
     * Shared by the direct save path and the checkout-id path. Loading keeps progress visible,
     * success leaves the screen, and errors show one dialog.
     */
    private fun handleSaveResult(result: LoadResult<*>) {
        when (result) {
            is SuccessState<*> -> {
                dataBinding.progressBar.visibility = View.GONE
                // The saved cards are fetched again and the added card let go, so the next read
                // holds the new card.
                PaymentCardsRepository.instance.reload()
                AccountRepositoryHolder.getInstance().reset()
                // The inclusive flag also pops the start destination itself, so the whole add-card
                // flow leaves the back stack.
                findNavController().popBackStack(
                    com.welnefen.commerce.AppResources.ViewIds.add_card_start_destination,
                    true
                )
            }

            is EmptyState -> {
                // EmptyState is treated as loading here.
                dataBinding.progressBar.visibility = View.VISIBLE
            }

            is ErrorResult -> {
                dataBinding.progressBar.visibility = View.GONE
                // If a dialog under the error tag is already showing, nothing new is shown. Errors
                // with a detailed error list get the custom dialog from showLoadError, and the
                // rest get the generic LoadErrorDialogFragment.
                if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                    if (!result.error.errors.isNullOrEmpty()) {
                        showLoadError(result.error)
                        return
                    }
                    if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                        val errorDialog = LoadErrorDialogFragment.newInstance(result.error)
                        errorDialog.show(childFragmentManager, ERROR_DIALOG_TAG)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Stores the errors in the card state, where focusFirstInvalidField later reads them.
     */
    private fun updateCardState(validationErrors: BankCardValidationErrors) {
        cardFormState = cardFormState.copy(serviceValidationErrors = validationErrors)
    }

    /**
     * Enables saving only when every local field check passes and no block flag is stored.
     */
    private fun isSaveEnabled(): Boolean {
        // Check if card data is valid
        val isCardValid = isCardNumberValid() && isCvvValid() && isExpMonthValid() &&
            isExpYearValid() && isZipCodeValid()

        // A missing key defaults to false, so saving is allowed until onAssessmentResult writes
        // the flag.
        val isSaveAllowed = disableSaveCardPrefs?.getBoolean(DISABLE_SAVE_CARD_KEY, false) == false

        // Return the combined result
        return isCardValid && isSaveAllowed
    }

    /**
     * Counts any spaces in the number, since spaces are removed only in submitCardDetails. For
     * example, "1234 5678 9012" has 14 characters and passes.
     */
    private fun isCardNumberValid(): Boolean {
        return try {
            !cardFormState.cardData.cardNumber.isBlank() &&
                cardFormState.cardData.cardNumber.length >= 14
        } catch (_: Exception) {
            false
        }
    }

    /**
     * For example, "123" and "0001" pass, while "12", "000" and "0000" fail.
     */
    private fun isCvvValid(): Boolean {
        return try {
            cardFormState.cardData.cvv.let {
                it.isNotBlank() && it.length >= 3 && it != "000" && it != "0000"
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * For example, "07" passes, "7" fails the length check, "13" fails the range check and "ab"
     * fails by throwing.
     */
    private fun isExpMonthValid(): Boolean {
        return try {
            cardFormState.cardData.expirationMonth.let {
                // Exactly two characters that parse to 1 through 12. Non-numeric input throws,
                // which the catch turns into false.
                it.isNotBlank() && it.length == 2 && it.toInt() in 1..12
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Only the year is compared here. If the current year's last two digits are 40, "39" fails and
     * "40" passes. Non-numeric input throws and gives false.
     */
    private fun isExpYearValid(): Boolean {
        return try {
            // Last two digits of the current year
            val currentYear = Calendar.getInstance()[Calendar.YEAR].toString().takeLast(2).toInt()
            cardFormState.cardData.expirationYear.let {
                it.isNotBlank() && it.length == 2 &&
                    it.toInt() >= currentYear
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * The zip code is checked only for the "aci" provider, where it must be alphanumeric.
     */
    private fun isZipCodeValid(): Boolean {
        return when (accountViewModel.getPaymentProvider()) {
            "aci" -> AlphanumericValidator.isAlphanumeric(cardFormState.cardData.billingZip)
            else -> true
        }
    }

    /**
     * Builds the error set from the current error states held by FormManager, stores it in
     * cardFormState, and lets BankCardValidationErrors decide validity for the current provider.
     */
    private fun validateCardState(): Boolean {
        val validationErrors = BankCardValidationErrors(
            cardNumberError = getFieldValueOrNull("ccNumber"),
            expirationMonthError = getFieldValueOrNull("ccExpMonth"),
            expirationYearError = getFieldValueOrNull("ccExpYear"),
            cvvError = getFieldValueOrNull("ccCvv"),
            zipCodeError = getFieldValueOrNull("ccZipCode")
        )

        updateCardState(validationErrors)

        val provider = accountViewModel.getPaymentProvider()
        val isValid = validationErrors.isValid(provider)

        return isValid
    }

    /**
     * Returns the field's error message, not its value. For any state other than FormError it
     * returns null.
     */
    private fun getFieldValueOrNull(key: String): String? {
        val state = formManager.getField(key).stateState.value
        return if (state is FormError) state.message else null
    }

    /**
     * Marks each field that has a stored error with a FormError so the message is displayed, then
     * tries the views in the listed order.
     */
    private fun focusFirstInvalidField() {
        val errors = cardFormState.serviceValidationErrors

        val invalidFields = listOf(
            "ccNumber" to errors.cardNumberError,
            "ccExpMonth" to errors.expirationMonthError,
            "ccExpYear" to errors.expirationYearError,
            "ccCvv" to errors.cvvError,
            "ccZipCode" to errors.zipCodeError
        ).filter { it.second != null }

        invalidFields.forEach {
            formManager.getField(it.first).stateState.value = FormError(it.second!!)
        }

        // Fields without a bound view are skipped when choosing focus.
        val viewsToFocus = invalidFields.mapNotNull {
            formManager.getField(it.first).view
        }

        // requestFocus runs inside the predicate, so the search stops at the first view that
        // accepts focus and later views are never asked.
        viewsToFocus.firstOrNull { it.requestFocus() }
    }

    companion object {
        /**
         * Takes the simple name of AddCreditCardFragment, not of this class, so getTag returns
         * that name.
         */
        private val TAG: String = AddCreditCardFragment::class.java.simpleName

        fun getTag(): String = TAG

        private const val INFO_DIALOG_TAG = "info_dialog"
        private const val ERROR_DIALOG_TAG = "errorDialog"
        private const val SPACE_CHAR = ' '

        /**
         * showLoadError compares server messages with these two texts and shows the localized
         * required_field_error string instead.
         */
        private const val REQUIRED_FIELD_MESSAGE = "This field is required."
        private const val ACI_REQUIRED_FIELD_MESSAGE = "This ACI field is required."

        /**
         * Sent as the executed action type and as expectedAction in the assessment request. Both
         * uses read this one constant, so they always match.
         */
        private const val OTHER_ACTION = "other"

        private const val RECAPTCHA_THRESHOLD_KEY = "recaptchaLegitimacyThreshold"
        /**
         * Name of the digest passed to MessageDigest.getInstance in getSigningCertHashes.
         */
        private const val DIGEST_ALGORITHM = "SHA1"
        /**
         * The prefs file and key that hold the block flag set by a low assessment score.
         */
        private const val DISABLE_SAVE_CARD_BTN_PREFS = "disableSaveCardBtn"
        private const val DISABLE_SAVE_CARD_KEY = "disableSaveCard"

        private const val DATE_CHANGE_PREFS = "dateChange"
        private const val SAVED_DATE_KEY = "savedDate"
        /**
         * Formats to day precision in the default locale, so the block is lifted at the first
         * onStart on a different calendar day.
         */
        private const val DATE_PATTERN = "yyyy-MM-dd"
    }

    /**
     * Collects the signing certificates of the named package and returns each one as an uppercase
     * SHA1 hex string. From Android P onward, signingInfo supplies them, and older versions use
     * the deprecated signatures field. A null package name or missing package info gives an empty
     * list, and any exception is printed and also gives an empty list.
     */
    @SuppressLint("PackageManagerGetSignatures")
    fun getSigningCertHashes(packageName: String? = "com.Welnefen.finder"): List<String> {
        try {
            val signatures = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    val packageInfo = packageName?.let {
                        context?.packageManager?.getPackageInfo(
                            it,
                            PackageManager.GET_SIGNING_CERTIFICATES
                        )
                    }
                    val signingInfo = packageInfo?.signingInfo

                    // Use apkContentsSigners when there are multiple signers,
                    // otherwise the signing certificate history
                    if (signingInfo?.hasMultipleSigners() == true) {
                        signingInfo.apkContentsSigners
                    } else {
                        signingInfo?.signingCertificateHistory!!
                    }
                }

                else -> {
                    val packageInfo = packageName?.let {
                        context?.packageManager?.getPackageInfo(it, PackageManager.GET_SIGNATURES)
                    }
                    @Suppress("DEPRECATION")
                    packageInfo?.signatures
                }
            }

            // Each certificate gets a new digest instance, so no state carries over from one hash
            // to the next.
            return signatures?.map { signature ->
                val md = MessageDigest.getInstance(DIGEST_ALGORITHM)
                md.update(signature.toByteArray())
                val digest = md.digest()
                digest.bytesToHex()
            } ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
    }

    /**
     * Reads the card state at call time and removes spaces from the number, so "1234 5678" is sent
     * as "12345678". The provider then decides where the card goes.
     */
    private fun submitCardDetails() {
        dataBinding.progressBar.setVisibility(View.VISIBLE)
        val cardNumber: String = cardFormState.cardData.cardNumber.replace(SPACE_CHAR.toString(), "")
        val month: String = cardFormState.cardData.expirationMonth
        val year: String = cardFormState.cardData.expirationYear
        val cvv: String = cardFormState.cardData.cvv
        val zipCode: String = cardFormState.cardData.billingZip
        when (accountViewModel.getPaymentProvider()) {
            "aci" -> {
                val googlePayConfig = GooglePayConfig

                // On failure, the message passed to showLoadError equals
                // ACI_REQUIRED_FIELD_MESSAGE, so the dialog can show the localized required-field
                // text.
                if (!googlePayConfig.isCardValid(month, year, cvv)) {
                    showLoadError(LoadError("This ACI field is required."))
                    return
                }

                // The card is handed over only when the host is MainActivity. With any other host,
                // nothing is submitted.
                activity?.let {
                    if (it is MainActivity) {
                        dataBinding.progressBar.visibility = View.VISIBLE
                        val userGuid = accountViewModel.getCheckoutId()

                        // The checkout id keys both the card parameters and the model. fetchCart
                        // later adds the card under that same id.
                        val card = AciCardParamModel(
                            acquirerToken = accountViewModel.hasAcquirerToken(),
                            checkoutId = userGuid,
                            cardPaymentParams = googlePayConfig.manualCardPaymentParams(userGuid, cardNumber, month, year, cvv),
                            zipCode = zipCode
                        )

                        it.submitAciCard(card)
                    }
                }
            }

            else -> {
                submitNewCard(
                    cardNumber,
                    month,
                    year,
                    cvv
                )
            }
        }
    }

    /**
     * One specific first-error code gets a dialog with both dismiss and exit buttons. Any other
     * error gets a single-button dialog whose title is derived below.
     */
    private fun showLoadError(loadError: LoadError) {
        val code = loadError.errors?.getOrNull(0)?.errorCode

        if (code == "300027") {
            val fragment = AlertDialogFragment.newInstance(
                title = getString(com.welnefen.commerce.AppResources.StringRes.card_error_title),
                message = getString(com.welnefen.commerce.AppResources.StringRes.card_error_message),
                positiveButtonText = getString(com.welnefen.commerce.AppResources.StringRes.card_error_dismiss),
                negativeButtonText = getString(com.welnefen.commerce.AppResources.StringRes.card_error_exit)
            )

            fragment.setListener(object : AlertDialogFragment.AlertDialogListener {
                override fun onDismiss() {}

                override fun onPositiveClick() {
                    fragment.dismiss()
                }

                // Exit reloads the saved cards before finishing the host activity.
                override fun onNegativeClick() {
                    PaymentCardsRepository.instance.reload()
                    fragment.dismiss()
                    activity?.finish()
                }
            })

            fragment.show(childFragmentManager, ERROR_DIALOG_TAG)
            return
        }

        // Starts from the first error's message. It becomes the localized required-field text when
        // that message is REQUIRED_FIELD_MESSAGE or when the detail is ACI_REQUIRED_FIELD_MESSAGE,
        // and otherwise stays as is. For example, a LoadError with no errors and that detail gets
        // the localized text. With no message and no matching detail, the title is "".
        val errorMessage = loadError.errors?.getOrNull(0)?.message
            .let {
                if (it == REQUIRED_FIELD_MESSAGE || loadError.detail == ACI_REQUIRED_FIELD_MESSAGE) getString(
                    com.welnefen.commerce.AppResources.StringRes.required_field_error
                ) else it
            }
            ?: loadError.errors?.getOrNull(0)?.message
            ?: ""

        val fragment = AlertDialogFragment.newInstance(
            title = errorMessage,
            message = appResources.getString(com.welnefen.commerce.AppResources.StringRes.error_dialog_message),
            positiveButtonText = getString(com.welnefen.commerce.AppResources.StringRes.ok)
        )

        fragment.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() {}

            // Confirming the dialog reloads the saved cards before it is dismissed.
            override fun onPositiveClick() {
                PaymentCardsRepository.instance.reload()
                fragment.dismiss()
            }

            override fun onNegativeClick() {}
        })

        fragment.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Both branches show the same error dialog. Only the toast differs, adding the status code for
     * an ApiException.
     */
    private fun showException(e: Exception) {
        if (e is ApiException) {
            GenericDialogFragment.newInstance(
                getString(com.welnefen.commerce.AppResources.StringRes.recaptcha_error_title),
                getString(com.welnefen.commerce.AppResources.StringRes.recaptcha_error_message)
            )
                .show(childFragmentManager, ERROR_DIALOG_TAG)
            showToast("API Error while execute() token not generated: ${e.statusCode} ${e.message}", 0)
            return
        }
        GenericDialogFragment.newInstance(
            getString(com.welnefen.commerce.AppResources.StringRes.recaptcha_error_title),
            getString(com.welnefen.commerce.AppResources.StringRes.recaptcha_error_message)
        )
            .show(childFragmentManager, ERROR_DIALOG_TAG)
        showToast("Error while execute() token not generated: ${e.message}", 0)
    }

    /**
     * Shows progress, then asks the reCAPTCHA client for a token for OTHER_ACTION. A token goes to
     * onRecaptchaToken, and a failure hides progress and shows the error dialog.
     */
    private fun executeRecaptcha() {
        dataBinding.progressBar.setVisibility(View.VISIBLE)
        // Before init has delivered a handle, progressBar is hidden again and an error dialog shown.
        recaptchaHandle?.let {
            Recaptcha.getClient(requireActivity())
                .execute(it, RecaptchaAction(RecaptchaActionType(OTHER_ACTION)))
                .addOnSuccessListener(requireActivity()) {
                    onRecaptchaToken(it)
                }
                .addOnFailureListener(requireActivity()) {
                    dataBinding.progressBar.setVisibility(View.GONE)
                    showException(it)
                }
        } ?: run {
            dataBinding.progressBar.setVisibility(View.GONE)
            GenericDialogFragment.newInstance(
                getString(com.welnefen.commerce.AppResources.StringRes.recaptcha_error_title),
                getString(com.welnefen.commerce.AppResources.StringRes.recaptcha_error_message)
            )
                .show(childFragmentManager, ERROR_DIALOG_TAG)
        }
    }

    /**
     * Continues only with a non-empty token. The request carries the token, siteKey and
     * OTHER_ACTION, together with the first signing certificate hash of the default package.
     */
    private fun onRecaptchaToken(response: RecaptchaResultData?) {
        val token = response?.tokenResult
        if (token?.isNotEmpty() == true) {
            val hashes = getSigningCertHashes()
            PaymentCardsRepository.instance.let {
                it.createAssessment(
                    CreateAssessmentRequestJson(
                        event = AssessmentEventJson(
                            token = token,
                            siteKey = siteKey,
                            expectedAction = OTHER_ACTION
                        )
                    ),
                    hashes[0]
                )
            }.observe(viewLifecycleOwner) {
                onAssessmentResult(it)
            }
        }
    }

    /**
     * Compares the assessment score with the remote-config threshold. With a threshold of "0.5", a
     * score of 0.7 goes on to submitCardDetails, while 0.3 blocks saving. The last else branch
     * runs only when neither comparison holds, as with NaN.
     */
    private fun onAssessmentResult(result: LoadResult<*>) {
        when (result) {
            is SuccessState<*> -> {
                val model = result.data as CreateAssessmentResponseModel
                if (model.score >= recaptchaThreshold.toDouble()) {
                    // Progress is hidden here, and submitCardDetails shows it again right away.
                    dataBinding.progressBar.setVisibility(View.GONE)
                    submitCardDetails()
                } else if (model.score < recaptchaThreshold.toDouble()) {
                    // Disables and recolours the button, shows the blocked dialog, and stores the
                    // flag and today's date. isSaveEnabled then keeps the button off until onStart
                    // sees a different day.
                    dataBinding.apply {
                        button.isEnabled = false
                        progressBar.visibility = View.GONE
                        updateSubmitButton()
                    }
                    GenericDialogFragment.newInstance(
                        getString(com.welnefen.commerce.AppResources.StringRes.recaptcha_blocked_title),
                        getString(com.welnefen.commerce.AppResources.StringRes.recaptcha_blocked_message)
                    )
                        .show(childFragmentManager, ERROR_DIALOG_TAG)

                    disableSaveCardPrefs.edit {
                        putBoolean(DISABLE_SAVE_CARD_KEY, true)
                    }

                    val currentDay: String = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Date())

                    dateChangePrefs.edit {
                        putString(SAVED_DATE_KEY, currentDay)
                    }
                } else {
                    dataBinding.progressBar.setVisibility(View.GONE)
                }
            }

            is ErrorResult<*> -> {
                // An error while fetching the assessment shows the generic load-error dialog and
                // does not count as a block.
                dataBinding.progressBar.setVisibility(View.GONE)
                val fragment =
                    LoadErrorDialogFragment.newInstance(result.error)
                fragment.show(childFragmentManager, ERROR_DIALOG_TAG)
            }
            else -> {}
        }
    }

    /**
     * Opens the card information dialog under its own tag, so it does not interfere with the
     * single error dialog check in handleSaveResult.
     */
    private fun onInfoClicked(view: View) {
        val dialog = AlertDialogFragment.newInstance(
            getString(com.welnefen.commerce.AppResources.StringRes.card_info_title),
            getString(com.welnefen.commerce.AppResources.StringRes.card_info_message),
            getString(com.welnefen.commerce.AppResources.StringRes.ok)
        )
        dialog.show(childFragmentManager, INFO_DIALOG_TAG)
    }
}
