/*
 * Shows and edits the user's personal details: email and phone appear as static text with their
 * own change buttons, while first name, last name, birth date and ZIP are editable inputs.
 * onCreate builds a FormManager from the FormHandler's field specs, pairing each spec with a view
 * connection. onViewCreated connects the views and fills the fields from the repository's
 * personal-info LiveData, and the loaded model becomes the ViewModel's baseline. Each field edit
 * is compared with that baseline to set formDataChangedLd, which enables Save and the leave-page
 * prompt. Birth date is held in slash form inside the form and converted back to ISO on save; a
 * page-level message LiveData drives a snack bar for phone or email updates.
 */
package com.welnefen.commerce.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ContactInfoActivity
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.await
import com.welnefen.commerce.fragment.DatePickerFragment
import com.welnefen.commerce.logic.FormFieldLogic
import com.welnefen.commerce.repo.MyPersonalInfoPageLogic
import com.welnefen.commerce.repo.ProfilePageLogic
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.profile.PersonalInfoRepository
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import app.model3.MyPersonalInfoMessageModel
import app.model3.PersonalInfoModel
import app.model3.ProfileMessageModel
import app.profile.AppInfo
import com.welnefen.commerce.ui.util.MyProfileMenuConstants
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.hideKeyboard
import com.welnefen.commerce.ui.util.showToastIfDebug
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.util.GigyaManager
import com.welnefen.commerce.util.forms.DOBValidator
import com.welnefen.commerce.util.forms.DatePickerConnection
import com.welnefen.commerce.util.forms.DefaultFormLogic
import com.welnefen.commerce.util.forms.FormFieldRules
import com.welnefen.commerce.util.forms.FormFieldSpec
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.NotNullValidator
import com.welnefen.commerce.util.forms.StaticTextConnection
import com.welnefen.commerce.util.forms.TextFieldSpec
import com.welnefen.commerce.util.forms.TextFormField
import com.welnefen.commerce.util.forms.TextInputLayoutConnection
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch

/**
 * The form manager and handler live as long as the fragment, but the Views holder lives only
 * between onCreateView and onDestroyView, so the form is reconnected to fresh views whenever the
 * view is recreated.
 */
class MyPersonalInfoFragment : BaseProfileFragment() {

    /**
     * Null outside the view lifecycle, so every use goes through ?. or an early return.
     */
    private var views: Views? = null
    private lateinit var viewModel: MyPersonalInfoViewModel
    private lateinit var datePickerViewModel: DatePickerFragment.DatePickerViewModel
    private lateinit var formManager: FormManager
    private lateinit var formHandler: FormHandler

    override fun getInitialNavTitle(): String = getString(R.string.navigation_label_my_personal_info)

    override var analyticsPageName: String = "PersonalInformationPage"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first because the field list below is built from its specs; this first access
        // creates the lazy handler, and getFormFields does not touch formManager, which is not yet
        // set.
        formHandler = FORM_HANDLER_REWARDS
        viewModel = ViewModelProviders.of(this).get(MyPersonalInfoViewModel::class.java)
        datePickerViewModel = ViewModelProviders.of(this).get(DatePickerFragment.DatePickerViewModel::class.java)

