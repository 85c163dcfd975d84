/*
 * Shows and edits the user's personal information and hosts the entry points for password change,
 * phone and email edits, team management, security settings and account deletion. onCreate builds
 * a FormManager from the FormHandler's field specs. onViewCreated then connects the screen to this
 * fragment's view model, two activity-scoped view models and the shared StatusRepository.updates
 * stream. Each loaded profile is stored in the view model and bound into the form. Later field
 * edits are compared against that stored profile to enable saving, and saving submits the names,
 * phone and zip through PersonalInfoRepository. Deletion runs in order: a component fetch, a
 * confirmation dialog, then navigation to the verification screen.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.await
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.GenericDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.extensions.showToast
import com.welnefen.commerce.fragment.DatePickerFragment
import com.welnefen.commerce.repo.StatusRepository
import com.welnefen.commerce.repo.AppConfigRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.account.ContactInfoActivity
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import com.welnefen.commerce.ui.account.dialog.DeleteAccountDialogFragment
import com.welnefen.commerce.ui.account.model.DeleteCustomerSuccessComponentModel
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.account.viewmodel.AccountFormViewModel
import com.welnefen.commerce.ui.account.viewmodel.MyPersonalInfoViewModel
import com.welnefen.commerce.ui.account.viewmodel.TeamMemberVerificationViewModel
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.common.LiveDataObserver
import com.welnefen.commerce.util.GigyaManager
import com.welnefen.commerce.util.forms.FieldSpec
import com.welnefen.commerce.util.forms.FieldValidation
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.StringFormField
import com.welnefen.commerce.util.forms.TextViewConnection
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import app.format2.TextFormatters
import app.model3.MyPersonalInfoMessageModel
import app.model3.PersonalInfoModel
import app.model3.UserProfileFormModel
import app.model3.ProfileMessageModel
import app.profile.AppInfo.PersonalInfoPage
import app.profile.ProfileMenu.ProfileMenuItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment; lightThemeInflater, onResponse, setAlertVisible, showItemUpdate,
 * observeProfileStatus and launch come from the superclass.
 */
@AndroidEntryPoint
class MyPersonalInfoFragment : PersonalInfoHiltFragment() {

    companion object {
        const val DATE_PICKER_TAG = "DatePicker"

        /**
         * Simple class name of this fragment.
         */
        private val TAG = MyPersonalInfoFragment::class.java.simpleName
        /**
         * Form field keys; onCreate, onFormFieldChanged and FormHandler.fields must use the same
         * strings for a field to be classified as display-only or editable.
         */
        private const val KEY_EMAIL = "email"
        private const val KEY_FIRST_NAME = "firstName"
        private const val KEY_LAST_NAME = "lastName"
        private const val KEY_ZIP = "zip"
        private const val KEY_PHONE_NUMBER = "phoneNumber"
        private const val KEY_TEAM_MEMBERS = "teamMembers"
        private const val KEY_BIRTH_DATE_VALUE = "birthDateValue"
        private const val KEY_PHONE_NUMBER_PENDING = "phoneNumberPending"
        protected const val ERROR_DIALOG_TAG = "errorDialog"
        protected const val PHONE_NUMBER_PENDING_DIALOG_TAG = "phoneNumberPendingDialog"
    }

    /**
     * Scoped to this fragment by ViewModelProvider(this). It holds the loaded profile, the change
     * flag behind isLoading() and the delete-components result.
     */
    private lateinit var viewModel: MyPersonalInfoViewModel
    private lateinit var datePickerViewModel: DatePickerFragment.DatePickerViewModel
    /**
     * Activity-scoped, so its isVerifying and saveResult values are shared with other screens of
     * the host activity, such as the phone and email edit flows.
     */
    private val accountViewModel by activityViewModels<TeamMemberVerificationViewModel>()
    private val updateViewModel by activityViewModels<AccountFormViewModel>()
    private val darkyViewModel by viewModels<LdViewModel>()

    internal var views: ViewHolder? = null
    private lateinit var phoneNumber: String

