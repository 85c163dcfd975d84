/*
 * Lets the user type a new email address twice, set email consent and save, sending a
 * personal-info update that reuses the other profile fields already loaded. onCreate gets an
 * activity-scoped view model and builds a one-field form. onCreateView inflates the layout and
 * attaches that field, and onViewCreated subscribes to the personal-info and preferences LiveData,
 * caching their latest values in the view model. On save, the form is validated and the two
 * entries compared. The repository call then returns LiveData whose result either goes to the base
 * class's status handler or opens an alert dialog.
 */
package com.welnefen.commerce.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.BaseWebLinkFragment
import com.welnefen.commerce.logic.FormFieldLogic
import com.welnefen.commerce.repo.cart.OperationStatus
import com.welnefen.commerce.repo.profile.PersonalInfoRepository
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.dialog.AlertDialogFragment
import app.model3.PersonalInfoModel
import app.profile.AppInfo
import com.welnefen.commerce.ui.util.MyProfileMenuConstants
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.hideKeyboard
import com.welnefen.commerce.ui.util.showToastIfDebug
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.util.forms.DefaultFormLogic
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.TextFieldSpec
import com.welnefen.commerce.util.forms.TextFormField
import com.welnefen.commerce.util.forms.TextInputLayoutConnection
import com.google.android.material.textfield.TextInputEditText

class ChangeEmailFragment : BaseWebLinkFragment() {
    /**
     * Holds the current view's widgets; it is null between onDestroyView and the next
     * onCreateView, so every later access goes through a null-safe call.
     */
    private var views: Views? = null
    /**
     * Created once in onCreate and outlives each view: fields are connected in onCreateView and
     * disconnected in onDestroyView.
     */
    private lateinit var formEmailManager: FormManager
    /**
     * Scoped to the activity, so the cached infoData and smsOtpInData survive this fragment's view
     * being recreated and are shared with anything else using the same activity provider.
     */
    private lateinit var changeEmailViewModel: ChangeEmailViewModel


    /**
     * Looks up the widgets once per inflated root; the confirm field is a plain edit text outside
     * the form manager, so it is read directly on save.
     */
    private class Views(root: View) {
        val emailValue: TextView = root.findViewById(R.id.email_value)
        val emailCheckBox: CompoundButton = root.findViewById<CheckBox>(R.id.email_check_box)
        val confirmNewEmailEditText: TextInputEditText =
            root.findViewById(R.id.confirm_new_email_text_input_edit_text)
        val changeEmailButton: View = root.findViewById<Button>(R.id.change_email_save_btn)
        val newEmail: CustomizableTextInputLayout = root.findViewById(R.id.input_confirm_new_email)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using requireActivity() as the owner means the fragment must be attached to an activity
        // when onCreate runs.
        changeEmailViewModel =
            ViewModelProviders.of(requireActivity())[ChangeEmailViewModel::class.java]
        val emailField = TextFormField(
            emailFieldSpecs,
            TextInputLayoutConnection()
        )

        formEmailManager = FormManager(
            listOf(emailField),
            DefaultFormLogic()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The outer layout is inflated with the light-theme inflater from the base class. The form
        // row below uses the plain inflater passed in.
        val root = lightThemeInflater.inflate(R.layout.fragment_change_email, container, false)
        val formFieldsLayout = root.findViewById<LinearLayout>(R.id.email_form_fields)
        val emailView =
            inflater.inflate(R.layout.checkout_form_edit_text, formFieldsLayout, false)
        val contactLayout =
            emailView.findViewById<CustomizableTextInputLayout>(R.id.text_input_layout)
        contactLayout?.hint = emailFieldSpecs.label
        formFieldsLayout.addView(emailView)
        // Binds the inflated row to the form under the field's key; validation and value reads on
        // save go through this connection.
        formEmailManager.connectView(emailFieldSpecs.key, emailView)

        views = Views(root = root).apply {
            // The consent checkbox is read only at save time; this listener writes the new state
            // back to the same box.
            this.emailCheckBox.setOnCheckedChangeListener { _, isChecked ->
                toggleEmailConsent(
                    isChecked
                )
            }
        }
        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before the next onCreateView reconnects the same key, and keeps the form from
        // holding widgets of a destroyed view.
        formEmailManager.disconnectAllViews()
        views = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val v = this.views
        // onCreateView always sets views, so this only returns early if the view was torn down in
        // between.
        if (v == null) {
            return
        }
        // Loading set to false
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE

        changeEmailViewModel.personalInfoLd.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SuccessfulResult -> {
                    event.data?.let { infoData ->
                        v.emailValue.text = infoData.email
                        // Cached so the save button can send the unchanged first name, last name,
                        // phone, birth date and zip alongside the new email.
                        changeEmailViewModel.infoData = infoData
                    }
                }
                is ErrorResult -> {
                    event.error.detail?.let { message ->
                        showToastIfDebug(message, Toast.LENGTH_SHORT)
                    }
                }
            }
        }

