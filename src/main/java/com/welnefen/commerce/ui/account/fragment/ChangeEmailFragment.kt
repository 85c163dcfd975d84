/*
 * Lets the user change the account email. The view model supplies personal info and account
 * preferences as observed LoadResults, and the fragment stores the loaded personal info model back
 * into the view model, which is what enables submitting. The new email goes into a form-managed
 * input added to the action row, and a second input in the main layout has to pass the view
 * model's isEmailConfirmed check against it. A submit that passes both checks calls changeEmail,
 * whose LiveData hides the progress bar and then either hands off to observePersonalInfoStatus or
 * shows an error dialog. The form manager lives from onCreate, but its view binding lasts only
 * from onCreateView to onDestroyView.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.TextInputBinding
import com.welnefen.commerce.databinding.FormInputBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.extensions.showToast
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.ui.account.viewmodel.ChangeEmailViewModel
import com.welnefen.commerce.util.forms.DefaultFormLogic
import com.welnefen.commerce.util.forms.FieldValidation
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.StringFieldSpec
import com.welnefen.commerce.util.forms.StringFormField
import com.welnefen.commerce.util.ExternalIntentHelper
import app.model3.AccountPreferencesModel
import app.model3.PersonalInfoModel
import app.profile.AppInfo.PersonalInfoPage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for changing email
 */
@AndroidEntryPoint
class ChangeEmailFragment : ChangeEmailFragmentBase() {

    companion object {
        /**
         * The same key ties together the field spec, the form binding in onCreateView and the
         * value lookup in submitEmail.
         */
        private const val NEW_EMAIL_KEY = "new_email"
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"

        /**
         * Form Field Specs
         */
        private val emailFormField: StringFieldSpec = StringFieldSpec(
            NEW_EMAIL_KEY,
            appContext.getString(AppResources.StringRes.new_email_label),
            InputValidators.emailValidator()
        )

    }

    /**
     * Created once in onCreate and kept across view recreation, while its bound view is replaced
     * in onCreateView and cleared in onDestroyView.
     */
    private lateinit var formEmailManager: FormManager

    /**
     * The bindings are nullable so they do not outlive the view, and reads go through getBinding
     * and getEmailFieldsBinding, which throw IllegalStateException once they are null.
     */
    private var binding: FormInputBinding? = null
    private var emailFieldsBinding: TextInputBinding? = null
    private lateinit var changeEmailViewModel: ChangeEmailViewModel

