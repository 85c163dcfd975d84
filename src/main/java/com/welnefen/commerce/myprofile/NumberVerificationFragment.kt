/*
 * Shows a screen for entering a one-time code sent to the phone number given in the navigation
 * arguments. It asks the repository for a code whenever the view is created, and lets the user
 * verify that code or request a new one. onCreate builds a FormManager holding a single code
 * field. onCreateView inflates that field, connects it to the manager and wires both buttons, and
 * onDestroyView disconnects it. Verifying runs the local field rules first, then sends the code,
 * the sms opt-in flag and whether a resend succeeded, showing the shared progress bar until a
 * result arrives.
 */
package com.welnefen.commerce.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.R
import com.welnefen.commerce.core.AppResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.BaseWebLinkFragment
import com.welnefen.commerce.logic.FormFieldLogic
import com.welnefen.commerce.repo.profile.NumberVerificationRepository
import app.profile.AppInfo
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.hideKeyboard
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.util.forms.DefaultFormLogic
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.TextFieldSpec
import com.welnefen.commerce.util.forms.TextFormField
import com.welnefen.commerce.util.forms.TextInputLayoutConnection

class NumberVerificationFragment : BaseWebLinkFragment() {

    override fun getInitialNavTitle(): CharSequence {
        return getString(R.string.verify_mobile_number_title)
    }

    private val args: NumberVerificationFragmentArgs by navArgs()

    /**
     * Starts false and becomes true only after a successful resend. It stays true for the rest of
     * this fragment instance and is sent with every later validate request.
     */
    private var isResendCode = false

    /**
     * Looks up the three views once from the inflated root. They are held only between
     * onCreateView and onDestroyView.
     */
    private class Views(root: View) {
        val verifyNumberMessage: TextView = root.findViewById(R.id.verify_number_message)
        val verifyButton: Button = root.findViewById(R.id.verify_code_button)
        val resendCodeBtn: Button = root.findViewById(R.id.resend_code_btn)
    }

    private var views: Views? = null

    /**
     * Set in onCreate, which runs before onCreateView, so it already exists when connectView is
     * called.
     */
    private lateinit var formOtpManager: FormManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The only field uses the companion's spec, so its key, label and rules all come from
        // otpFieldSpecs.
        val formFields = listOf(
            TextFormField(
                otpFieldSpecs,
                TextInputLayoutConnection()
            )
        )

        formOtpManager = FormManager(formFields, DefaultFormLogic())

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_otp_number_verification, container, false)
        val formFieldLayout = view.findViewById<LinearLayout>(R.id.otp_form_field_layout)

        // Create, initialize, and add otp field view
        val otpFieldInflated = inflater.inflate(
            R.layout.checkout_form_edit_text,
            formFieldLayout,
            false
        )
        val otpFieldInputLayout: CustomizableTextInputLayout = otpFieldInflated
            .findViewById(R.id.text_input_layout)
        otpFieldInputLayout.hint = otpFieldSpecs.label
        formFieldLayout.addView(otpFieldInflated)
        // The key passed here must match KEY_FIELD_OTP, because onVerifyButtonClicked reads the
        // value back by that key.
        formOtpManager.connectView(otpFieldSpecs.key, otpFieldInflated)

        views = Views(view).apply {
            // The formatted phone number is inserted into the string resource, and the result is
            // parsed as HTML so any markup in the resource shows as styled text.
            verifyNumberMessage.text = HtmlCompat.fromHtml(
                getString(
                    R.string.verify_number_message,
                    TextFormatters.formatPhone(args.phoneNumber)
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            verifyButton.setOnClickListener {
                onVerifyButtonClicked(otpFieldInputLayout)
            }
            // Both success and error hide the progress bar, but only success sets isResendCode.
            // Observing with viewLifecycleOwner ties the observer to this view's lifetime.
            resendCodeBtn.setOnClickListener {
                val progressView = requireView().findViewById<ProgressBar>(R.id.progress)
                progressView.visibility = View.VISIBLE

                NumberVerificationRepository.instance.generateOtpRequest(GENERATE_OTP_OPERATION_TYPE, args.phoneNumber)
                    .observe(viewLifecycleOwner, { result ->
                    if (result is SuccessfulResult) {
                        val progressView = requireView().findViewById<ProgressBar>(R.id.progress)
                        progressView.visibility = View.GONE
                        isResendCode = true
                    }
                    else if (result is ErrorResult) {
                        val progressView = requireView().findViewById<ProgressBar>(R.id.progress)
                        progressView.visibility = View.GONE
                    }
                })
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onCreateView connects the field again each time the view is recreated while this
        // fragment and its manager survive, so the old connection is dropped here.
        formOtpManager.disconnectAllViews()
        views = null
    }

    private fun onVerifyButtonClicked(otpFieldInputLayout: CustomizableTextInputLayout) {
        // A non-empty result means at least one field rule failed, so no request is sent.
        if (formOtpManager.validateAllFields().isNotEmpty()) {
            return
        }

        activity?.hideKeyboard()
        // The cast assumes the field's value is a String.
        val otp = formOtpManager.getAndCastFieldValue(KEY_FIELD_OTP) as String

        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        val validateOtpOperationStatus =
            NumberVerificationRepository.instance.validateOtpRequest(
                VALIDATE_OTP_OPERATION_TYPE,
                otp,
                args.smsOptin,
                isResendCode
            )
        // On success the error is cleared, and the same LiveData is handed, with the personal-info
        // phone page key, to the inherited observeValidateOtpOperationStatus. On error the
        // incorrect-code message is shown on the input layout.
        validateOtpOperationStatus.observe(
            viewLifecycleOwner,
            Observer { result ->
                when (result) {
                    is SuccessfulResult -> {
                        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                        otpFieldInputLayout.isErrorEnabled = false
                        observeValidateOtpOperationStatus(
                            validateOtpOperationStatus,
                            AppInfo.PersonalInfoPage.PERSONAL_INFO_PHONE
                        )
                    }
                    is ErrorResult -> {
                        // Display the error like any other validation error is displayed.
                        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                        otpFieldInputLayout.isErrorEnabled = true
                        otpFieldInputLayout.error =
                            getString(R.string.form_field_incorrect_otp)
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar starts hidden. A code is then requested on every view creation, so a
        // recreated view, for example after rotation, asks for another code.
        val progressView = requireView().findViewById<ProgressBar>(R.id.progress)
        progressView.visibility = View.GONE
        generateOtp()
    }

    private fun generateOtp() {
        // Sends the GENERATE operation type for args.phoneNumber.
        NumberVerificationRepository.instance.generateOtpRequest(GENERATE_OTP_OPERATION_TYPE, args.phoneNumber)
    }

    companion object {
        /**
         * Built once, when the companion object is first initialized. Its label comes from
         * AppResources rather than the fragment's context.
         */
        private val otpFieldSpecs = TextFieldSpec(
            KEY_FIELD_OTP,
            AppResources.getString(R.string.enter_verification_code),
            FormFieldLogic.buildOtpRules()
        )

        private const val KEY_FIELD_OTP = "otp"
        private const val GENERATE_OTP_OPERATION_TYPE = "GENERATE"
        private const val VALIDATE_OTP_OPERATION_TYPE = "VALIDATE"
    }
}