    private lateinit var deleteAccountSuccessComponent : DeleteCustomerSuccessComponentModel
    internal lateinit var formManager: FormManager
    private val formHandlerLazy by lazy { PersonalInfoFormBridge(this) }
    private lateinit var formHandler: FormHandler

    /**
     * Registered in onViewCreated. It forwards each changed field key to onFormFieldChanged.
     */
    internal val formListener = FormManager.FormObserver(this::onFormFieldChanged)
    override var pageName: String = "PersonalInformationPage"

    override fun getTitle() = getString(R.string.my_personal_info_title_acc)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the FormManager is built below, because that construction reads
        // formHandler.fields.
        formHandler = formHandlerLazy
        viewModel = ViewModelProvider(this).get(MyPersonalInfoViewModel::class.java)
        datePickerViewModel = ViewModelProvider(this).get(DatePickerFragment.DatePickerViewModel::class.java)
        // Built once per fragment instance rather than per view. onDestroyView unbinds it so it
        // can be observed again when the view is recreated.
        formManager =
            FormManager(formHandler.fields.map {
                // Display-only fields are bound to text views, the rest are validated
                val listener = when (it.key) {
                    // These five keys get a TextViewConnection and are never validated. Every
                    // other key, such as firstName, lastName and zip, gets FieldValidation, so
                    // only those can make saveProfile return early.
                    KEY_PHONE_NUMBER,
                    KEY_BIRTH_DATE_VALUE,
                    KEY_TEAM_MEMBERS,
                    KEY_EMAIL,
                    KEY_PHONE_NUMBER_PENDING-> TextViewConnection()
                    else -> FieldValidation()
                }
                StringFormField(it, listener)
            })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val layoutId = R.layout.fragment_my_personal_info_acc
        // views is assigned here so onViewCreated can use it. It stays non-null until
        // onDestroyView.
        return (lightThemeInflater.inflate(layoutId, container, false) as ViewGroup).also {
            views = ViewHolder(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds before views is dropped, so the form no longer holds references into the
        // destroyed layout.
        formManager.unbindAll()
        views = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if onCreateView produced no holder; none of the listeners below are then
        // registered.
        val holder = views ?: return
        holder.pageTitle.visibility = View.GONE
        // Clears the form before observing, so stale values from a previous view are not reported
        // as edits.
        formHandler.clearForm()
        formManager.observe(viewLifecycleOwner, formListener)

        viewModel.personalInfoResult.observe(viewLifecycleOwner) {
            onProfileLoaded(it)
        }
        // The isLoading() flag drives the save button: onFormFieldChanged sets it true when an
        // editable field differs from the loaded profile.
        viewModel.isLoading().observe(viewLifecycleOwner) {
            onFormValidChanged(holder, it)
        }

        holder.saveButton.setOnClickListener {
            saveProfile()
        }
        // The helper receives the same result LiveData that onProfileLoaded observes, plus the
        // content container and the nav controller.
        FullScreenLoadStateViewHelper.attach(viewModel.personalInfoResult, viewLifecycleOwner, holder.contentContainer, findNavController())

        holder.changePasswordButton.setOnClickListener {
            startChangePassword()
        }
        holder.phoneEditButton.setOnClickListener {
            onPhoneNumberClicked()
        }
        holder.emailEditButton.setOnClickListener {
            openContactInfo()
        }
        holder.manageTeamButton.setOnClickListener {
            findNavController().navigate(R.id.manageTeamScreen)
        }
        holder.securityButton.setOnClickListener {
            findNavController().navigate(R.id.securityFragment)
        }
        // Both delete controls share one path: they check for a phone number first, then fetch
        // deletion components.
        holder.deleteAccountButton.setOnClickListener {
            validateEditRequest(holder)
        }
        holder.deleteAccountIcon.setOnClickListener {
            validateEditRequest(holder)
        }

        // StatusRepository.updates is shared, and onMessageReceived and the contact-edit launchers
        // write to it. A value written from inside onMessageReceived is delivered back to this
        // observer.
        StatusRepository.updates.observe(viewLifecycleOwner) {
            onMessageReceived(holder, it)
        }
        accountViewModel.isVerifying.observe(viewLifecycleOwner) {
            onPhoneUpdateResult(holder, it)
        }
        updateViewModel.saveResult.observe(viewLifecycleOwner) {
            onEmailUpdateResult(holder, it)
        }

    }

    /**
     * A response of 1 finishes the host activity. A response of 2 dismisses an AlertDialogFragment
     * tagged with ERROR_DIALOG_TAG, if one is showing.
     */
    override fun onResponse(dialogId: Int, response: OneShot<Int>) {
        // Any response other than 1 or 2 is ignored.
        when (response.take()) {
            1 -> {
                activity?.finish()
            }
            2 -> {
                val dialog = childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) as? AlertDialogFragment
                dialog?.dismiss()
            }
        }
    }

