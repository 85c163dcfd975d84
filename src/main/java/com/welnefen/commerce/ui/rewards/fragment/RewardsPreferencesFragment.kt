/*
 * Lets the user change two opt-in offer switches and save them, optionally after handing an
 * address id, coordinates and customer id to ExternalIntentHelper.openUrlWithToken. Loaded
 * preferences arrive in preferencesState and are copied into the editable saveResult. Switch
 * toggles write modified copies back into saveResult, and any difference between the two LiveData
 * turns on the leave-page prompt. A separate storeState section fills the labels and supplies the
 * address id used when saving. The fromSignup argument switches between editing loaded values and
 * reading the switches as they stand.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.SettingsFormBinding
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.repo.rewards.RewardsPreferencesRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.rewards.viewmodel.RewardsPreferencesViewModel
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.util.PermissionUtils
import com.google.android.gms.maps.model.LatLng
import app.model2.ItemListSection
import app.model2.LinkItem
import app.model2.PromotionItem
import app.model2.RewardsPreferencesModel
import app.model3.PersonalInfoModel
import app.profile.ProfileMenu
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardsPreferencesFragment : RewardsPreferencesFragmentBase() {
    private lateinit var viewModel: RewardsPreferencesViewModel
    /**
     * fromSignup picks the mode: when true, stored preferences are neither loaded nor bound, and
     * submitPreferences reads the switches directly.
     */
    private val navArgsLazy: RewardsPreferencesFragmentArgs by navArgs()
    /**
     * Built on first use because getString needs an attached fragment; the same instance is reused
     * as navItem whenever unsaved changes exist.
     */
    private val dialogConfigLazy by lazy { buildDialogConfig() }
    /**
     * Tag for the preference-load error dialog; the storeState error dialog uses "ERROR" instead.
     */
    private val errorDialogTag = "errorDialog"

    private lateinit var binding: SettingsFormBinding
    /**
     * Holds the last non-null locationText value; a null emission keeps the previous text.
     */
    private var pendingMessage: String = ""

    /**
     * Set by bindAddress from the LinkItem's subLabel. A save before storeState succeeds passes
     * null, which skips openUrlWithToken but still submits the preferences.
     */
    private var pendingAddressId: String? = null

    override fun getTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives each view and keeps selectedIndex,
        // currentLocation, pendingState and selectedAddress across view recreation.
        viewModel = ViewModelProvider(this)[RewardsPreferencesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Uses lightThemeInflater from the base rather than the passed inflater, and
        // attachToParent is false because the framework adds the returned root itself.
        binding = DataBindingUtil.inflate(
            lightThemeInflater,
            R.layout.fragment_rewards_pref_age_verification,
            container,
            false
        )
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only the request started in requestLocationPermission is handled; other request codes
        // are ignored.
        if (requestCode == LOCATION_REQUEST_CODE) {
            val isPermitted = PermissionUtils.isPermissionGranted(
                permissions,
                grantResults,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // A grant emits STATE_GRANTED so the selectedIndex observer fetches the location. A
            // denial only records pendingState and emits nothing, so the next save tap takes the
            // rationale branch instead of asking again.
            if (isPermitted) {
                viewModel.selectedIndex.value = STATE_GRANTED
            } else {
                viewModel.pendingState = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCompletion()
        // preferencesState feeds handleSaveResult, which copies successes into saveResult, whose
        // observer then binds the switches.
        viewModel.preferencesState.observe(viewLifecycleOwner) { handleSaveResult(it) }
        viewModel.saveResult.observe(viewLifecycleOwner) { bindPreferences(it) }
        viewModel.locationText.observe(viewLifecycleOwner) { onMessageChanged(it) }
        viewModel.hasPreferredStore.observe(viewLifecycleOwner) { updateIdentityVerified(it) }
        // Setting isChecked in bindPreferences also calls these listeners when the value changes.
        // They write an equal copy back to saveResult, and the rebind sets the same value, which
        // does not fire again, so the loop stops.
        binding.secondSwitch.setOnCheckedChangeListener { switch, isChecked ->
            onAgeRestrictedToggled(
                switch,
                isChecked
            )
        }
        binding.firstSwitch.setOnCheckedChangeListener { switch, isChecked ->
            onOffersToggled(
                switch,
                isChecked
            )
        }
        binding.submitButton.setOnClickListener { onSaveClicked(it) }
        // Drives the full-screen load-state view on rootLayout from saveResult, the same LiveData
        // that bindPreferences observes.
        FullScreenLoadStateViewHelper.attach(
            viewModel.saveResult,
            viewLifecycleOwner,
            binding.rootLayout
        )
        observeAgeVerification()
        observeViewModel()
    }

    private fun handlePermissionState(index: Int?) {
        // The unchecked cast reads the customer id at call time; a null or unloaded value becomes
        // an empty string.
        val customerIdUid =
            (PersonalInfoRepository.instance.customerId.value as LoadResult<String>?)?.valueOrNull
                ?: ""
        // STATE_GRANTED starts a fetch that continues in handleLocationChanged once
        // currentLocation emits. STATE_SHOW_RATIONALE passes empty coordinates straight away and
        // then submits. Any other value, null included, does nothing.
        if (index == STATE_GRANTED) {
            viewModel.fetchCurrentLocation()
        } else if (index == STATE_SHOW_RATIONALE) {
            viewModel.selectedAddress?.let {
                ExternalIntentHelper.openUrlWithToken(
                    it,
                    "",
                    "",
                    customerIdUid
                )
            }
            submitPreferences()
        }
    }

    private fun handleLocationChanged(location: LatLng?) {
        val customerIdUid =
            (PersonalInfoRepository.instance.customerId.value as LoadResult<String>?)?.valueOrNull
                ?: ""
        // A null location gives empty strings; for example, LatLng(1.5, 2.0) gives "1.5" and
        // "2.0".
        val latitude = location?.latitude?.toString() ?: ""
        val longitude = location?.longitude?.toString() ?: ""
        viewModel.selectedAddress?.let {
            ExternalIntentHelper.openUrlWithToken(
                it,
                latitude,
                longitude,
                customerIdUid
            )
        }
        submitPreferences()
    }

    private fun requestLocationPermission() {
        // With no activity the result is null, matches neither branch, and the tap does nothing.
        val locationPermission = activity?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        if (locationPermission == PackageManager.PERMISSION_GRANTED) {
            viewModel.selectedIndex.value = STATE_GRANTED
            // Clearing pendingState means a later denial starts with a fresh system request rather
            // than the rationale branch.
            viewModel.pendingState = false
        } else if (locationPermission == PackageManager.PERMISSION_DENIED) {
            // pendingState is true only after a denied system dialog; the flow then continues
            // without location instead of asking again.
            if (viewModel.pendingState) {
                viewModel.selectedIndex.value = STATE_SHOW_RATIONALE
            } else {
                PermissionUtils.requestLocationPermissions(
                    this,
                    LOCATION_REQUEST_CODE
                )
            }
        }
    }

    private fun handleSaveResult(result: LoadResult<RewardsPreferencesModel>) {
        // An error shows a fixed message rather than the result's own error. EmptyState is
        // ignored, so the progress bar keeps its state.
        if (result is ErrorResult) {
            binding.progressBar.visibility = View.GONE
            val errorMessage = appContext.getString(R.string.rewards_preferences_error)
            LoadErrorDialogFragment.newInstance(
                LoadError(
                    errorMessage
                )
            )
                .show(childFragmentManager, errorDialogTag)
        } else if (result is SuccessState) {
            // Seeds the editable model. From here saveResult and preferencesState differ only
            // after a toggle, which updateUnsavedDialog compares.
            viewModel.saveResult.value = result
        }
    }

    private fun onOffersToggled(button: CompoundButton, isChecked: Boolean) {
        // A modified copy replaces the model rather than mutating it, so preferencesState keeps
        // the loaded values for comparison. With no data in saveResult, only the switch changes.
        viewModel.saveResult.value?.valueOrNull?.copy(isAlcoholSubscribed = isChecked)
            ?.let { viewModel.saveResult.value = SuccessState(it) }
        updateUnsavedDialog()
        // isPressed is true only during a user touch, so isChecked values set by bindPreferences
        // are not tracked.
        if (button.isPressed) {
            trackEvent(getString(R.string.alcohol_offers))
        }
    }

    private fun onSaveClicked(view: View?) {
        // A checked agree box runs the permission and location flow, which submits at its end;
        // otherwise the preferences are submitted at once.
        if (binding.agreeCheckBox.isChecked) {
            saveSelectedStore(pendingAddressId)
        } else {
            submitPreferences()
        }
    }

    private fun bindPreferences(result: LoadResult<RewardsPreferencesModel>?) {
        // In signup mode the loaded values are not bound; refreshProfileIfNeeded enables the
        // switches instead.
        if (result is SuccessState && !navArgsLazy.fromSignup) {
            binding.secondSwitch.isChecked = result.data?.isTobaccoSubscribed ?: false
            binding.firstSwitch.isChecked = result.data?.isAlcoholSubscribed ?: false
            binding.progressBar.visibility = View.GONE
            binding.firstSwitch.isEnabled = true
            binding.secondSwitch.isEnabled = true
        }
        // Runs for every emission, including null and errors.
        updateUnsavedDialog()
    }

    private fun onMessageChanged(message: String?) {
        setPendingMessage(message)
    }

    private fun updateIdentityVerified(isVerified: Boolean?) {
        // Only true hides optionsGroup; false or null shows it.
        if (isVerified == true) {
            binding.optionsGroup.visibility = View.GONE
            binding.fourthLabel.visibility = View.VISIBLE
        } else {
            binding.optionsGroup.visibility = View.VISIBLE
            binding.fourthLabel.visibility = View.GONE
        }
    }

    private fun onAgeRestrictedToggled(button: CompoundButton, isChecked: Boolean) {
        viewModel.saveResult.value?.valueOrNull?.copy(isTobaccoSubscribed = isChecked)
            ?.let { viewModel.saveResult.value = SuccessState(it) }
        updateUnsavedDialog()
        if (button.isPressed) {
            trackEvent(getString(R.string.tobacco_offers))
        }
    }

    private fun submitPreferences() {
        // In signup mode the switches are the source of values. Otherwise the saveResult model is,
        // and with no model nothing is sent, though the save is still tracked.
        if (navArgsLazy.fromSignup) {
            observeProfileStatus(
                RewardsPreferencesRepository.getRepository().updatePreferences(
                    binding.secondSwitch.isChecked, binding.firstSwitch.isChecked
                ),
                ProfileMenu.ProfileMenuItem.PROFILE_PREF_AGE_RESTRICTED_OFFERS
            )
        } else {
            viewModel.saveResult.value?.valueOrNull?.let {
                observeProfileStatus(
                    RewardsPreferencesRepository.getRepository().updatePreferences(
                        it.isTobaccoSubscribed, it.isAlcoholSubscribed
                    ),
                    ProfileMenu.ProfileMenuItem.PROFILE_PREF_AGE_RESTRICTED_OFFERS
                )
            }
        }
        trackPreferencesSaved()
    }

    private fun bindPersonalInfo(item: PromotionItem) {
        binding.fifthLabel.text = item.description
        binding.thirdLabel.text = item.subtitle
        binding.descriptionText.text = item.title
        // imageUrl is shown as plain text in sixthText.
        binding.sixthText.text = item.imageUrl
    }

    private fun bindAddress(item: LinkItem) {
        binding.seventhLabel.text = item.label
        binding.secondLabel.text = item.url
        binding.submitButton.text = item.title
        // Becomes viewModel.selectedAddress when the user saves with the agree box checked.
        pendingAddressId = item.subLabel
    }

    // Offers the leave-page prompt only while there are unsaved changes
    private fun updateUnsavedDialog() {
        // Example: both flags load as false. Toggling alcohol on makes the copy unequal to the
        // loaded model, so the prompt is set; toggling it back restores equality and clears
        // navItem. In signup mode, either switch being on sets the prompt.
        val configToUse = when {
            !navArgsLazy.fromSignup -> {
                if (viewModel.saveResult.value?.valueOrNull != viewModel.preferencesState.value?.valueOrNull) {
                    dialogConfigLazy
                } else {
                    null
                }
            }

            binding.firstSwitch.isChecked -> dialogConfigLazy
            binding.secondSwitch.isChecked -> dialogConfigLazy
            else -> null
        }
        navItem = configToUse
    }

    private fun saveSelectedStore(selectedAddressId: String?) {
        // Kept in the view model because handlePermissionState or handleLocationChanged may run
        // only after a permission dialog.
        viewModel.selectedAddress = selectedAddressId
        requestLocationPermission()
    }

    private fun observeAgeVerification() {
        // The form stays hidden behind the progress bar until storeState succeeds.
        binding.progressBar.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.GONE
        viewModel.storeState.observe(viewLifecycleOwner) { handleAgeRestrictedState(it) }
    }

    private fun handleAgeRestrictedState(result: LoadResult<ItemListSection?>?) {
        if (result is SuccessState) {
            refreshProfileIfNeeded()
            binding.rootLayout.visibility = View.VISIBLE
            // A SuccessState is expected to carry data; a null here throws.
            val model = result.data!!
            messageText = model.sectionTitle
            if (!model.items.isNullOrEmpty()) {
                // Items other than PromotionItem and LinkItem are ignored; when several share a
                // type, the last one's values remain.
                for (item in model.items!!) {
                    when (item) {
                        is PromotionItem -> bindPersonalInfo(item)
                        is LinkItem -> bindAddress(item)
                    }
                }
            }
        } else if (result is EmptyState) {
            binding.progressBar.visibility = View.VISIBLE
        } else if (result is ErrorResult) {
            binding.progressBar.visibility = View.GONE
            LoadErrorDialogFragment.newInstance(result.error).show(childFragmentManager, "ERROR")
        }
    }

    private fun observeCompletion() {
        viewModel.storeData.observe(viewLifecycleOwner) { handleCompletion(it) }
    }

    private fun handleCompletion(result: LoadResult<PersonalInfoModel?>?) {
        if (result is SuccessState) {
            // Only a successful load with the opt-out flag set to true shows the dialog; every
            // other state is ignored.
            if (result.valueOrNull?.dsarMarketingOptout == true) {
                showOptOutDialog()
            }
        }
    }

    override fun onResponse(requestCode: Int, response: OneShot<Int>) {
        // take() reads the one-shot value. requestCode is not checked, so any dialog response of 1
        // finishes the activity.
        val result = response.take()
        if (result == 1) {
            activity?.finish()
        }
    }

    private fun refreshProfileIfNeeded() {
        // Signup mode has nothing to load, so the switches are enabled at once; otherwise the
        // repository reloads the preferences.
        if (navArgsLazy.fromSignup) {
            binding.progressBar.visibility = View.GONE
            binding.firstSwitch.isEnabled = true
            binding.secondSwitch.isEnabled = true
        } else {
            RewardsPreferencesRepository.getRepository().loadPreferences()
        }
    }

    private fun buildDialogConfig(): LeavePagePrompt {
        val title = getString(R.string.leave_page_title)
        val message = getString(R.string.leave_page_message)
        val leaveButton = getString(R.string.leave_page_leave)
        val stayButton = getString(R.string.leave_page_stay)
        return LeavePagePrompt(101, title, message, leaveButton, stayButton)
    }

    private fun trackPreferencesSaved() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Account",
                getString(R.string.preferences_save_title),
                getString(R.string.preferences_save_detail)
            )
        )
        // Sends the agree box state as "true" or "false".
        AnalyticsEvents.ageVerificationState(binding.agreeCheckBox.isChecked.toString()).send()
    }

    private fun trackEvent(title: String) {
        AnalyticsTracker.logEvent(
            ButtonClickEvent("Account", title)
        )
    }

    private fun setPendingMessage(message: String?) {
        message?.let {
            pendingMessage = it
        }
    }

    private fun observeViewModel() {
        // Values already held when this view starts observing were handled by an earlier view.
        var skipIndex = viewModel.selectedIndex.value != null
        // A new observer first receives the LiveData's latest value. The flag swallows exactly
        // that callback, so a recreated view neither re-fetches nor re-submits.
        viewModel.selectedIndex.observe(viewLifecycleOwner) {
            if (skipIndex) skipIndex = false else handlePermissionState(it)
        }
        var skipLocation = viewModel.currentLocation.value != null
        viewModel.currentLocation.observe(viewLifecycleOwner) {
            if (skipLocation) skipLocation = false else handleLocationChanged(it)
        }
    }

    companion object {
        private val TAG = RewardsPreferencesFragment::class.java.simpleName
        /**
         * Values that requestLocationPermission and onRequestPermissionsResult write to
         * selectedIndex for handlePermissionState.
         */
        private const val STATE_GRANTED = 0
        private const val STATE_SHOW_RATIONALE = 1
        /**
         * Must match between the permission request and onRequestPermissionsResult.
         */
        private const val LOCATION_REQUEST_CODE = 2000
    }
}
