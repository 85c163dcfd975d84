/*
 * Drives a one-time-code check for a phone number passed in navigation arguments: when the view is
 * created it asks NumberVerificationRepository to generate a code, shows the formatted number, and
 * lets the user request another code or submit the entered one. Each request returns a LiveData
 * source observed with the view lifecycle owner, and its SuccessState or ErrorResult selects a
 * progress-bar change, an error dialog, an inline field error, or a status posted to
 * StatusRepository.updates followed by finishing the activity. A successful retry sets
 * pendingPhoneUpdate, which validation later sends as its research flag. The form manager lives
 * from onCreate on, while the view bindings exist only between onCreateView and onDestroyView.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.LoadingCardBinding
import com.welnefen.commerce.databinding.TextInputBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.repo.StatusRepository
import com.welnefen.commerce.repo.profile.NumberVerificationRepository
import com.welnefen.commerce.ui.account.viewmodel.MyPersonalInfoViewModel
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.util.forms.DefaultFormLogic
import com.welnefen.commerce.util.forms.FieldValidation
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.StringFieldSpec
import com.welnefen.commerce.util.forms.StringFormField
import dagger.hilt.android.AndroidEntryPoint
import app.format2.TextFormatters
import app.model3.MyPersonalInfoMessageModel
import app.model3.OtpValidationModel
import app.profile.AppInfo
import app.profile.AppInfo.PersonalInfoPage

@AndroidEntryPoint
class NumberVerificationFragment :  NumberVerificationHiltFragment()  {

    /**
     * Supplies phoneNumber, used for display and for every generate request, and smsOptin, sent as
     * optIn when the code is validated.
     */
    private val navArgs by navArgs<NumberVerificationFragmentArgs>()
    private lateinit var viewModel: MyPersonalInfoViewModel
    private lateinit var formOtpManager: FormManager
    private var fragmentBinding: LoadingCardBinding? = null
    private var otpFieldBinding: TextInputBinding? = null
    /**
     * Starts false and becomes true only after a retry generate succeeds; validateOtp sends it as
     * research.
     */
    private var pendingPhoneUpdate = false

    /**
     * Non-null accessors that throw if used before onCreateView sets the bindings or after
     * onDestroyView clears them.
     */
    private val binding get() = fragmentBinding!!
    private val otpBinding get() = otpFieldBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so showGenerateError reads the profile result held by this
        // fragment's own view model instance.
        viewModel =
            ViewModelProvider(this).get(MyPersonalInfoViewModel::class.java)

        // Built once per fragment instance, so it outlives view recreation; each new view is bound
        // to it in onCreateView and released in onDestroyView.
        formOtpManager = FormManager(
            listOf(StringFormField(OTP_FIELD, FieldValidation())),
            DefaultFormLogic()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super result is not used; the view returned is the layout inflated below.
        super.onCreateView(inflater, container, savedInstanceState)

        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_number_verification, container, false)

        val contentLayout = binding.contentLayout
        // Inflated with contentLayout as parent so its layout params apply, but not attached;
        // addView attaches it afterwards.
        otpFieldBinding = DataBindingUtil.inflate(inflater, R.layout.text_input, binding.contentLayout, false)
        otpBinding.inputLayout.apply {
            hint = OTP_FIELD.label
            setupEndIcon()
        }
        contentLayout.addView(otpBinding.root)

        // Links the form's OTP field to the new input view so validation and getFieldValue read
        // what the user typed.
        formOtpManager.bindView(OTP_FIELD.key, otpBinding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding before the bindings are nulled keeps the form from holding views of a
        // destroyed layout.
        formOtpManager.unbindAll()

        otpFieldBinding = null
        fragmentBinding = null
    }

    override fun getTitle(): CharSequence {
        return getString(R.string.number_verification_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The local copy captures the current binding, which the retry listener passes along
        // instead of reading the getter later.
        val binding = binding
        binding.progressBar.visibility = View.GONE
        binding.messageText.text = TextFormatters.formatPhone(navArgs.phoneNumber)
        binding.actionButton.setOnClickListener { onValidateClicked(it) }
        binding.retryButton.setOnClickListener { onGenerateClicked(binding, it) }

        // Runs on every view creation, so recreating the view sends another generate request.
        requestOtp()
    }

    private fun requestOtp() {
        val source = NumberVerificationRepository.instance.generateOtp(
            operationType = ACTION_GENERATE,
            phoneNumber = navArgs.phoneNumber,
            actionType = "phoneNumberUpdate",
            isEnableBiometric = false
        )
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // results no longer reach the handler after the bindings are cleared.
        source.observe(this.viewLifecycleOwner) { w -> handleGenerateResult(w) }
    }

    /**
     * Only SuccessState and ErrorResult act; any other LoadResult state is ignored. An error with
     * no display message shows a dialog with empty text.
     */
    private fun handleGenerateResult(w: LoadResult<*>) {
        when (w) {
            is SuccessState -> showGenerateError()

            is ErrorResult -> showErrorDialog(w.error.displayMessage ?: "", TAG_ERROR_DIALOG)

            else -> {}
        }
    }

    /**
     * Reads the view model's current profile result, not the generate result. It shows a dialog
     * only when that result's status is null or empty and its first error has code "22000"; every
     * other case, including a null result, does nothing.
     */
    private fun showGenerateError() {
        val result = viewModel.getProfileResult().value
        val msg = result?.valueOrNull?.status
        if (msg == null || msg.isEmpty()) {
            val errors = result?.valueOrNull?.errors
            if (!errors.isNullOrEmpty()) {
                val error = errors.getOrNull(0)
                val errorCode = error?.errorCode
                if (error != null && !errorCode.isNullOrEmpty() && errorCode == "22000") {
                    showErrorDialog(error.message ?: "", TAG_ERROR_DIALOG)
                }
            }
        }
    }

    private fun onValidateClicked(v: View) {
        val layout = otpBinding.inputLayout
        validateOtp(layout)
    }

    /**
     * Unlike the first request, this one sets isEnableBiometric to true and shows the progress bar
     * until a result arrives. Each click adds one more observer on a new source.
     */
    private fun onGenerateClicked(loadingBinding: LoadingCardBinding, view: View) {
        loadingBinding.progressBar.visibility = View.VISIBLE
        val source = NumberVerificationRepository.instance.generateOtp(
            operationType = ACTION_GENERATE,
            phoneNumber = navArgs.phoneNumber,
            actionType = "phoneNumberUpdate",
            isEnableBiometric = true
        )

        source.observe(this.viewLifecycleOwner) { w -> handleRetryResult(loadingBinding, w) }
    }

    private fun handleRetryResult(
        loadingBinding: LoadingCardBinding,
        w: LoadResult<*>
    ) {
        when (w) {
            is SuccessState -> {
                loadingBinding.progressBar.visibility = View.GONE
                // From here on, validation sends research = true.
                pendingPhoneUpdate = true
                showGenerateError()
            }

            is ErrorResult -> {
                loadingBinding.progressBar.visibility = View.GONE
                showErrorDialog(w.error.displayMessage ?: "", TAG_ERROR_DIALOG)
            }

            else -> {}
        }
    }

    private fun validateOtp(layout: CustomizableTextInputLayout) {
        // Any invalid field stops here silently, with no progress bar and no request.
        val keys = formOtpManager.getInvalidFieldKeys()
        if (keys.isNotEmpty()) {
            return
        }

        activity?.hideKeyboard()

        // The value is cast to String; FORM_KEY_OTP is the same key OTP_FIELD was registered with.
        val code = formOtpManager.getFieldValue(FORM_KEY_OTP) as String
        binding.progressBar.visibility = View.VISIBLE

        val source = NumberVerificationRepository.instance.validateOtp(
            operationType = ACTION_VALIDATE,
            otpCode = code,
            optIn = navArgs.smsOptin,
            research = pendingPhoneUpdate,
            actionType = "phoneNumberUpdate"
        )
        source.observe(this.viewLifecycleOwner) { w -> handleValidateResult(layout, w) }
    }

    private fun handleValidateResult(
        layout: CustomizableTextInputLayout,
        w: LoadResult<OtpValidationModel>
    ) {
        when (w) {
            is SuccessState -> {
                binding.progressBar.visibility = View.GONE
                layout.isErrorEnabled = false

                // A non-empty delayPhoneMessage posts the pending status and shows an alert whose
                // OK finishes the activity; an empty one posts the plain phone status and finishes
                // at once.
                if (w.data.delayPhoneMessage.isNotEmpty()) {
                    val message = w.data.delayPhoneMessage
                    StatusRepository.updates.postValue(MyPersonalInfoMessageModel(PersonalInfoPage.PERSONAL_INFO_PHONE_UPDATE_WITH_PENDING))
                    showAlertFromMessage(message,"###",TAG_PHONE_UPDATE_DELAY)
                } else {
                    StatusRepository.updates.postValue(MyPersonalInfoMessageModel(PersonalInfoPage.PERSONAL_INFO_PHONE))
                    activity?.finish()
                }
            }

            is ErrorResult -> {
                binding.progressBar.visibility = View.GONE

                val code = w.error.errors?.getOrNull(0)?.errorCode
                // Only the first error is inspected. Code "300054" shows its message as a split
                // title and text alert that finishes the activity on OK; any other code, null
                // included, goes to the denied check or to an inline field error.
                if (code != "300054") {
                    val error = w.error.errors?.getOrNull(0)?.message
                    // Compares the message text, not the error code, with
                    // MESSAGE_PHONE_UPDATE_DENIED.
                    if (error == MESSAGE_PHONE_UPDATE_DENIED) {
                        val title = getString(R.string.phone_update_denied_title)
                        val message = getString(R.string.phone_update_denied_message, AppInfo.INSTANCE.phoneNumber)
                        val negative = getString(R.string.call)
                        val positive = getString(R.string.ok)

                        val dialog = AlertDialogFragment.newInstance(message, title, negative, positive, true).apply{
                            setListener(object : AlertDialogFragment.AlertDialogListener{
                                override fun onNegativeClick() {
                                }

                                // Confirming dials AppInfo.INSTANCE.phoneNumber. Dismissing only closes the
                                // dialog.
                                override fun onPositiveClick() {
                                    ExternalIntentHelper.dialPhone(AppInfo.INSTANCE.phoneNumber)
                                }

                                override fun onDismiss() {
                                    // this@apply is the dialog itself, so dismissal closes it.
                                    this@apply.dismiss()
                                }
                            })
                        }
                        dialog.show(childFragmentManager, TAG_ERROR_DIALOG)

                    } else {
                        // A null message puts an empty error on the field.
                        showInputError(layout, error ?: "")
                    }
                }else{
                    val error = w.error.errors?.get(0)?.message
                    showAlertFromMessage(error,"###",TAG_ERROR_DIALOG)
                }
            }

            else -> {}
        }
    }

    // The message holds the dialog title and text, separated by the delimiter.
    private fun showAlertFromMessage(message: String?, delimeter: String, tag: String) {
        val firstString: String
        val secondString: String
        // Example: "Title###Body" splits into ["Title", "Body"], giving title "Title" and text
        // "Body"; "A###B###C" drops "C"; a null message or one without the delimiter gives an
        // empty title and text.
        if (message != null && message.contains(delimeter)){
            val text = message.split(delimeter)
            firstString = text.getOrNull(0) ?: ""
            secondString = text.getOrNull(1) ?: ""
        }
        else{
            firstString = ""
            secondString = ""
        }
        AlertDialogFragment.newInstance(secondString,firstString,getString(R.string.ok)).apply {
            setListener(object :AlertDialogFragment.AlertDialogListener{
                override fun onNegativeClick()
                {}

                override fun onPositiveClick() {
                    // OK closes the dialog and then the hosting activity, so every alert shown
                    // here ends the flow.
                    this@apply.dismiss()
                    this@NumberVerificationFragment.activity?.finish()
                }

                override fun onDismiss() {
                }
            })
            show(this@NumberVerificationFragment.childFragmentManager, tag)
        }
    }

    companion object {

        private const val FORM_KEY_OTP = "otp"
        /**
         * The label is read from appResources when the companion initializes; the rules from
         * InputValidators.stringRules decide what getInvalidFieldKeys reports.
         */
        private val OTP_FIELD = StringFieldSpec(
            key = FORM_KEY_OTP,
            label = appResources.getString(R.string.otp_field_label),
            rules = InputValidators.stringRules()
        )

        private const val MESSAGE_PHONE_UPDATE_DENIED = "PHONE_UPDATE_DENIED"
        private const val ACTION_GENERATE = "GENERATE"
        private const val ACTION_VALIDATE = "VALIDATE"

        /**
         * Tags for dialogs shown on childFragmentManager; every error path shares this one tag.
         */
        private const val TAG_ERROR_DIALOG = "ERROR_DIALOG"
        private const val TAG_PHONE_UPDATE_DELAY = "FRAG_TAG_PHONE_UPDATE_DELAY"
    }
}