    private fun onFormFieldChanged(key: String) {
        if (viewModel.isLoading().value == true) return
        // Returns early until onProfileLoaded has stored a profile in the view model.
        val profile = viewModel.getPersonalInfoModel() ?: return
        val originalValue = when(key) {
            KEY_LAST_NAME -> profile.lastName
            KEY_PHONE_NUMBER-> profile.phoneNumber
            KEY_BIRTH_DATE_VALUE -> profile.isoBirthDate
            KEY_TEAM_MEMBERS -> profile.employeeId
            KEY_ZIP-> profile.zip
            KEY_EMAIL-> profile.email
            KEY_FIRST_NAME-> profile.firstName
            KEY_PHONE_NUMBER_PENDING -> profile.phoneUpdatePending
            else-> false
        }
        when (key) {// Display-only fields don't count as changes
            KEY_PHONE_NUMBER,
            KEY_EMAIL,
            KEY_PHONE_NUMBER_PENDING,
            KEY_TEAM_MEMBERS,
            KEY_BIRTH_DATE_VALUE-> {}
            else -> {
                val newValue = formManager.getFieldValue<String?>(key)
                viewModel.isLoading().value = originalValue != newValue
            }
        }
    }

    /**
     * Handles only a successful load with non-null data, or an error. Other states, and success
     * with null data, leave the form untouched.
     */
    private fun onProfileLoaded(profile: LoadResult<PersonalInfoModel?>) {
        when(profile) {
            is SuccessState -> {
                profile.data?.let {
                    // This is the only place phoneNumber is assigned. The delete flow reads it
                    // later, in observeDeleteAccountComponents and openDeleteAccountVerification.
                    phoneNumber = it.phoneNumber
                    // The model is stored before binding, so onFormFieldChanged compares against
                    // this profile rather than the previous one.
                    viewModel.setPersonalInfoModel(it)
                    formHandler.bindProfile(it)
                    updatePhoneNumberView(it.employeeId)
                }
            }
            is ErrorResult -> {
                // Shows a toast only when the error carries a display message.
                profile.error.displayMessage?.let { showToast(it, Toast.LENGTH_SHORT) }
            }
            else -> {}
        }
    }

    private fun onFormValidChanged(holder: ViewHolder, isValid: Boolean) {
        holder.saveButton.isEnabled = isValid == true
        // Passes the same flag that enables the save button to setAlertVisible.
        setAlertVisible(isValid)
    }

    /**
     * Always posts false to the host activity when it is a MyProfileSubItemsActivity. It refreshes
     * and shows the phone banner only when isVerifying is true; false and null do nothing more.
     */
    private fun onPhoneUpdateResult(holder: ViewHolder, isVerifying: Boolean?) {
        (activity as? MyProfileSubItemsActivity)?.postBoolean(false)
        if (isVerifying == true) {
            refreshPersonalInfo()
            showItemUpdate(holder.pageTitle, getString(R.string.team_member_verification_update))
        }
    }

