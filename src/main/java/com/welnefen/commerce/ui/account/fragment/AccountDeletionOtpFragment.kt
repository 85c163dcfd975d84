/*
 * Runs a phone one-time-code check and then either deactivates the account or returns to
 * team-member verification. onCreate builds a one-field form and copies the navigation arguments;
 * onCreateView inflates the layout and binds the code input into that form; onViewCreated wires
 * both buttons and requests a code at once. The main button checks the form, then sends the code
 * to the repository, and on success isAccountDeletion picks the path: log out and open the
 * personal-info screen, or set a shared flag and pop back. otpGenerated records whether a resend
 * succeeded and is passed along when the code is validated.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.format2.TextFormatters
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.CtaButtonBinding5
import com.welnefen.commerce.databinding.TextInputBinding
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.profile.NumberVerificationRepository
import com.welnefen.commerce.ui.account.model.DeleteCustomerSuccessComponentModel
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.account.viewmodel.MyPersonalInfoViewModel
import com.welnefen.commerce.ui.account.viewmodel.TeamMemberVerificationViewModel
import com.welnefen.commerce.util.forms.DefaultFormLogic
import com.welnefen.commerce.util.forms.FieldValidation
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.StringFieldSpec
import com.welnefen.commerce.util.forms.StringFormField
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountDeletionOtpFragment : AccountDeletionOtpFragmentBase() {

    /**
     * Supplies phoneNumber, fromDeleteAccount and deleteSuccessComponent, which are read in
     * onCreate and the view callbacks.
     */
    private val navArgs by navArgs<AccountDeletionOtpFragmentArgs>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! in an observer assumes
     * the view still exists.
     */
    private var binding: CtaButtonBinding5? = null
    private var otpFieldBinding: TextInputBinding? = null
    /**
     * Built in onCreate, which must run before onCreateView binds the input view to it.
     */
    private lateinit var formOtpManager: FormManager
    /**
     * Only a successful resend sets this to true; the automatic first request leaves it false, and
     * validateOtp passes it on as its fourth argument.
     */
    private var otpGenerated = false

    /**
     * Scoped to this fragment and read only by showOtpErrors.
     */
    private lateinit var viewModel: MyPersonalInfoViewModel
    /**
     * Activity-scoped, so the team-member verification screen sees the flag set in
     * navigateBackWithSkip.
     */
    private val deletionViewModel: TeamMemberVerificationViewModel by activityViewModels()

    /**
     * Holds the title, message and action label shown by the personal-info screen after deletion;
     * any of them may be null.
     */
    private var deleteCustomerModel: DeleteCustomerSuccessComponentModel? = null
    /**
     * Chooses the purpose string sent with each repository call and which success path validateOtp
     * takes.
     */
    private var isAccountDeletion = false

    private val ldViewModel: LdViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MyPersonalInfoViewModel::class.java)
        val field = StringFormField(otpFormConfig, FieldValidation())
        formOtpManager = FormManager(listOf(field), DefaultFormLogic())
        isAccountDeletion = navArgs.fromDeleteAccount
        deleteCustomerModel = navArgs.deleteSuccessComponent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_deletion_otp, container, false)
        // The container is passed only for layout params; with attach set to false, the addView
        // below does the actual attaching.
        otpFieldBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.text_input,
            binding!!.otpFormFieldLayout,
            false
        )
        otpFieldBinding!!.inputLayout.apply {
            this.hint = otpFormConfig.label
            setupEndIcon()
        }
        binding!!.otpFormFieldLayout.addView(otpFieldBinding!!.root)
        // The key registered here is the same one getFieldValue reads in validateOtp.
        formOtpManager.bindView(otpFormConfig.key, otpFieldBinding!!.root)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds the form before the bindings are dropped, so the manager does not keep the
        // destroyed views.
        formOtpManager.unbindAll()
        otpFieldBinding = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding!!
        // The automatic request in requestOtp never shows progress, so the spinner starts hidden.
        viewBinding.progress.isVisible = false
        viewBinding.messageText.text = TextFormatters.formatPhone(navArgs.phoneNumber)
        viewBinding.ctaButton.setOnClickListener {
            validateOtp(otpFieldBinding!!.inputLayout)
        }
        viewBinding.secondaryButton.setOnClickListener {
            viewBinding.progress.isVisible = true
            // Resend passes true as the last argument, where requestOtp passes false.
            NumberVerificationRepository.instance.generateOtp(
                GENERATE_ACTION,
                navArgs.phoneNumber,
                if (isAccountDeletion) "accountDeletion" else "linkTeamMember",
                true
            ).observe(viewLifecycleOwner) { result ->
                when (result) {
                    is ErrorResult -> {
                        viewBinding.progress.isVisible = false
                        // If there is no display message, the dialog gets an empty string.
                        showErrorDialog(result.error.displayMessage ?: "", ERROR_DIALOG_TAG)
                    }

                    is EmptyState -> {
                        // NO op
                    }

                    is IdleState -> {}

                    is SuccessState -> {
                        viewBinding.progress.isVisible = false
                        otpGenerated = true
                        showOtpErrors()
                    }
                }
            }
        }
        // Runs on every view creation, so a recreated view asks for a new code again.
        requestOtp()
    }

    private fun requestOtp() {
        NumberVerificationRepository.instance.generateOtp(
            GENERATE_ACTION,
            navArgs.phoneNumber,
            if (isAccountDeletion) "accountDeletion" else "linkTeamMember",
            false
        ).observe(viewLifecycleOwner) { result ->
            when (result) {
                is ErrorResult -> {
                    showErrorDialog(result.error.displayMessage ?: "", ERROR_DIALOG_TAG)
                }

                is EmptyState -> {
                    // NO op
                }

                is IdleState -> {}

                is SuccessState -> {
                    showOtpErrors()
                }
            }
        }
    }

    /**
     * Reads whatever profile result the view model currently holds; if nothing is loaded yet, data
     * is null and no dialog appears.
     */
    private fun showOtpErrors() {
        val data = viewModel.getProfileResult().value?.valueOrNull
        // A non-empty status ends the check before any errors are looked at.
        if (data?.status?.isNotEmpty() == true) {
            return
        }
        // Only the first error counts, and only when its code equals "22000"; later errors are
        // ignored.
        data?.errors?.takeIf { it.isNotEmpty() }?.firstOrNull()
            ?.takeIf { it.errorCode == "22000" }?.let { errorInfo ->
                showTitledDialog(errorInfo.message, ERROR_DIALOG_TAG)
            }
    }

    private fun validateOtp(inputLayout: CustomizableTextInputLayout) {
        // When any field is invalid, it returns without showing progress or calling the
        // repository.
        if (formOtpManager.getInvalidFieldKeys().isNotEmpty()) return
        activity?.hideKeyboard()
        // The cast relies on the field being a StringFormField.
        val otp = formOtpManager.getFieldValue(otpFormConfig.key) as String
        binding!!.progress.isVisible = true
        val repo = NumberVerificationRepository.instance
        repo.validateOtp(
            VALIDATE_ACTION,
            otp,
            false,
            otpGenerated,
            if (isAccountDeletion) "accountDeletion" else "linkTeamMember"
        ).observe(viewLifecycleOwner) { result ->
            when (result) {
                is ErrorResult -> {
                    binding!!.progress.isVisible = false
                    // The first nested error supplies the message shown on the input; with no
                    // nested errors, the message is empty.
                    val secondStep = result.error.errors?.firstOrNull()
                    showOtpError(
                        inputLayout,
                        secondStep?.message ?: "",
                        ERROR_DIALOG_TAG
                    )
                }

                is EmptyState -> {
                    // NO op
                }

                is IdleState -> {}

                is SuccessState -> {
                    binding!!.progress.isVisible = false
                    // Clears any error left on the input by an earlier failed attempt.
                    inputLayout.isErrorEnabled = false
                    if (isAccountDeletion) deactivateAccount() else navigateBackWithSkip()
                }
            }
        }
    }

    private fun deactivateAccount() {
        val repo = PersonalInfoRepository.instance
        // EmptyState keeps the spinner on, and each other branch hides it.
        repo.getDeleteAccountLd().observe(viewLifecycleOwner) { result ->
            when (result) {
                is ErrorResult -> {
                    binding!!.progress.isVisible = false
                    LoadErrorDialogFragment.newInstance(result.error).show(
                        childFragmentManager,
                        ERROR_DIALOG_TAG
                    )
                }

                is EmptyState -> {
                    binding!!.progress.isVisible = true
                }

                is SuccessState -> {
                    binding!!.progress?.isVisible = false
                    // Only an explicit true counts as success; false or null shows the generic
                    // LoadError dialog.
                    if (result.data.deactivateCustomer == true) {
                        // Logs out before navigating, so the personal-info screen opens signed
                        // out.
                        AccountRepository.getInstance().logOut()
                        navigateToSuccess()
                    } else {
                        LoadErrorDialogFragment.newInstance(LoadError())
                            .show(childFragmentManager, ERROR_DIALOG_TAG)
                    }
                }

                else -> {
                    binding!!.progress.isVisible = false
                    LoadError(detail = "unexpected result")
                }
            }
        }
    }

    private fun navigateToSuccess() {
        // Passes the stored deletion texts; the description falls back to an empty string, while
        // the title and action label stay nullable.
        val navArgs = MyPersonalInfoFragmentArgs(
            fromDeleteAccount = true,
            deleteDialogCtaText = deleteCustomerModel?.actionLabel,
            deleteDialogDesc = deleteCustomerModel?.message ?: "",
            deleteDialogTitle = deleteCustomerModel?.title
        )
        // Launch-single-top reuses the destination if it is already on top, instead of stacking a
        // second copy.
        val options = NavOptions.Builder().setLaunchSingleTop(true).build()
        NavHostFragment.findNavController(this).navigate(
            R.id.myPersonalInfoFragment,
            navArgs.toBundle(),
            options
        )
    }

    private fun navigateBackWithSkip() {
        // The flag is set before popping, so the verification screen finds it when it becomes
        // visible again.
        deletionViewModel.setVerifying(true)
        val nav = findNavController()
        // Passing false keeps teamMemberVerificationFragment on the back stack and removes only
        // the screens above it.
        nav.popBackStack(R.id.teamMemberVerificationFragment, false)
    }

    override fun getTitle(): CharSequence = getString(R.string.verify_otp_title)

    companion object {
        private const val OTP_FIELD_NAME = "otp"
        private const val GENERATE_ACTION = "GENERATE"
        private const val VALIDATE_ACTION = "VALIDATE"
        protected const val ERROR_DIALOG_TAG = "errorDialog"

        // Built once, when the companion object loads; the label is resolved through appResources
        // then, and every instance shares it.
        private val otpFormConfig = StringFieldSpec(
            OTP_FIELD_NAME,
            appResources.getString(R.string.otp_hint),
            InputValidators.stringRules()
        )
    }

}
