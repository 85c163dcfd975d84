package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.FormScrollBinding2
import com.welnefen.commerce.databinding.TextInputBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.extensions.linkifySpans
import com.welnefen.commerce.extensions.showKeyboard
import com.welnefen.commerce.extensions.showToast
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.account.viewmodel.AccountSettingsViewModel
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.util.PhoneNumberUtils
import com.welnefen.commerce.util.forms.DefaultFormLogic
import com.welnefen.commerce.util.forms.FieldValidation
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.StringFieldSpec
import com.welnefen.commerce.util.forms.StringFormField
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import app.format2.TextFormatters
import app.model3.PersonalInfoModel
import app.profile.AppInfo

/**
 * Fragment for changing the phone number associated with the account.
 *
 * Allows the user to enter a new number (with confirmation) or sign out.
 */
@AndroidEntryPoint
class PhoneNumberFragment : PhoneNumberHiltFragment() {

    // ViewModel
    private lateinit var phoneNumberViewModel: AccountSettingsViewModel

    // Generic Form Manager
    private lateinit var formNumberManager: FormManager

    private lateinit var changePhoneNumberBinding: FormScrollBinding2

    // Typed access to the views of the phone number form
    private class FormViews(root: FormScrollBinding2) {
        var mobileNumberValue: TextView = root.label
        val confirmNewMobileInput: TextInputEditText = root.inputField
        val saveButton: View = root.submitButton
        val consentCheckbox: CompoundButton = root.checkBox
        val smsConsentMessage: TextView = root.statusText
        val confirmNumberLayout: CustomizableTextInputLayout = root.inputLayout

        // From inner text input
        val formEditText: TextInputEditText = root.footerLayout.findViewById(R.id.textInput)
        val changeNumberDescription: TextView = root.text1
        val numberDeletedDescription: TextView = root.text2
        val signOutButton: Button = root.cancelButton
    }

    private var views: FormViews? = null

