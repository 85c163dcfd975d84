/*
 * Lets the user change two opt-in switches and save them through PreferencesRepository, with the
 * screen loaded from a view model scoped to this fragment. The profile data sets a baseline for
 * the switches. Each toggle compares the switches with that baseline to enable saving and logs an
 * analytics event. A separate account data stream can raise an opt-out dialog. Dialog responses
 * either finish the activity or dismiss the leave prompt.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.SettingsPanelBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.linkifySpans
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.ui.account.viewmodel.AccountDataViewModel
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import dagger.hilt.android.AndroidEntryPoint
import app.model3.AccountPreferencesModel
import app.model3.PersonalInfoModel
import app.profile.ProfileMenu

@AndroidEntryPoint
class AccountNotificationsFragment : AccountNotificationsFragmentBase() {
    /**
     * Nullable so the view can be released in onDestroyView, and read through getBinding only
     * between onCreateView and onDestroyView.
     */
    private var binding: SettingsPanelBinding? = null
    override fun getTitle(): String {
        return getString(R.string.notifications_title)
    }

    private lateinit var viewModel: AccountDataViewModel
    /**
     * Last saved preferences from a successful profile load, used as the baseline in
     * updateSaveButton. While it is null, no change counts and saving stays disabled.
     */
    private var preferences: AccountPreferencesModel? = null

    override var pageName: String = "MarketingCommunicationPage"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[AccountDataViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            lightThemeInflater,
            R.layout.fragment_marketing_communication,
            container,
            false
        )
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        // The link texts and spans pair up by index, so the terms text goes with termsSpan and the
        // privacy text with privacyPolicySpan, and both arrays must keep the same order.
        binding.consentMessage.linkifySpans(
            arrayOf(getString(R.string.terms_of_use), getString(R.string.privacy_policy)),
            arrayOf(
                termsSpan,
                privacyPolicySpan,
            )
        )
        observeNavigation()
        viewModel.profileData.observe(viewLifecycleOwner) { it ->
            if (it is SuccessState) {
                // The baseline is stored before the switches are set, so any change listeners
                // those assignments fire compare against the newly loaded values, not the old
                // ones.
                preferences = it.data
                preferences?.let {
                    binding.notificationSwitch.isChecked = it.emailOptin
                    binding.trackingSwitch.isChecked = it.smsOptin
                }
            }
        }

        binding.notificationSwitch.setOnCheckedChangeListener { _, _ ->
            updateSaveButton()
            trackToggleEvent(binding.notificationSwitch.text.toString())
        }
        binding.trackingSwitch.setOnCheckedChangeListener { _, _ ->
            updateSaveButton()
            updateConsentVisibility()
            trackToggleEvent(binding.trackingSwitch.text.toString())
        }
        binding.actionButton.setOnClickListener {
            // The tracking switch state is passed first and the notification switch state second,
            // so this order has to match the parameters of updatePreferences.
            observeProfileStatus(
                PreferencesRepository.instance.updatePreferences(
                    binding.trackingSwitch.isChecked,
                    binding.notificationSwitch.isChecked
                ), ProfileMenu.ProfileMenuItem.PROFILE_PREF_NOTIFICATIONS
            )
            trackSaveClick()
        }
        updateConsentVisibility()
        FullScreenLoadStateViewHelper.attach(
            viewModel.profileData,
            viewLifecycleOwner,
            getBinding().fullScreenLoadingStateRoot,
            findNavController(),
        )
    }

    override fun onResponse(requestCode: Int, response: OneShot<Int>) {
        // A response of 1 closes the whole activity and 2 dismisses the leave prompt if one is
        // attached. Any other value is ignored.
        when (response.take()) {
            1 -> {
                activity?.finish()
            }

            2 -> {
                // The prompt is looked up in childFragmentManager by LEAVE_PROMPT_TAG, so nothing
                // happens if no fragment carries that tag or it is not an AlertDialogFragment.
                childFragmentManager.findFragmentByTag(LEAVE_PROMPT_TAG)?.let {
                    (it as? AlertDialogFragment)?.dismiss()
                }
            }
        }
    }

    /**
     * Watches account data, not navigation state, and shows the opt-out dialog only when
     * dsarMarketingOptout is exactly true. A null or false value does nothing.
     */
    private fun observeNavigation() {
        viewModel.accountData.observe(viewLifecycleOwner) {
            if (it is SuccessState) {
                it.valueOrNull?.let { model ->
                    if (model.dsarMarketingOptout == true) {
                        showOptOutDialog()
                    }
                }
            }
        }
    }

    private fun updateSaveButton() {
        // For example, if the baseline has emailOptin true and smsOptin false and the user turns
        // the notification switch off, hasChanges becomes true. Turning it back on makes it false
        // again.
        val hasChanges = preferences?.let {
            getBinding().notificationSwitch.isChecked != it.emailOptin
                    || getBinding().trackingSwitch.isChecked != it.smsOptin
        } ?: false
        getBinding().actionButton.isEnabled = hasChanges
        setAlertVisible(hasChanges)
    }

    private fun trackSaveClick() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Account",
                getString(R.string.save_preferences)
            )
        )
    }

    private fun trackToggleEvent(eventName: String) {
        AnalyticsTracker.logEvent(ButtonClickEvent("Account", eventName))
    }

    /**
     * Throws if called after onDestroyView has cleared the binding, so only view-lifetime code may
     * call it.
     */
    private fun getBinding(): SettingsPanelBinding {
        return binding!!
    }

    private fun updateConsentVisibility() {
        // The consent message is shown only while the tracking switch is on. This runs once during
        // setup and again on each tracking toggle.
        getBinding().consentMessage.visibility = if (getBinding().trackingSwitch.isChecked)
            View.VISIBLE
        else
            View.GONE
    }

    companion object {
        private const val LEAVE_PROMPT_TAG = "leavePrompt"
    }
}
