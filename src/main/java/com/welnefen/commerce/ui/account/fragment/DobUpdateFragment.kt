/*
 * Collects a date of birth, and in one mode also a zip code, then validates it and saves it to the
 * user's personal info. The navigation argument isFromDobUpdate picks the mode. When it is true,
 * only the DOB field shows, and a successful save posts a result to the shared
 * AccountFormViewModel and pops back. When it is false, the zip field and a sign-out button also
 * show, and success is handed to observeProfileStatus. Typing in the DOB field inserts slashes and
 * re-evaluates the submit button; pressing the button runs validateDob, which either marks the
 * field or calls updateDob.
 */
package com.welnefen.commerce.ui.account.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseOptOutFragment
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.FragmentDobUpdateBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.addAfterTextChanged
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.repo.AppConfigRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.account.viewmodel.AccountFormViewModel
import com.welnefen.commerce.util.DateUtil
import com.google.android.material.textfield.TextInputEditText
import com.newrelic.agent.android.instrumentation.Instrumented
import app.format2.TextFormatters
import app.model3.ProfileMessageModel
import app.profile.ProfileMenu
import java.util.Calendar

@Instrumented
class DobUpdateFragment : BaseOptOutFragment() {
    override fun getTitle(): String = ""

    private var _binding: FragmentDobUpdateBinding? = null
    /**
     * Scoped to the activity, so the saved profile read in updateDob and the result posted on a
     * DOB-only save are shared with other screens of that activity.
     */
    private val viewModel by activityViewModels<AccountFormViewModel>()
    private val args by navArgs<DobUpdateFragmentArgs>()

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Null whenever the zip layout is hidden (DOB-only mode), which makes updateDob fall back to
     * the zip already saved on the profile.
     */
    private val zipText: String? get() =
        binding.tlZip.takeIf { it.isVisible }?.let { binding.etZip.getText()?.toString() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDobUpdateBinding.inflate(inflater, container, false)
        // The confirmation text depends on the mode and is stored in the inherited messageText
        // before the view is returned.
        val messageRes = if (args.isFromDobUpdate) R.string.dob_updated_message else R.string.profile_updated_message
        messageText = getString(messageRes)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding for the destroyed view hierarchy; any later use of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindLifecycleOwner()
        setupViews()
    }
    private fun submitDobFromInput() {
        validateDob(binding.etDob.text.toString())
    }