    override fun getTitle(): String {
        return getString(R.string.phone_number_screen_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity-scoped view model
        val activity = requireActivity()

        // Activity scope lets the account and opt-in state set here be shared with other fragments
        // of the same activity.
        phoneNumberViewModel = ViewModelProvider(activity)[AccountSettingsViewModel::class.java]

        // Build generic form
        formNumberManager = FormManager(
            fields = listOf(StringFormField(MOBILE_NUMBER_FIELD, FieldValidation())),
            formLogic = DefaultFormLogic()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value from super is not used. This fragment returns its own inflated layout.
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate wrapper layout from themed inflater
        changePhoneNumberBinding =
            DataBindingUtil.inflate(lightThemeInflater, R.layout.fragment_change_phone_number, container, false)

        // Inflate a single text input into the form fields container and keep it
        changePhoneNumberBinding.footerLayout.let { container ->
            val c = DataBindingUtil.inflate<TextInputBinding>(
                lightThemeInflater,
                R.layout.text_input,
                container,
                false
            )
            c.inputLayout.apply {
                hint = MOBILE_NUMBER_FIELD.label
            }
            container.addView(c.root)

            // Bind it to the FormManager using its local field key
            formNumberManager.bindView(MOBILE_NUMBER_FIELD.key, c.root)
        }

        // Cache views
        views = FormViews(changePhoneNumberBinding).apply {
            // setConsentChecked writes isChecked back. CompoundButton notifies only on a real
            // change, so this does not call the listener again.
            consentCheckbox.setOnCheckedChangeListener { _, isChecked ->
                setConsentChecked(isChecked)
            }
            signOutButton.setOnClickListener {
                closeScreen()
            }
        }

        return changePhoneNumberBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Close keyboard if open
        activity?.hideKeyboard()
        // Pairs with bindView in onCreateView, so the field is re-bound to the fresh view when the
        // view is recreated.
        formNumberManager.unbindAll()

        // Cleared so no view is held past onDestroyView. The helpers use views?. and do nothing
        // while it is null.
        views = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the cached views (layout not created), no observers or listeners are set up.
        var v = views ?: return

        // The progress starts hidden and is shown only while a save is in flight.
        changePhoneNumberBinding.loadingBar.visibility = View.GONE

        // Observe load result from shared ViewModel
        phoneNumberViewModel.accountResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SuccessState -> {
                    // A success without data leaves the displayed number and descriptions
                    // unchanged.
                    result.data?.let { info ->
                        v.mobileNumberValue.text =
                            TextFormatters.formatPhone(info.phoneNumber)

                        // Kept so the save button can send the existing name, email and zip with
                        // the new number.
                        phoneNumberViewModel.setAccount(info)

                        updateDescriptionVisibility(info.phoneNumber)
                    }
                }

                is ErrorResult -> {
                    // Errors without a message are not shown to the user.
                    val message = result.error.displayMessage
                    if (message != null) {
                        showToast(message, Toast.LENGTH_SHORT)
                    }
                }

                else -> {}
            }
        }

        phoneNumberViewModel.profileData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SuccessState -> {
                    val info = result.data
                    // A success without data passes null, which is later sent as not opted in.
                    phoneNumberViewModel.setOptedIn(info?.emailOptin)
                }
                is ErrorResult -> {
                    val message = result.error.displayMessage
                    if (message != null) {
                        showToast(message, Toast.LENGTH_SHORT)
                    }
                }
                else -> {}
            }
        }

        // The new holder wraps the same binding, so it reaches the same views as `views`. The
        // observers above capture `v` itself, so they see this instance when they run.
        v = FormViews(changePhoneNumberBinding)

        // Make the terms and privacy policy text clickable
        val terms = getString(R.string.app_terms_and_conditions)
        val privacyPolicy = getString(R.string.app_legal_privacy_policy)
        val consentFields = arrayOf(terms, privacyPolicy)
        v.smsConsentMessage.linkifySpans(consentFields, arrayOf(termsSpan, privacyPolicySpan))

        // Save the new number when the save button is clicked
        v.saveButton.setOnClickListener {
            // The account is stored by the accountResult observer. Until it has loaded, a save
            // click does nothing.
            val account = phoneNumberViewModel.account
            if (account != null) {
                validateAndSave(account)
            }
        }

        // Numeric input with phone number formatting
        v.formEditText.inputType = InputType.TYPE_CLASS_NUMBER
        // Both inputs get the same keypad and formatting, so their text can be compared after
        // digitsOnly.
        PhoneNumberUtils.addPhoneNumberFormatting(v.formEditText)
        v.confirmNewMobileInput.inputType = InputType.TYPE_CLASS_NUMBER
        PhoneNumberUtils.addPhoneNumberFormatting(v.confirmNewMobileInput)
    }

    /**
     * Updates the UI visibility based on the presence or absence of a phone number.
     *
     * If [phoneNumber] is non-null and not empty:
     * - Shows the mobile number value and change phone number description, and hides the deleted number description.
     * - Hides the Sign Out button.
     *
     * If [phoneNumber] is null or empty:
     * - Hides the mobile number value and change phone number description, and shows the deleted number description.
     * - Shows the Sign Out button.
     *
     * @param phoneNumber The user's current phone number, or `null` if deleted or unavailable.
     */
    private fun updateDescriptionVisibility(phoneNumber: String?) {
        // An empty number counts the same as null: the deleted state is shown and sign-out is
        // offered.
        val hasNumber = !phoneNumber.isNullOrEmpty()
        views?.apply {
            mobileNumberValue.visibility = if (hasNumber) View.VISIBLE else View.GONE
            changeNumberDescription.visibility = if (hasNumber) View.VISIBLE else View.GONE
            numberDeletedDescription.visibility = if (hasNumber) View.GONE else View.VISIBLE
            signOutButton.visibility = if (hasNumber) View.GONE else View.VISIBLE
        }
    }

    /**
     * Toggle visibility of the SMS consent message and keep checkbox in sync.
     */
    private fun setConsentChecked(checked: Boolean) {
        // The consent text is visible only while the box is checked.
        views?.smsConsentMessage?.visibility = if (checked) View.VISIBLE else View.GONE
        views?.consentCheckbox?.isChecked = checked
    }

    /**
     * Signs the user out and closes the screen.
     */
    private fun closeScreen() {
        // Signs out first, then finishes the activity, which leaves no account screen open.
        AccountRepository.getInstance().logOut()
        activity?.finish()
    }

    /**
     * Validates user input for changing the phone number, and if valid,
     * submits the new number to the server using the repository.
     *
     * Validation requires that the form has no invalid fields and that the entered
     * number matches the confirmation input.
     *
     * If the numbers do not match, an inline error is shown.
     *
     * @param account The current [PersonalInfoModel] containing existing phone and user details.
     */
    private fun validateAndSave(account: PersonalInfoModel) {
        when {
            // With any invalid field, the click does nothing here, and the confirmation error is
            // neither set nor cleared.
            formNumberManager.getInvalidFieldKeys().isEmpty() -> {
                activity?.hideKeyboard()

                // Read from generic form manager using the field key
                val confirmNumber = TextFormatters.let { formatter ->
                    val number = formatter.digitsOnly(
                        (formNumberManager.getFieldValue(NEW_MOBILE_NUMBER_KEY) as String?).orEmpty()
                    )
                    val confirmation =
                        formatter.digitsOnly(views?.confirmNewMobileInput?.text.toString())
                    // Both sides go through digitsOnly first, so the two inputs are compared after
                    // the same normalization and not as they appear on screen.
                    if (confirmation != number) {
                        views?.confirmNumberLayout?.isErrorEnabled = true
                        views?.confirmNumberLayout?.error = getString(R.string.phone_no_match)
                        // This returns from validateAndSave itself, because let is inline. On a
                        // mismatch the inline error stays shown, the progress stays hidden and
                        // nothing is submitted.
                        return
                    } else {
                        confirmation
                    }
                }

                changePhoneNumberBinding.loadingBar.visibility = View.VISIBLE
                // The mismatch error is cleared only once the numbers match and the submission
                // starts.
                views?.confirmNumberLayout?.isErrorEnabled = false

                // If the views are gone, consent is sent as false.
                val consentChecked = views?.consentCheckbox?.isChecked ?: false
                // A null opt-in (profile not loaded, or no emailOptin) is sent as not opted in.
                val optedIn = phoneNumberViewModel.optedIn ?: false
                submitPhoneChange(account, consentChecked, optedIn, confirmNumber)
            }
        }
    }

    /**
     * Submits the updated mobile number to the server.
     *
     * Utilizes [PersonalInfoRepository] to perform the update and observes the resulting status.
     *
     * @param existingPersonalInfo The existing [PersonalInfoModel] whose details are sent along with the new number.
     * @param smsConsent Whether the user consented to receive SMS messages.
     * @param emailOptIn Whether the user opted into receiving promotional emails.
     * @param mobileNumber The new mobile number to associate with the account.
     */
    private fun submitPhoneChange(
        existingPersonalInfo: PersonalInfoModel,
        smsConsent: Boolean,
        emailOptIn: Boolean,
        mobileNumber: String,
    ) {
        // Update with new mobile number
        val newPersonalInfo = PersonalInfoRepository.instance.updatePhoneNumber(
            firstName = existingPersonalInfo.firstName,
            lastName = existingPersonalInfo.lastName,
            phoneNumber = mobileNumber,
            email = existingPersonalInfo.email,
            postalCode = existingPersonalInfo.zip,
            ageVerified = smsConsent,
            tobaccoAgeVerified = emailOptIn,
            operationType = CHANGE_PHONE_SOURCE,
        )
        // Each save registers a new observer on a new LiveData, tied to the view lifecycle. The
        // progress is hidden only on success or error, so other states leave it showing.
        newPersonalInfo.observe(viewLifecycleOwner) { status ->
            when (status) {
                is SuccessState -> {
                    changePhoneNumberBinding.loadingBar.visibility = View.GONE
                    observePersonalInfoStatus(
                        newPersonalInfo,
                        AppInfo.PersonalInfoPage.PERSONAL_INFO_PHONE
                    )
                }

                is ErrorResult -> {
                    changePhoneNumberBinding.loadingBar.visibility = View.GONE

                    val error = status.error
                    // Only the first error entry is checked, and its message (not its errorCode)
                    // is compared with PHONE_CONFLICT_CODE.
                    val errorCode = error.errors?.get(0)?.message
                    if (errorCode == PHONE_CONFLICT_CODE) {
                        val title: String = getString(R.string.phone_conflict_title)
                        val message: String = getString(
                            R.string.phone_conflict_message,
                            TextFormatters.formatPhone(mobileNumber)
                        )

                        val alertDialog = AlertDialogFragment.newInstance(
                            message,
                            title,
                            getString(R.string.app_input_no),
                            getString(R.string.app_input_yes),
                            true
                        )

                        alertDialog.setListener(object : AlertDialogFragment.AlertDialogListener {
                            override fun onDismiss() {}

                            // Continues to verification with the number just entered and the
                            // consent choice made on this screen.
                            override fun onPositiveClick() {
                                // Navigate to verification with the new number and SMS consent
                                val args = NumberVerificationFragmentArgs(
                                    phoneNumber = mobileNumber,
                                    smsOptin = smsConsent,
                                )
                                findNavController().navigate(
                                    R.id.action_phoneNumberFragment_to_verificationFragment,
                                    args.toBundle()
                                )
                            }

                            // Clears both inputs and refocuses the first one so a different number
                            // can be entered.
                            override fun onNegativeClick() {
                                alertDialog.dismiss()
                                views?.confirmNewMobileInput?.setText("")
                                views?.formEditText?.setText("")
                                views?.formEditText?.requestFocus()
                                // open keyboard
                                activity?.showKeyboard()
                            }
                        })
                        alertDialog.show(childFragmentManager, ERROR_DIALOG_TAG)

                    } else if (error.errors?.get(0)?.errorCode == "300054") {
                        val errorMessage = error.errors?.get(0)?.message
                        var sct = ""
                        var message = ""
                        // The message is expected as "title###body". For example, "A###B" gives
                        // title "A" and body "B". Without "###", both stay empty and the dialog
                        // shows no title or text. Any text after a second "###" is dropped.
                        if (errorMessage != null && errorMessage.contains("###")) {
                            sct = errorMessage.split("###")[0]
                            message = errorMessage.split("###")[1]
                        }
                        val alertDialog = AlertDialogFragment.newInstance(
                            message,
                            sct,
                            getString(R.string.app_error_dialog_ok)
                        )
                        alertDialog.setListener(object : AlertDialogFragment.AlertDialogListener {
                            override fun onDismiss() {}

                            // OK closes the whole activity, not just this screen.
                            override fun onPositiveClick() {
                                alertDialog.dismiss()
                                activity?.finish()
                            }

                            override fun onNegativeClick() {}
                        })
                        alertDialog.show(childFragmentManager, ERROR_DIALOG_TAG)
                    } else {
                        // Fallback for any other error: offers to call the support number from
                        // AppInfo.
                        val title: String = getString(R.string.app_generic_error_dialog_title)
                        val message =
                            getString(R.string.app_generic_support_dialog_message, AppInfo.INSTANCE.phoneNumber)

                        val alertDialog = AlertDialogFragment.newInstance(
                            message,
                            title,
                            getString(R.string.app_support_dialog_call),
                            getString(R.string.app_error_dialog_ok),
                            true
                        )
                        alertDialog.setListener(object : AlertDialogFragment.AlertDialogListener {
                            override fun onDismiss() {}

                            // Dials support without dismissing the dialog. Only the negative
                            // button dismisses it.
                            override fun onPositiveClick() {
                                ExternalIntentHelper.dialPhone(AppInfo.INSTANCE.phoneNumber)
                            }

                            override fun onNegativeClick() {
                                alertDialog.dismiss()
                            }
                        })
                        alertDialog.show(childFragmentManager, ERROR_DIALOG_TAG)
                    }
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * The label is read once, when the companion is first initialized, and then reused for
         * every later instance.
         */
        private val MOBILE_NUMBER_FIELD =
            StringFieldSpec(
                key = "new_mobile_number",
                label = appResources.getString(R.string.gsp_phone_number_hint),
                rules = InputValidators.phoneValidator()
            )
        /**
         * Must equal the key in MOBILE_NUMBER_FIELD, because validateAndSave reads the entered
         * number through this constant while the field is bound through MOBILE_NUMBER_FIELD.key.
         * If the two differ, the read returns no value.
         */
        private const val NEW_MOBILE_NUMBER_KEY = "new_mobile_number"
        /**
         * The same tag is used for all three error dialogs shown by this screen.
         */
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"
        /**
         * Sent with every update made from this screen.
         */
        private const val CHANGE_PHONE_SOURCE = "CHANGE_PHONE"
        private const val PHONE_CONFLICT_CODE = "PHONE_CONFLICT"
    }
}