    /**
     * Same handling as onPhoneUpdateResult, driven by the activity-scoped form view model's
     * saveResult, with the account-form banner text.
     */
    private fun onEmailUpdateResult(holder: ViewHolder, isVerifying: Boolean?) {
        (activity as? MyProfileSubItemsActivity)?.postBoolean(false)
        if (isVerifying == true) {
            refreshPersonalInfo()
            showItemUpdate(holder.pageTitle, getString(R.string.account_form_update))
        }
    }

    /**
     * PHONE and EMAIL pick a banner string, then refresh and show it. PHONE_UPDATE_WITH_PENDING
     * resets the shared stream to PERSONAL_INFO_MAIN and refreshes without a banner. The reset
     * re-enters this method with MAIN, which hits the else branch and does nothing.
     */
    private fun onMessageReceived(holder: ViewHolder, message: MyPersonalInfoMessageModel) {
        val page = message.messageId
        var messageResource: Int? = null
        when (page) {
            PersonalInfoPage.PERSONAL_INFO_PHONE ->{ messageResource = R.string.personal_info_phone_update
            }
            PersonalInfoPage.PERSONAL_INFO_EMAIL ->{ messageResource = R.string.personal_info_email_update
            }
            PersonalInfoPage.PERSONAL_INFO_PHONE_UPDATE_WITH_PENDING -> {
                StatusRepository.updates.value = MyPersonalInfoMessageModel(PersonalInfoPage.PERSONAL_INFO_MAIN)
                refreshPersonalInfo()
            }
            else -> {}
        }
        messageResource?.let {
            refreshPersonalInfo()
            val string = getString(it)
            showItemUpdate(holder.pageTitle, string)
        }
        launch {
            delay(2000)
        }
    }

    /**
     * Runs after a successful password change. It posts PROFILE_CHANGE_PASSWORD to
     * AppConfigRepository.updates, waits for the account repository's result, and then observes
     * session deletion. Only a SuccessState logs out and finishes the activity; any other state
     * leaves the user on this screen.
     */
    private fun onPasswordChanged() {
        AppConfigRepository.updates.value = ProfileMessageModel(ProfileMenuItem.PROFILE_CHANGE_PASSWORD)
        launch {
            val repo = AccountRepository.getInstance()
            repo.result.await()
            repo.deleteSession().observe(viewLifecycleOwner) { logout ->
                when (logout) {
                    is SuccessState -> {
                        repo.logOut()
                        activity?.finish()
                    }
                    else -> {}
                }

            }
        }

    }

    /**
     * Routes a Unit LoadResult: success calls onPasswordChanged, and errors are ignored.
     */
    private inner class ResultObserver(
            liveData: LiveData<LoadResult<Unit>>,
            lifecycleOwner: LifecycleOwner
    ) : LiveDataObserver<Unit>(liveData, lifecycleOwner) {

        override fun onSuccess(result: Unit) = onPasswordChanged()

        override fun onError(error: LoadError) = Unit
    }

    private fun startChangePassword() {
        val screen = GigyaManager.Screen.ChangePassword
        val gigyaLiveData = GigyaManager.showScreen(screen)
        // No reference is kept; the observer is created with the view lifecycle owner and the
        // screen's result LiveData.
        ResultObserver(gigyaLiveData, viewLifecycleOwner)
        trackEditScreenView()
    }

    private fun onPhoneNumberClicked() {
        // phoneUpdatePending is a String? checked for the text "true". A null value or one without
        // "true" opens the contact editor instead of the pending dialog.
        if (formHandler.profile.phoneUpdatePending?.contains("true") == true) {
            val dialog = GenericDialogFragment.newInstance(
                getString(R.string.basic_error_title_acc),
                getString(R.string.info_pending)
            )
            dialog.show(childFragmentManager, PHONE_NUMBER_PENDING_DIALOG_TAG)
        } else {
            // Resets the shared status to PERSONAL_INFO_MAIN before leaving, so the message posted
            // on return is the one this screen reacts to. The phone path passes "1";
            // openContactInfo passes "2".
            StatusRepository.updates.value = MyPersonalInfoMessageModel(PersonalInfoPage.PERSONAL_INFO_MAIN)
            ContactInfoActivity.launch(requireActivity(), "1")
        }
    }

