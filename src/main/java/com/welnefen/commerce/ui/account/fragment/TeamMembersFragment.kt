/*
 * Loads a team-member verification page through a view model shared with the activity, shows it in
 * a text-input layout, and submits the code the user types. The page arrives as a LiveData state:
 * empty while loading, then success or error, and each state toggles the progress bar. A submit
 * only goes out once the personal info result has loaded. The response status then either pops
 * back, opens an OTP screen with the phone number, or shows an error dialog. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.CtaTextInputBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.addAfterTextChanged
import com.welnefen.commerce.ui.account.model.request.TeamMemberVerificationRequestModel
import com.welnefen.commerce.ui.account.model.response.TeamMemberVerificationResponse
import com.welnefen.commerce.ui.account.viewmodel.TeamMemberVerificationViewModel
import com.welnefen.commerce.util.WelnefenStringUtils.removeLinkUnderline
import dagger.hilt.android.AndroidEntryPoint
import team.page.TeamMemberPageModel

@AndroidEntryPoint
class TeamMembersFragment : TeamMembersHiltFragment() {

    override fun getTitle() = ""

    /**
     * Scoped to the activity, so values such as the verifying flag outlive this fragment after it
     * pops off the back stack.
     */
    private val viewModel: TeamMemberVerificationViewModel by activityViewModels()
    /**
     * Throws if read before onCreateView or after onDestroyView, so every binding access must stay
     * within the view lifecycle.
     */
    private val binding get() = _binding!!
    private var _binding: CtaTextInputBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.cta_text_input,
            container,
            false
        )
        binding.ctaButton.setOnClickListener {
            submitVerification()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; later binding reads would throw
        // rather than touch stale views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViewModel()
        setupObservers()
    }

    private fun bindViewModel() {
        binding.apply {
            // binding variable id of the view model
            setVariable(10, viewModel)
            // Lets data-binding expressions observe LiveData only while the view is alive.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    private fun setupObservers() {
        // On an error, the dialog uses its default finishOnConfirm of true, so confirming it
        // leaves the screen because the page could not load.
        viewModel.teamMemberPageResult.observe(viewLifecycleOwner) {
            when (it) {
                is SuccessState -> {
                    binding.progressBar.isVisible = false
                    populatePage(it.data)
                }
                is EmptyState -> binding.progressBar.isVisible = true
                is ErrorResult -> {
                    binding.progressBar.isVisible = false
                    showErrorDialog()
                }
                else -> Unit
            }
        }

        // The button is enabled only at five or more characters: "1234" leaves it disabled and
        // "12345" enables it.
        binding.textInput.addAfterTextChanged { text ->
            binding.ctaButton.isEnabled = !text.isNullOrEmpty() && text.length >= 5
        }
    }

    private fun populatePage(model: TeamMemberPageModel?) {
        // A null model leaves the page unchanged; the progress bar was already hidden by the
        // caller.
        model?.let { memberPageModel ->
            binding.apply {
                messageText = memberPageModel.pageTitle.orEmpty()
                tertiaryText.text = memberPageModel.mainHeader.orEmpty()

                inputLayout.isVisible = true

                secondaryText.text = memberPageModel.subHeader.orEmpty()

                // FROM_HTML_MODE_COMPACT parses the description markup, and the link movement
                // method below makes its links clickable.
                val text = Html.fromHtml(memberPageModel.description.orEmpty(), Html.FROM_HTML_MODE_COMPACT) as Spannable

                primaryText.apply {
                    movementMethod = LinkMovementMethod.getInstance()
                    setText(text.removeLinkUnderline())
                }

                ctaButton.apply {
                    this.text = memberPageModel.ctaText.orEmpty()
                    isVisible = true
                }
                progressBar.isVisible = false
            }
        }
    }

    private fun submitVerification() {
        // Reads the code first, then fires the done editor action on the input.
        val code = binding.textInput.text.toString().also {
            binding.textInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        // If personal info has not loaded, the click does nothing; otherwise each click starts and
        // observes a new verification request.
        viewModel.personalInfoResult.value?.valueOrNull?.let { info ->
            viewModel.verifyTeamMember(
                TeamMemberVerificationRequestModel(
                    code,
                    PLATFORM_ANDROID
                )
            ).observe(viewLifecycleOwner) {
                when (it) {
                    is SuccessState -> {
                        binding.progressBar.isVisible = false
                        handleVerificationResponse(it.data, info.phoneNumber)
                    }
                    is EmptyState -> binding.progressBar.isVisible = true
                    is ErrorResult -> {
                        binding.progressBar.isVisible = false
                        // Keeps the user on the screen to retry rather than leaving it.
                        showErrorDialog(finishOnConfirm = false)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun handleVerificationResponse(response: TeamMemberVerificationResponse, phoneNumber: String) {
        // A null status, or one matching no constant, does nothing further.
        response.status?.let {
            when (it) {
                SUCCESS_STATUS -> {
                    // Sets the flag on the shared view model before popping, so the previous
                    // screen can read it.
                    viewModel.setVerifying(true)
                    findNavController().popBackStack()
                }
                PENDING_STATUS -> {
                    findNavController().navigate(
                        AppResources.ViewIds.accountDeletionOtpFragment,
                        AccountDeletionOtpFragmentArgs(phoneNumber, false, null).toBundle()
                    )
                }
                FAILED_STATUS -> {
                    // For "Invalid code###Try again", the title becomes "Invalid code" and the
                    // description "Try again". A message without "###" fills only the title and
                    // leaves the description as an empty string, not null, so the generic fallback
                    // message is not used.
                    val messageParts = response.message?.split(
                        "###"
                    )
                    val title = messageParts?.getOrNull(0).orEmpty()
                    val desc = messageParts?.getOrNull(1).orEmpty()
                    showErrorDialog(title = title, description = desc, finishOnConfirm = false)
                }
            }
        }
    }

    private fun showErrorDialog(
        title: String? = null,
        description: String? = null,
        finishOnConfirm: Boolean = true
    ) {
        // Only a null description falls back to the generic error text; a null title is passed
        // through as is.
        val dialog = AlertDialogFragment.newInstance(
            description ?: getString(AppResources.StringRes.generic_error_message),
            title,
            getString(AppResources.StringRes.ok),
            null,
            true,
            false
        )
        dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onPositiveClick() {
                dialog.dismiss()
                if (finishOnConfirm) {
                    // Leaves this screen after a page-load error.
                    activity?.onBackPressed()
                }
            }
            override fun onNegativeClick() { }
            override fun onDismiss() { }
        })
        dialog.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    companion object {
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"
        /**
         * Statuses are compared as exact, case-sensitive strings against the response.
         */
        private const val SUCCESS_STATUS = "Success"
        private const val FAILED_STATUS = "Failed"
        private const val PENDING_STATUS = "Pending"
        private const val PLATFORM_ANDROID = "ANDROID"
    }
}