    override fun getTitle(): String {
        return getString(AppResources.StringRes.change_email_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so the cached personal info and email-change
        // flag survive this fragment's recreation and are the same instance any fragment of that
        // activity obtains.
        changeEmailViewModel = ViewModelProvider(requireActivity()).get(ChangeEmailViewModel::class.java)
        formEmailManager = FormManager(
            listOf(
                StringFormField(
                    emailFormField,
                    FieldValidation()
                )
            ), DefaultFormLogic()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated with the base class's lightThemeInflater rather than the supplied
        // inflater, and only this binding's root is returned.
        binding =
            DataBindingUtil.inflate(
                lightThemeInflater,
                AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHANGE_EMAIL,
                container,
                false
            )
        // The input is inflated with attachToRoot false so the call returns the input's own
        // binding, and it is then added to actionRow by hand.
        emailFieldsBinding = DataBindingUtil.inflate<TextInputBinding>(
            lightThemeInflater,
            AppResources.LayoutIds.text_input,
            getBinding().actionRow,
            false
        ).also {
            it.inputLayout.hint = emailFormField.label
            getBinding().actionRow.addView(it.root)
            // Registering the root under the key lets the form manager read and validate what is
            // typed into this input.
            formEmailManager.bindView(emailFormField.key, it.root)
        }
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ensure the form manager is detached from the views.
        formEmailManager.unbindAll()
        emailFieldsBinding = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The progress bar stays hidden until a request is actually sent.
        getBinding().progressBar.visibility = View.GONE
        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered again on the next onViewCreated.
        changeEmailViewModel.getPersonalInfoResult()
            .observe(viewLifecycleOwner) { customerResult: LoadResult<PersonalInfoModel?> ->
                handleCustomerResult(customerResult)
            }

        changeEmailViewModel.getProfileUpdateResult()
            .observe(viewLifecycleOwner) { preferencesResult: LoadResult<AccountPreferencesModel?> ->
                handlePreferencesResult(preferencesResult)
            }

        getBinding().apply {
            submitButton.setOnClickListener {
                // Taps do nothing until handleCustomerResult has cached a personal info model.
                if (changeEmailViewModel.getPersonalInfoModel() != null) {
                    submitEmail()
                }
            }
            rememberCheckBox.setOnCheckedChangeListener { _, b -> rememberCheckBox.isChecked = b }
        }
    }

    private fun getEmailFieldsBinding(): TextInputBinding {
        return checkNotNull(emailFieldsBinding)
    }

    private fun getBinding(): FormInputBinding {
        return checkNotNull(binding)
    }

    /**
     * A success with data shows the current email in helperText and caches the model, while a
     * success with null data changes nothing. An error toasts only when it carries a
     * displayMessage, and any other state is ignored.
     */
    private fun handleCustomerResult(customerResult: LoadResult<PersonalInfoModel?>) {
        when (customerResult) {
            is SuccessState -> {
                customerResult.data?.apply {
                    getBinding().helperText.text = email
                    changeEmailViewModel.setPersonalInfoModel(this)
                }
            }

            is ErrorResult -> {
                customerResult.error.displayMessage?.let {
                    showToast(it, 0)
                }
            }
            else -> {}
        }
    }

    private fun handlePreferencesResult(preferencesResult: LoadResult<AccountPreferencesModel?>) {
        when (preferencesResult) {
            is SuccessState -> {
                // The value may be null, and sendEmailChange later treats null as false.
                changeEmailViewModel.setEmailChangeAllowed(preferencesResult.data?.smsOptin)
            }

            is ErrorResult -> {
                preferencesResult.error.displayMessage?.let {
                    showToast(it, 0)
                }
            }
            else -> {}
        }
    }

    private fun submitEmail() {
        // The form is validated before the match check, and an invalid form returns here without
        // sending anything.
        if (formEmailManager.getInvalidFieldKeys().isNotEmpty()) {
            return
        }
        activity?.hideKeyboard()
        // The cast to String? throws ClassCastException if the stored value is some other non-null
        // type.
        val newEmail = formEmailManager.getFieldValue(NEW_EMAIL_KEY) as String?
        val confirmedEmail = getBinding().inputField.text.toString()
        // On a mismatch an error is shown under the confirmation input and no request goes out.
        if (changeEmailViewModel.isEmailConfirmed(newEmail, confirmedEmail)) {
            getBinding().progressBar.visibility = View.VISIBLE
            getBinding().inputLayout.isErrorEnabled = false
            sendEmailChange(confirmedEmail)
        } else {
            getBinding().inputLayout.isErrorEnabled = true
            getBinding().inputLayout.error = getString(AppResources.StringRes.email_mismatch_error)
        }
    }

    private fun sendEmailChange(email: String) {
        // Nothing is sent when no personal info model is cached.
        val personalInfoModel = changeEmailViewModel.getPersonalInfoModel()
        personalInfoModel?.let { model ->
            val rememberInfo = getBinding().rememberCheckBox.isChecked
            val isEmailAllowed = changeEmailViewModel.isEmailChangeAllowed() ?: false
            val response = changeEmailViewModel.changeEmail(
                model,
                email,
                rememberInfo,
                isEmailAllowed
            )

            // Each submit creates and observes a new LiveData, and results stop being delivered
            // once the view is destroyed.
            response.observe(
                viewLifecycleOwner
            ) { profileResult ->
                when (profileResult) {
                    is SuccessState -> {
                        // Dismiss progress bar
                        getBinding().progressBar.visibility = View.GONE
                        // The same response, together with the email page identifier, is passed on
                        // for further handling after success.
                        observePersonalInfoStatus(
                            response,
                            PersonalInfoPage.PERSONAL_INFO_EMAIL
                        )
                    }
                    is ErrorResult -> {
                        getBinding().progressBar.visibility = View.GONE
                        // After a failure the progress bar is hidden and a two-button dialog
                        // offers to retry or to get help.
                        val errorDialog = AlertDialogFragment.newInstance(
                            title = getString(AppResources.StringRes.change_email_error_title),
                            message = getString(AppResources.StringRes.change_email_error_message),
                            positiveButtonText = getString(AppResources.StringRes.change_email_error_positive_button),
                            negativeButtonText = getString(AppResources.StringRes.change_email_error_negative_button))
                        errorDialog.setListener(object :AlertDialogFragment.AlertDialogListener{
                            override fun onPositiveClick() {
                                // Retry clears both inputs and focuses the new-email field so the
                                // user can type again.
                                getEmailFieldsBinding().inputLayout.editText?.setText("")
                                getBinding().inputField.setText("")
                                getEmailFieldsBinding().inputLayout.requestFocus()
                                errorDialog.dismiss()
                            }

                            override fun onNegativeClick() {
                                // The negative button opens an external contact page and closes
                                // the dialog.
                                ExternalIntentHelper.openUrl("https://www.store.example/contact")
                                errorDialog.dismiss()
                            }

                            override fun onDismiss() {

                            }

                        })
                        // The dialog is shown in childFragmentManager under a fixed tag.
                        errorDialog.show(childFragmentManager, ERROR_DIALOG_TAG)
                    }
                    else -> {}
                }
            }

        }
    }
}