    private fun openContactInfo() {
        StatusRepository.updates.value = MyPersonalInfoMessageModel(PersonalInfoPage.PERSONAL_INFO_MAIN)
        ContactInfoActivity.launch(requireActivity(), "2")
    }

    /**
     * Stops if any validated field is invalid; display-only fields are never checked. The values
     * come from the form handler's current profile, with the phone passed through
     * TextFormatters.formatPhone before submission.
     */
    private fun saveProfile() {
        if (formManager.getInvalidFieldKeys().isNotEmpty()) return
        val act = activity
        if (act != null) {
            act.hideKeyboard()
        }
        val profile = formHandler.profile
        val request = PersonalInfoRepository.instance.submitPersonalInfo(
                    profile.firstName, profile.lastName, TextFormatters.formatPhone(profile.phoneNumber), postalCode = profile.zip)
        observeProfileStatus(request, ProfileMenuItem.PROFILE_ACC_PERSONAL)
        trackSaveAnalytics()
    }

    private fun openDeleteAccountVerification() {
        // Passed to the delete dialog as its confirm callback. Both properties read here are
        // lateinit: phoneNumber comes from onProfileLoaded and deleteAccountSuccessComponent from
        // observeDeleteAccountComponents.
        val args = AccountDeletionOtpFragmentArgs(phoneNumber, true, deleteAccountSuccessComponent).toBundle()
        findNavController().navigate(R.id.deleteAccountVerificationFragment, args)
    }

    private fun refreshPersonalInfo() {
        viewModel.refreshPersonalInfo()
    }

    /**
     * Receives the profile's employeeId. Any non-empty value shows the disabled team-member-linked
     * text and hides the hint; null or "" shows the enabled add-team-member text and the hint.
     * Returns early if the view has been destroyed.
     */
    private fun updatePhoneNumberView(phoneIFrameVisible: String?) {
        val v = views ?: return
        if (!phoneIFrameVisible.isNullOrEmpty()) {
            v.subtitleText.text = getString(R.string.team_member_linked)
            v.subtitleText.isEnabled = false
            v.subtitleText.setTextAppearance(R.style.textInputLayoutInfoStyle)
            v.hintText.visibility = View.GONE
        } else {
            v.subtitleText.text = getString(R.string.add_team_member)
            v.subtitleText.isEnabled = true
            v.subtitleText.setTextAppearance(R.style.textViewOtpHeaderStyle)
            v.hintText.visibility = View.VISIBLE
        }
    }

    private fun showDeleteAccountDialog(form: UserProfileFormModel) {
        val dialog = DeleteAccountDialogFragment.newInstance(form, this::openDeleteAccountVerification)
        val manager = childFragmentManager
        dialog.show(manager, "CustomDialogDeleteAccount")
    }