        changeEmailViewModel.accountPreferencesLd.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SuccessfulResult -> {
                    // Stored so the update resends the current SMS opt-in. It stays null when the
                    // data is null and falls back to false on save.
                    changeEmailViewModel.smsOtpInData = event.data?.smsOptin
                }
                is ErrorResult -> {
                    event.error.detail?.let { message ->
                        showToastIfDebug(message, Toast.LENGTH_SHORT)
                    }
                }
            }
        }

        v.changeEmailButton.setOnClickListener {
            // Until a successful personal-info result has arrived, infoData is null and a tap does
            // nothing.
            changeEmailViewModel.infoData?.let { infoData ->
                onChangedEmailClicked(infoData)
            }
        }
    }

    private fun onChangedEmailClicked(currentPersonalInfo: PersonalInfoModel) {
        val validations = formEmailManager.validateAllFields()
        // Any failed field rule stops the save; the form manager is expected to show the errors on
        // its connected field.
        if (validations.isNotEmpty()) {
            return
        }
        activity?.let {
            it.hideKeyboard()
        }
        // The literal matches KEY_FIELD_NEW_EMAIL, the key the field was registered under.
        val newEmail = formEmailManager.getAndCastFieldValue<String>("new_email")
        val newConfirmEmail =
            views?.confirmNewEmailEditText?.text.toString()
        // The confirm text is compared exactly, so case or whitespace differences count as a
        // mismatch and show the error below.
        if (newConfirmEmail == newEmail) {
            val progress = requireView().findViewById<ProgressBar>(R.id.progress)
            progress.visibility = View.VISIBLE
            views?.newEmail?.isErrorEnabled = false

            val emailCheckBoxValue = views?.emailCheckBox?.isChecked ?: false
            // Null from the view model, such as an errored preferences load, becomes false rather
            // than blocking the save.
            val smsOtp = changeEmailViewModel.smsOtpInData ?: false
            val birthDate = currentPersonalInfo.let {
                // A non-empty birth date goes through the slash-to-ISO formatter before sending;
                // an empty one is passed as is.
                if (it.isoBirthDate.isNotEmpty()) TextFormatters.slashToIsoDate(it.isoBirthDate) else it.isoBirthDate
            }
            // Every field is resent, so the update replaces the stored profile with the cached
            // values except for the email and the two consent flags.
            val updateLD = PersonalInfoRepository.instance.updatePersonalInfo(
                currentPersonalInfo.firstName,
                currentPersonalInfo.lastName,
                currentPersonalInfo.phoneNumber,
                newConfirmEmail,
                birthDate,
                currentPersonalInfo.zip,
                smsOtp,
                emailCheckBoxValue,
                OPERATION_TYPE
            )

            // Bound to viewLifecycleOwner, so results arriving after the view is destroyed are not
            // delivered here.
            updateLD.observe(
                viewLifecycleOwner,
                object : Observer<OperationStatus> {
                    override fun onChanged(result: OperationStatus) {
                        if (result is SuccessfulResult) {
                            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                            // Success hides the progress bar and passes the same LiveData with the
                            // email-page identifier to the base-class handler.
                            observeContactInfoOperationStatus(
                                updateLD,
                                AppInfo.PersonalInfoPage.PERSONAL_INFO_EMAIL
                            )
                        } else if (result is ErrorResult) {
                            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                            val title = getString(R.string.email_already_in_use_title)
                            val description = getString(R.string.email_already_in_use_description)
                            val ok = getString(R.string.contact_us)
                            val cancel = getString(R.string.ok)
                            // The positive button carries the contact-us text and the negative
                            // button the OK text.
                            val fragment = AlertDialogFragment.newInstance(
                                description, title, ok, cancel,
                                true,
                                false
                            )
                            fragment.setListener(object :
                                AlertDialogFragment.AlertDialogListener {
                                override fun onDismiss() {
                                }

                                override fun onPositiveClick() {
                                    // The positive action opens the contact-us URI before closing
                                    // the dialog.
                                    ExternalIntentHelper.openUrl(MyProfileMenuConstants.CONTACT_US_URI)
                                    fragment.dismiss()
                                }

                                override fun onNegativeClick() {
                                    // The negative action clears both entries and focuses the form
                                    // field so the user can type another address.
                                    view?.findViewById<CustomizableTextInputLayout>(R.id.text_input_layout)?.editText?.setText(
                                        ""
                                    )
                                    views?.confirmNewEmailEditText?.setText("")
                                    view?.findViewById<CustomizableTextInputLayout>(R.id.text_input_layout)
                                        ?.requestFocus()
                                    fragment.dismiss()
                                }
                            })
                            // Shown on the child fragment manager, so the dialog is tied to this
                            // fragment rather than the activity.
                            fragment.show(childFragmentManager, FRAG_TAG_ERROR)
                        }
                    }
                })
        } else {
            // Mismatch path: the error goes on the confirm field's layout, and nothing is sent.
            views?.newEmail?.isErrorEnabled = true
            views?.newEmail?.error =
                getString(R.string.form_field_invalid_confirm_new_email)
        }
    }

    private fun toggleEmailConsent(consentEnabled: Boolean) {
        views?.emailCheckBox?.isChecked = consentEnabled
    }

    class ChangeEmailViewModel() : ViewModel() {
        val personalInfoLd = PersonalInfoRepository.instance.liveData
        var infoData: PersonalInfoModel? = null
        val accountPreferencesLd = PreferencesRepository.instance.liveData
        var smsOtpInData: Boolean? = false
    }

    companion object {
        private const val OPERATION_TYPE = "CHANGE_EMAIL"
        private const val KEY_FIELD_NEW_EMAIL = "new_email"
        /**
         * Built when the companion initializes, so the label string is resolved once and shared by
         * every instance of the fragment.
         */
        private val emailFieldSpecs = TextFieldSpec(
            KEY_FIELD_NEW_EMAIL, appResources.getString(R.string.info_new_email),
            FormFieldLogic.buildEmailRules()
        )
        private const val FRAG_TAG_ERROR = "ERROR_DIALOG"


    }

    /**
     * Supplies the title the base class shows in navigation.
     */
    override fun getInitialNavTitle(): String {
        return getString(R.string.change_email_title)
    }
}