        // put together form manager for form fields and its logic
        val formFieldList = formHandler.getFormFields().map { spec ->
            val viewConnection = when (spec.key) {
                // Birth date is edited through the picker, email and phone are shown as static
                // text changed elsewhere, and every other key gets a text input layout connection.
                KEY_PI_BIRTH_DATE -> DatePickerConnection()
                KEY_PI_EMAIL, KEY_PI_PHONE_NUMBER -> StaticTextConnection()
                else ->  TextInputLayoutConnection()
            }
            TextFormField(spec, viewConnection)
        }
        // PersonalInfoFormLogic opens the date picker when the birth date field gains focus.
        formManager = FormManager(formFieldList, PersonalInfoFormLogic())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false; the same root is kept in Views and returned as the
        // fragment's view.
        with(getLightThemeInflater().inflate(R.layout.fragment_my_personal_info, container, false) as ViewGroup) {
            views = Views(this)
            return this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // formManager outlives the view, so disconnecting here keeps it from holding views of a
        // destroyed layout; onViewCreated connects the new ones.
        formManager.disconnectAllViews()
        views = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a holder nothing below is wired: no observers, no click listeners.
        val v = views ?: return
        val snackBar: TextView = view.findViewById(R.id.my_personal_info_snack_bar)
        snackBar.visibility = View.GONE

        // Links each field key to its view in Views and registers formFieldObserver for the view
        // lifecycle.
        formHandler.connectViews()
        formManager.observeFields(viewLifecycleOwner, formFieldObserver)

        // Observe personal info data
        viewModel.personalInfoLd.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is SuccessfulResult -> {
                    // A success with null data is ignored and leaves the baseline unchanged.
                    result.data?.let {
                        // The baseline is stored before the values are written, so any
                        // onFieldChanged raised by those writes compares against the loaded data.
                        viewModel.initialFormData = it
                        formHandler.setFormValues(it)
                    }
                }
                is ErrorResult -> {
                    // Only errors carrying a detail message reach showToastIfDebug; others show
                    // nothing here.
                    result.error.detail?.also { message ->
                        showToastIfDebug(message, Toast.LENGTH_SHORT)
                    }
                }
            }
        })

        // observe date picker selections
        datePickerViewModel.selectedDateLd.observe(viewLifecycleOwner, Observer { selectedDateMillis ->
            val birthDate = TextFormatters.formatSlashDate(selectedDateMillis)
            // The picked millis are formatted to slash form and written the same way setFormValues
            // writes the field, then onLostFocus runs as if the user had left it. This also fires
            // when launchDatePicker seeds the value.
            with(formManager.getField(KEY_PI_BIRTH_DATE)) {
                (liveData as MutableLiveData<String>).value = birthDate
                onLostFocus()
            }
        })

        viewModel.formDataChangedLd.observe(viewLifecycleOwner, Observer { formDataChanged ->
            v.saveButton.isEnabled = formDataChanged == true
            setLeavePagePrompt(formDataChanged)
        })

        v.saveButton.setOnClickListener{ onSaveChangesClicked() }

        // Ties the loading and error state of the same personalInfoLd to the full-screen loading
        // root.
        FullScreenLoadStateViewHelper.attach(
            viewModel.personalInfoLd,
            viewLifecycleOwner,
            view.findViewById<ScrollView>(R.id.full_screen_loading_helper_root),
            findNavController()
        )

        v.changePasswordButton.setOnClickListener { onChangePasswordClicked() }
        v.changeNumberButton.setOnClickListener { onChangePhoneNumberClicked() }
        v.changeEmailButton.setOnClickListener { onChangeEmailClicked() }

        // The message LiveData is held at page level, so its latest value is delivered again each
        // time the view is created. Only the phone and email ids map to a snack bar text, and the
        // change buttons reset it to MAIN, which maps to none.
        MyPersonalInfoPageLogic.personalInfoMessageLd.observe(viewLifecycleOwner, Observer { model->

            val personalInfoMessageId = model.messageId
            val message = when(personalInfoMessageId) {

                AppInfo.PersonalInfoPage.PERSONAL_INFO_PHONE -> R.string.phone_update
                AppInfo.PersonalInfoPage.PERSONAL_INFO_EMAIL -> R.string.email_update
                else -> null
            }

            message?.also {
                val personalInfoSnackBar: TextView = view.findViewById(R.id.my_personal_info_snack_bar)
                launchPersonalInfoSnackBar(personalInfoSnackBar, getString(it))
            }

        })


    }

    override fun onLeavePagePromptResponse(requestCode: Int, response: ConsumableData<Int>) {
        // Only responses 1 (finish the activity) and 2 (dismiss the dialog found under TAG) act;
        // any other result is ignored.
        when (response.tryConsume()){
            1 -> activity?.finish()
            2 -> {
                val dialogFragment =
                    childFragmentManager.findFragmentByTag(TAG) as? AlertDialogFragment
                dialogFragment?.apply { dismiss() }
            }
        }
    }

    /** The ISO birth date in the slash form that the picker and the save read; a date not in ISO form stays as it is. */
    private fun slashBirthDate(isoBirthDate: String) =
        runCatching { TextFormatters.isoToSlashDate(isoBirthDate) }.getOrDefault(isoBirthDate)

    /**
     * Sets the changed flag from the first edit that differs from the baseline. Once the flag is
     * true the check is skipped, so it stays true even if the user types the original value back.
     * Nothing happens before initialFormData is loaded.
     */
    private val formFieldObserver = object : FormManager.FormFieldObserver {
        override fun onFieldChanged(key: String) {
            // if form data has already changed, no need to check
            if (viewModel.formDataChangedLd.value != true) {
                viewModel.initialFormData?.also {
                    // A key not listed yields the Boolean false, which a String field value never
                    // equals, so that field counts as changed.
                    val initialFieldValue = when (key) {
                        KEY_PI_FIRST_NAME -> it.firstName
                        KEY_PI_LAST_NAME -> it.lastName
                        KEY_PI_EMAIL -> it.email
                        KEY_PI_ZIP -> it.zip
                        KEY_PI_PHONE_NUMBER -> it.phoneNumber
                        // Converted to slash form because the birth date field holds slash form.
                        KEY_PI_BIRTH_DATE -> slashBirthDate(it.isoBirthDate)
                        else -> false // for fields we don't know about, assume changed
                    }
                    // phone number and email don't count as form changes here
                    if (key != KEY_PI_PHONE_NUMBER && key != KEY_PI_EMAIL) {
                        // Example: baseline first name "Ann", user types "Anna": "Ann" != "Anna"
                        // gives true, Save is enabled and the leave-page prompt set.
                        viewModel.formDataChangedLd.value = initialFieldValue != formManager.getAndCastFieldValue(key)
                    }
                }
            }
        }
    }

    /**
     * Lazy, and its methods read formManager and views only when called, not when the object is
     * created.
     */
    private val FORM_HANDLER_REWARDS by lazy {

        object : FormHandler {

            override fun getFormFields(): List<FormFieldSpec<String>> {

                // Email and phone only need a non-null value; they are shown as static text and
                // changed through ContactInfoActivity.
                val emailSpecs = FormFieldSpec(
                    key = KEY_PI_EMAIL,
                    label = appResources.getString(R.string.info_email),
                    rules = FormFieldRules(NotNullValidator())
                )

                val nameMsg = appContext.getString(R.string.form_field_invalid_first_name)
                val firstNameSpec = TextFieldSpec(
                    key = KEY_PI_FIRST_NAME,
                    label = appResources.getString(R.string.info_first_name),
                    rules = FormFieldLogic.buildNameRules(nameMsg)
                )

                val lastNameMsg = appContext.getString(R.string.form_field_invalid_last_name)
                val lastNameSpec = TextFieldSpec(
                    key = KEY_PI_LAST_NAME,
                    label = appResources.getString(R.string.info_last_name),
                    rules = FormFieldLogic.buildNameRules(lastNameMsg)
                )

                // DOBValidator reports its failure with the birth-day error string.
                val birthDateSpec = FormFieldSpec(
                    key = KEY_PI_BIRTH_DATE,
                    label = appResources.getString(R.string.info_birth_date),
                    rules = FormFieldRules(DOBValidator(appResources.getString(R.string.info_field_error_birth_day)))
                )

                val zipSpec = TextFieldSpec(
                    key = KEY_PI_ZIP,
                    label = appResources.getString(R.string.info_postal_zip_code),
                    rules = FormFieldLogic.buildZipCodeRules()
                )

                val phoneSpecs = FormFieldSpec(
                    key = KEY_PI_PHONE_NUMBER,
                    label = appResources.getString(R.string.phone),
                    rules = FormFieldRules(NotNullValidator())
                )

                // The order of this list is the order of the fields handed to FormManager in
                // onCreate.
                return listOf(
                    emailSpecs,
                    firstNameSpec,
                    lastNameSpec,
                    birthDateSpec,
                    zipSpec,
                    phoneSpecs
                )
            }

            /**
             * Phone is formatted for display, and the ISO birth date is held in the slash form
             * that the picker and the save read. The other fields are shown exactly as the model
             * holds them.
             */
            override fun setFormValues(model: PersonalInfoModel) {
                with(model) {
                    (formManager.getField(KEY_PI_EMAIL).liveData as MutableLiveData<String>).value = email
                    (formManager.getField(KEY_PI_FIRST_NAME).liveData as MutableLiveData<String>).value = firstName
                    (formManager.getField(KEY_PI_LAST_NAME).liveData as MutableLiveData<String>).value = lastName
                    (formManager.getField(KEY_PI_BIRTH_DATE).liveData as MutableLiveData<String>).value = slashBirthDate(isoBirthDate)
                    (formManager.getField(KEY_PI_ZIP).liveData as MutableLiveData<String>).value = zip
                    (formManager.getField(KEY_PI_PHONE_NUMBER).liveData as MutableLiveData<String>).value =
                        TextFormatters.formatPhone(phoneNumber)
                }
            }

            /**
             * Reads every field back in its display form: the phone as formatted and the birth
             * date in slash form, so the save step converts the birth date back to ISO and takes
             * the phone from the baseline.
             */
            override fun getFormValues(): PersonalInfoModel {
                return PersonalInfoModel(
                    formManager.getAndCastFieldValue(KEY_PI_EMAIL),
                    formManager.getAndCastFieldValue(KEY_PI_FIRST_NAME),
                    formManager.getAndCastFieldValue(KEY_PI_LAST_NAME),
                    formManager.getAndCastFieldValue(KEY_PI_BIRTH_DATE),
                    formManager.getAndCastFieldValue(KEY_PI_PHONE_NUMBER),
                    formManager.getAndCastFieldValue(KEY_PI_ZIP),
                    null
                )
            }

            /**
             * Does nothing when views is null.
             */
            override fun connectViews() {
                views?.apply {
                    formManager.apply {
                        connectView(KEY_PI_EMAIL, emailField)
                        connectView(KEY_PI_FIRST_NAME, firstNameInput)
                        connectView(KEY_PI_LAST_NAME, lastNameInput)
                        connectView(KEY_PI_BIRTH_DATE, birthDateInput)
                        connectView(KEY_PI_ZIP, zipInput)
                        connectView(KEY_PI_PHONE_NUMBER, phoneValue)
                        observeFields(viewLifecycleOwner, formFieldObserver)
                    }
                }
            }

            override fun onDateSelected(dateMs: Long) {
                val isoDate = TextFormatters.formatSlashDate(dateMs)
                with(formManager.getField(KEY_PI_BIRTH_DATE)) {
                    (liveData as MutableLiveData<String>).value = isoDate
                    onLostFocus()
                }
            }
        }
    }

    /**
     * Inner so it can reach launchDatePicker; every other focus change keeps DefaultFormLogic's
     * behaviour.
     */
    inner class PersonalInfoFormLogic : DefaultFormLogic() {

        override fun onFieldGainedFocus(formManager: FormManager, fieldKey: String) {
            when (fieldKey) {
                KEY_PI_BIRTH_DATE -> {
                    val birthDate = formManager.getAndCastFieldValue<String>(fieldKey)
                    launchDatePicker(birthDate)
                }
            }
        }
    }

    private fun launchDatePicker(isoDate: String) {
        // The argument is the field's slash-form value. Seeding selectedDateLd opens the picker on
        // the current date, and it also triggers the observer in onViewCreated, which writes the
        // same date back and calls onLostFocus.
        datePickerViewModel.selectedDateLd.value = TextFormatters.parseSlashDateMillis(isoDate)
        DatePickerFragment().show(childFragmentManager, TAG_DATE_PICKER)
    }

    private fun onSaveChangesClicked() {
        // Any validation failure stops the save here, before the keyboard is hidden or analytics
        // fire.
        if (formManager.validateAllFields().isNotEmpty()) return

        activity?.let { hideKeyboard(it) }

        formHandler.getFormValues().also {

            // Email is not sent. The phone comes from the baseline in its raw, unformatted form
            // and falls back to the field value only when no baseline was loaded. The slash birth
            // date is converted back to ISO.
            observeOperationStatus(
                PersonalInfoRepository.instance.updatePersonalInfo(
                    firstName = it.firstName,
                    lastName  = it.lastName,
                    phoneNumber = viewModel.initialFormData?.phoneNumber ?: it.phoneNumber,
                    birthday  = TextFormatters.slashToIsoDate(it.isoBirthDate),
                    zip = it.zip
                ),
                MyProfileMenuConstants.MyProfileModelStates.PROFILE_ACC_PERSONAL)

        }

        // Logged after the request starts, and only when validation passed.
        fireSaveChangesClicked()
    }

    private fun onChangePasswordClicked() {
        // Only a SuccessfulResult is acted on; the analytics event below is logged on every click,
        // whatever the outcome.
        GigyaManager.launchGigyaScreen(GigyaManager.GigyaScreen.ChangePassword)
            .observe(viewLifecycleOwner, Observer { result ->
                when (result) {
                    is SuccessfulResult -> {
                        onPasswordChanged()
                    }
                }
            })
        fireChangePasswordChangesClicked()
    }

    private fun onPasswordChanged() {
        // Posts the change-password state to the profile page's shared message LiveData.
        ProfilePageLogic.profileMessageLd.value = ProfileMessageModel(MyProfileMenuConstants.MyProfileModelStates.PROFILE_CHANGE_PASSWORD)

        // Log the user out once the account state has loaded
        launch {
            // The coroutine waits until the account LiveData has a value before logging out;
            // finish below runs right away without waiting for it.
            val repository = AccountRepository.getInstance()
            repository.liveData.await()
            repository.logOut()
        }

        // Close the hosting activity
        activity?.finish()
    }

    private fun fireChangePasswordChangesClicked() {
        // The label is the localized button text, so the logged name follows the device language.
        val buttonName  = getString(R.string.change_password_txt)
        Analytics.logEvent(ButtonClickEvent("Account", buttonName))
    }


    private fun fireSaveChangesClicked() {

        val buttonName  = getString(R.string.save_changes)
        Analytics.logEvent(ButtonClickEvent("Account", buttonName))
    }

    private fun onChangePhoneNumberClicked() {

        // Resets the shared message to MAIN, which maps to no snack bar, so an older phone or
        // email message is not replayed.
        val personalInfoState = MyPersonalInfoMessageModel(AppInfo.PersonalInfoPage.PERSONAL_INFO_MAIN)
        MyPersonalInfoPageLogic.personalInfoMessageLd.value = personalInfoState

        // Launch change number
        ContactInfoActivity.navigateToContactInfoMenu(requireActivity(), "1")

    }

    private fun onChangeEmailClicked() {

        // Same as the phone change except for the argument passed to navigateToContactInfoMenu.
        val personalInfoState = MyPersonalInfoMessageModel(AppInfo.PersonalInfoPage.PERSONAL_INFO_MAIN)
        MyPersonalInfoPageLogic.personalInfoMessageLd.value = personalInfoState

        // Launch change email
        ContactInfoActivity.navigateToContactInfoMenu(requireActivity(), "2")

    }

    /**
     * Looks every view up once per inflated layout; it is discarded in onDestroyView.
     */
    private class Views(root: View) {
        val emailField: View = root.findViewById<ConstraintLayout>(R.id.email_field)
        val firstNameInput: TextInputLayout = root.findViewById<CustomizableTextInputLayout>(R.id.input_first_name)
        val lastNameInput: TextInputLayout = root.findViewById<CustomizableTextInputLayout>(R.id.input_last_name)
        val birthDateInput: TextInputLayout = root.findViewById<CustomizableTextInputLayout>(R.id.input_birth_date)
        val zipInput: TextInputLayout = root.findViewById<CustomizableTextInputLayout>(R.id.input_zip)
        val phoneValue: View = root.findViewById<ConstraintLayout>(R.id.phone_field)
        val saveButton: View = root.findViewById<Button>(R.id.personal_save_btn)
        val changePasswordButton: View = root.findViewById<Button>(R.id.change_password_btn)
        val changeNumberButton: View = root.findViewById<Button>(R.id.change_number_button)
        val changeEmailButton: View = root.findViewById<Button>(R.id.change_email_button)
    }

    /**
     * Splits field specs, view wiring, reading and writing of the model, and date handling from
     * the fragment so the form can be driven through one object.
     */
    interface FormHandler {
        fun connectViews()
        fun getFormFields(): List<FormFieldSpec<String>>
        fun setFormValues(model: PersonalInfoModel)
        fun getFormValues(): PersonalInfoModel
        fun onDateSelected(dateMs: Long)
    }

    /**
     * Scoped to the fragment, so the baseline and changed flag survive configuration changes while
     * the view is recreated.
     */
    class MyPersonalInfoViewModel : ViewModel() {
        /**
         * The repository's LiveData is shared, not a copy, so the loading helper and the form
         * observe the same result.
         */
        val personalInfoLd = PersonalInfoRepository.instance.liveData
        val formDataChangedLd = MutableLiveData<Boolean>()

        var initialFormData: PersonalInfoModel? = null

        /**
         * Starts false so Save stays disabled until an edit differs from the baseline.
         */
        init {
            formDataChangedLd.value = false
        }
    }

    companion object {
        /**
         * The tag under which onLeavePagePromptResponse looks up the AlertDialogFragment to
         * dismiss.
         */
        private val TAG: String = MyPersonalInfoFragment::class.java.simpleName

        /**
         * These keys tie together the specs, view connections, baseline comparison and model reads
         * and writes.
         */
        private const val KEY_PI_EMAIL = "email"
        private const val KEY_PI_FIRST_NAME = "firstName"
        private const val KEY_PI_LAST_NAME = "lastName"
        private const val KEY_PI_BIRTH_DATE = "birthDate"
        private const val KEY_PI_PHONE_NUMBER = "phoneNumber"
        private const val KEY_PI_ZIP = "zip"
        /**
         * The tag under which the date picker is shown in the child fragment manager.
         */
        const val TAG_DATE_PICKER = "DatePicker"
    }
}