    // Updates DOB without formatting
    private fun updateDob(value: String, zipCode: String?) {
        // If the view model has no loaded profile, nothing is submitted and no progress or error
        // is shown. The request reuses the saved names, reformats the saved phone, sends the DOB
        // exactly as typed and uses the typed zip when there is one.
        viewModel.profile.value?.valueOrNull?.let { savedProfile ->
            val resultLiveData = PersonalInfoRepository.instance.submitPersonalInfo(
                firstName = savedProfile.firstName,
                lastName = savedProfile.lastName,
                phoneNumber = TextFormatters.formatPhone(savedProfile.phoneNumber),
                dob = value,
                postalCode = zipCode ?: savedProfile.zip
            )

            // Observed with the view lifecycle, so updates stop once the view is destroyed.
            // EmptyState is treated as in flight and shows the progress bar; both end states hide
            // it.
            resultLiveData.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is SuccessState -> {
                        binding.pbDobUpdate.visibility = View.GONE

                        // In add mode the same result LiveData is passed on with the
                        // PROFILE_ZIP_DOB menu item instead of popping back here.
                        if (!args.isFromDobUpdate) {
                            observeProfileStatus(resultLiveData, ProfileMenu.ProfileMenuItem.PROFILE_ZIP_DOB)
                        } else {
                            viewModel.postSaveResult(true)
                            findNavController().popBackStack()
                        }
                    }
                    is EmptyState -> binding.pbDobUpdate.visibility = View.VISIBLE
                    is ErrorResult -> {
                        binding.pbDobUpdate.visibility = View.GONE
                        showErrorDialog()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun signOut() {
        // The sign-out message is posted before openAccountScreen runs and the activity finishes,
        // so observers of the shared updates value receive it first.
        AppConfigRepository.updates.value = ProfileMessageModel(ProfileMenu.ProfileMenuItem.PROFILE_SIGN_OUT)
        openAccountScreen()
        activity?.finish()
    }

    private fun validateDob(value: String?) {
        // Sent first so the DOB field handles a done action before validation, whichever branch
        // follows.
        binding.etDob.onEditorAction(EditorInfo.IME_ACTION_DONE)
        value?.let { dobString ->
            val dobMillis = TextFormatters.parseSlashDateMillis(dobString)
            val currentTime = Calendar.getInstance().timeInMillis
            // Age is counted in whole calendar years: 13 is reached on the 13th birthday.
            val thirteenthBirthday = Calendar.getInstance().apply { timeInMillis = dobMillis; add(Calendar.YEAR, 13) }

            when {
                !DateUtil.isValidMmDdYyyy(dobString) -> showFieldError(getString(R.string.invalid_dob_error), binding.tlDob)
                // Adds 13 years to the birth date and compares the result with now. For a user
                // born 12 years and 11 months ago, the 13th birthday is one month ahead, so the
                // age error shows. For one born 13 years and a day ago, the check passes.
                thirteenthBirthday.timeInMillis > currentTime -> showFieldError(getString(R.string.dob_minimum_age_error), binding.tlDob)
                else -> {
                    clearFieldError(binding.tlDob)
                    updateDob(dobString, zipText)
                }
            }
        }
    }

    private fun isFormValid(): Boolean {
        // The button can be enabled only when the view model's isValidPhone check passes on the
        // DOB text and isValidZip passes on the zip text.
        val isPhoneValid = viewModel.isValidPhone(binding.etDob.text?.toString())
        return isPhoneValid && viewModel.isValidZip(binding.etZip.getText()?.toString())
    }


    companion object {
        /**
         * Tag under which the error dialog is added to the child fragment manager.
         */
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"
    }

    private fun validateZip() {
        val isZipValid = viewModel.isValidZip(binding.etZip.getText()?.toString())
        if (!isZipValid){
            showFieldError(getString(R.string.invalid_zip_error), binding.tlZip)
        } else {
            clearFieldError(binding.tlZip)
        }
    }

    private fun resetDobError() {
        val targetLayout = binding.tlDob

        // Called on every DOB edit, so typing removes a previous DOB error; the layout is only
        // touched when an error is actually set.
        if (targetLayout.error != null) {
            targetLayout.isErrorEnabled = false
            targetLayout.error = null
        }
    }

    private fun showErrorDialog() {
        (if (args.isFromDobUpdate) {
            showAlertDialog()
        } else {
            showAlertDialog(
                getString(R.string.dob_error_title),
                getString(R.string.dob_update_error_message),
                getString(R.string.dob_error_ok)
            )
        })
    }

    private fun showAlertDialog(
        message: String? = null,
        title: String? = null,
        buttonText: String? = null,
        pressBackOnConfirmation: Boolean = true
    ) {
        val alertTitle = title ?: getString(R.string.something_went_wrong)
        val confirmText = buttonText ?: getString(R.string.alert_ok)

        val dialog = AlertDialogFragment.newInstance(
            alertTitle,
            message,
            confirmText,
            null,
            true,
            false
        ).apply {
            setListener(object : AlertDialogFragment.AlertDialogListener {
                override fun onPositiveClick() {
                    dismiss()
                    // Confirming goes back only in DOB-only mode with pressBackOnConfirmation left
                    // true; in every other case, including an add-mode save failure, confirming
                    // signs the user out.
                    if (args.isFromDobUpdate && pressBackOnConfirmation) {
                        this@DobUpdateFragment.activity?.onBackPressed()
                    } else {
                        signOut()
                    }
                }
                override fun onDismiss() {}
                override fun onNegativeClick() {}
            })
        }

        dialog.show(childFragmentManager, ERROR_DIALOG_TAG)
    }
    /**
     * Gives the data-binding layout the view lifecycle owner, so LiveData bound in the layout
     * follows the view's lifetime.
     */
    private fun bindLifecycleOwner() = binding.run { lifecycleOwner = viewLifecycleOwner }

    private fun addDobTextWatcher(text: TextInputEditText) {
        with(text) {
            addTextChangedListener(object : TextWatcher {
                // Snapshot taken in beforeTextChanged and compared in afterTextChanged to tell an
                // insertion from a deletion.
                var previousLength = 0
                var previousText: String = ""

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    previousLength = text.text.toString().length
                    previousText = text.text.toString()
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable) {
                    resetDobError()
                    val currentLength = s.length
                    try {
                        if (previousLength > currentLength && previousText.contains("/")) {
                            val trimmed = s.toString().dropLast(1)
                            setText(trimmed)
                            setSelection(trimmed.length)
                        } else if (previousLength < currentLength) {
                            // Slashes are added after month and day. Typing the second digit turns
                            // "01" into "01/" with the cursor after the slash, and "01/02" into
                            // "01/02/". The setText call re-enters this watcher, which then sees
                            // length 3 or 6 and adds nothing.
                            if (currentLength == 2 || currentLength == 5) {
                                setText("${text.text}/")
                                setSelection(currentLength + 1)
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // Runs after any reformatting, so the button state reflects the final text.
                    updateSubmitEnabled()
                }
            })
        }
    }

    private fun showFieldError(message: String, targetLayout: CustomizableTextInputLayout) {
        // Any field error also disables the submit button. clearFieldError does not re-enable it;
        // that is left to updateSubmitEnabled on the next text change.
        binding.ctaButton.setEnabled(false)
        targetLayout.isErrorEnabled = true
        targetLayout.error = message
    }
    private fun updateSubmitEnabled() {
        // With the zip field shown, both checks must pass, and once they do, a zip error left by
        // focus loss is cleared. In DOB-only mode only the DOB check counts.
        if (binding.tlZip.isVisible) {
            binding.ctaButton.setEnabled(isFormValid())
            if (binding.ctaButton.isEnabled) clearFieldError(binding.tlZip)
        } else {
            binding.ctaButton.setEnabled(viewModel.isValidPhone(binding.etDob.text?.toString()))
        }
    }

    private fun setAccessibilityDescription() {
        binding.etDob.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Replaces the description screen readers announce for the DOB field; if the
                // fragment has no context, the description is left null.
                info.contentDescription = context?.getString(R.string.dob_content_description)
            }
        }
    }

    private fun setZipListeners() {
        // Registered only in add mode. Zip edits recheck the button, leaving the zip field
        // validates it and shows its error, and the sign-out button is wired here too.
        binding.etZip.addAfterTextChanged {
            updateSubmitEnabled()
        }
        binding.etZip.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateZip()
            }
        }
        binding.btnSignOut.setOnClickListener { signOut() }
    }

    private fun setupViews() {
        if (args.isFromDobUpdate) {
            binding.messageText.text = getString(R.string.dob_confirm_message)
        } else {
            binding.messageText.text = getString(R.string.dob_add_message)
            setZipListeners()
        }

        // Both extra controls are hidden in DOB-only mode, which is also what makes zipText null
        // there.
        binding.tlZip.visibility = if (args.isFromDobUpdate) View.GONE else View.VISIBLE
        // sign out button
        binding.btnSignOut.visibility = if (args.isFromDobUpdate) View.GONE else View.VISIBLE

        addDobTextWatcher(binding.etDob)
        // Validation and saving start only from this click.
        binding.ctaButton.setOnClickListener {
            submitDobFromInput()
        }
        setAccessibilityDescription()
    }

    private fun clearFieldError(targetLayout: CustomizableTextInputLayout) {
        // Unlike resetDobError, this clears the error unconditionally.
        targetLayout.isErrorEnabled = false
        targetLayout.error = null
    }
}