    /**
     * Tagged ERROR_DIALOG_TAG, so a response of 2 in onResponse can find and dismiss it. The
     * positive button also dismisses it directly.
     */
    private fun showErrorDialog() {
        val dialog = AlertDialogFragment.newInstance(
            getString(R.string.all_set),
            getString(R.string.err_pers_info),
            getString(R.string.oops),
        )
        dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onPositiveClick() = dialog.dismiss()
        })
        dialog.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * EmptyState shows the progress bar, and success or error hides it. On success each component
     * is inspected: a UserProfileFormModel gets the loaded phone number and opens the confirmation
     * dialog, and a DeleteCustomerSuccessComponentModel is stored. openDeleteAccountVerification
     * reads the stored component only when the dialog's confirm callback fires.
     */
    private fun observeDeleteAccountComponents(holder: ViewHolder) {
        viewModel.getUpdateResult().observe(viewLifecycleOwner) { result ->
            when (result) {
                is SuccessState -> {
                    holder.progressBar.visibility = View.GONE
                    val components = result.data.types
                    if (!components.isNullOrEmpty()) {
                        components.map { component ->
                            if (component is UserProfileFormModel) {
                                component.phoneNumber = phoneNumber
                                showDeleteAccountDialog(component)
                            } else if (component is DeleteCustomerSuccessComponentModel) {
                                deleteAccountSuccessComponent = component
                            }
                        }
                    }
                }
                is EmptyState -> {
                    holder.progressBar.visibility = View.VISIBLE
                }
                is ErrorResult -> {
                    holder.progressBar.visibility = View.GONE
                    LoadErrorDialogFragment.newInstance(result.error)
                        .show(childFragmentManager, ERROR_DIALOG_TAG)
                }
                else -> {}
            }
        }
    }

    private fun validateEditRequest(holder: ViewHolder) {
        // A result that is not loaded and a missing or empty phone number both take the
        // error-dialog branch.
        if (viewModel.personalInfoResult.value?.valueOrNull?.phoneNumber.isNullOrEmpty()){
            showErrorDialog()
        } else {
            observeDeleteAccountComponents(holder)
        }
    }

    /**
     * Logged under the "Account" category when the change-password screen is opened.
     */
    private fun trackEditScreenView() =
        AnalyticsTracker.logEvent(ButtonClickEvent(
            "Account",
            getString(R.string.account_change_password)
        ))

    /**
     * Logged under the "Account" category each time a valid save is submitted.
     */
    private fun trackSaveAnalytics() =
            AnalyticsTracker.logEvent(ButtonClickEvent(
                    "Account",
                    getString(R.string.update_field_account)
            ))

    /**
     * Contract between the fragment and its form bridge. fields seeds the FormManager in onCreate,
     * clearForm runs on each new view, bindProfile runs for every successful load, and profile
     * supplies the values read by saveProfile and onPhoneNumberClicked.
     */
    interface FormHandler {
        val fields: List<FieldSpec<String>>
        val profile: PersonalInfoModel

        fun bindProfile(profile: PersonalInfoModel)

        fun clearForm()
    }

    /**
     * Resolves each child view once per inflated layout. The fragment drops the holder in
     * onDestroyView.
     */
    internal class ViewHolder(view: View) {
        val deleteAccountIcon: View = view.findViewById(R.id.deleteAccountIcon)
        val birthDateRow: View = view.findViewById(R.id.birthDateRow)
        val rootContainer: View = view.findViewById(R.id.rootContainer)
        val firstNameLayout: TextInputLayout = view.findViewById(R.id.firstNameLayout)
        val contentContainer: View = view.findViewById(R.id.contentContainer)
        val pageTitle: TextView = view.findViewById(R.id.pageTitle)
        val lastNameLayout: TextInputLayout = view.findViewById(R.id.lastNameLayout)
        val emailEditButton: View = view.findViewById(R.id.emailEditButton)
        val progressBar: ProgressBar = view.findViewById(R.id.progressBar)
        val phoneRow: View = view.findViewById(R.id.phoneRow)
        val saveButton: View = view.findViewById(R.id.saveButton)
        val teamMembersRow: View = view.findViewById(R.id.teamMembersRow)
        val hintText: TextView = view.findViewById(R.id.hintText)
        /**
         * Uses the same id as manageTeamButton, so updatePhoneNumberView changes the text and
         * enabled state of the view that navigates to team management.
         */
        val subtitleText: TextView = view.findViewById(R.id.manageTeamButton)
        val manageTeamButton: View = view.findViewById(R.id.manageTeamButton)
        val securityButton: View = view.findViewById(R.id.securityButton)
        val deleteAccountButton: View = view.findViewById(R.id.deleteAccountButton)
        val changePasswordButton: View = view.findViewById(R.id.changePasswordButton)
        val phoneEditButton: View = view.findViewById(R.id.phoneEditButton)
        val phoneLayout: TextInputLayout = view.findViewById(R.id.phoneLayout)
    }
}
