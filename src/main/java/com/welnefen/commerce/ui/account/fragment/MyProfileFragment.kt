/*
 * Builds the account profile screen: a menu list whose rows depend on the signed-in profile, the
 * number of items held in an activity-scoped content view model and optional lifetime savings
 * data. onViewCreated wires the adapter callbacks and registers every LiveData observer against
 * the view lifecycle, so each result handler can assume the binding and adapter exist. Profile,
 * saver-status and rewards results all converge on profileAdapter.bindMenu, which redraws the menu
 * from whatever userProfile and rewardsInfo hold at that moment. Login and registration run
 * through GigyaManager screens whose status LiveData drives a loading flag, error dialogs and a
 * profile refetch, while menu taps either launch sub-item screens by code, open web pages or
 * navigate.
 */
package com.welnefen.commerce.ui.account.fragment

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ForcedPersonalInfoChangeActivity
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.analytics.SfmcCdpAnalyticsEvents as SfmcEventTracker
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.RecyclerTextBinding4
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.showToast
import com.welnefen.commerce.repo.AppConfigRepository
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import com.welnefen.commerce.ui.account.adapter.MyProfileMenuAdapter
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.account.viewmodel.ProfileViewModel
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.common.LiveDataObserver
import com.welnefen.commerce.ui.rewards.RewardsActivityArgs
import com.welnefen.commerce.ui.rewards.LifeTimeSavingsModel
import com.welnefen.commerce.ui.rewards.fragment.PointsDialogFragment
import com.welnefen.commerce.ui.rewards.fragment.PointsHistoryFragmentArgs
import com.welnefen.commerce.ui.rewards.viewmodel.RewardsViewModel2
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.util.GigyaManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import app.format2.TextFormatters
import app.model2.CharityDonation
import app.model2.RewardsModel
import app.model3.PersonalInfoModel
import app.model3.ProfileMessageModel
import app.profile.ProfileMenu.ProfileMenuItem
import connectivity.NetworkTypeDetector
import content.ContentViewModel
import java.math.BigDecimal

@AndroidEntryPoint
class MyProfileFragment : MyProfileHiltFragment(), MyProfileMenuAdapter.MyProfileMenuListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the view binding is only valid between
     * those two calls.
     */
    private var _binding: RecyclerTextBinding4? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so handlers that touch it must
     * only run from view-lifecycle observers or view callbacks.
     */
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated and unbound in onDestroyView; null until the view exists.
     */
    private var customTabsConnection: CustomTabsServiceConnection? = null
    private var customTabsClient: CustomTabsClient? = null
    /**
     * Filled in asynchronously once the Custom Tabs service connects.
     */
    private var customTabsSession: CustomTabsSession? = null
    private val accountViewModel: ProfileViewModel by viewModels()
    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so it is shared with other
     * fragments of the same activity; observers read its itemCount and must not fire before that
     * assignment.
     */
    private lateinit var sfViewModel: ContentViewModel
    /**
     * Latest profile from onProfileResult; it gates whether rewards info is kept and is what every
     * bindMenu call passes as the user.
     */
    private var userProfile: PersonalInfoModel? = null
    /**
     * Only filled by a SuccessState from rewardsViewModel; it stays null until then, which changes
     * which screen the school-donations menu item opens.
     */
    private var rewardsModel: RewardsModel? = null
    private val rewardsViewModel: RewardsViewModel2 by viewModels()
    private val darkyViewModel: LdViewModel by viewModels()
    /**
     * Assigned in onViewCreated before any observer is registered, since every result handler
     * calls bindMenu on it.
     */
    lateinit var profileAdapter: MyProfileMenuAdapter

    /**
     * Read from the fragment arguments in onCreate; false when the argument is absent.
     */
    private var fromDeepLink = false
    /**
     * Guards the deep-link navigation so it runs at most once per fragment instance, even though
     * the profile result can be delivered many times.
     */
    private var deepLinkHandled = false

    override var pageName: String = "ProfileLandingPage"
    /**
     * Read once when the fragment object is constructed, so a remote config change takes effect
     * only for fragment instances created afterwards.
     */
    private val lifeTimeSavingStatsEnabled: Boolean =
        FirebaseRemoteConfig.getInstance()
            .getBoolean("isLifeTimeSavingStatsEnabled")

    companion object {
        // Also used to look up an already-shown error dialog, so a second error does not stack
        // another one.
        const val ERROR_DIALOG_TAG = "errorDialog"
        const val ALERT_DIALOG_TAG = "alertDialog"
    }

    /**
     * Receives the lifetime savings result that observeProfile starts watching; non-success states
     * leave the menu untouched.
     */
    private fun onRewardsInfoResult(result: LoadResult<LifeTimeSavingsModel>) {
        when (result) {
            is SuccessState -> {
                // Rewards data is kept only while a profile is present, so a signed-out user never
                // sees savings stats; with userProfile null the menu is rebound with null rewards.
                accountViewModel.rewardsInfo = if (userProfile == null) null else result.data
                // A missing item count is treated as zero items rather than skipping the bind.
                val numberOfItems = sfViewModel.itemCount.value ?: 0
                profileAdapter.bindMenu(
                    userProfile,
                    numberOfItems,
                    accountViewModel.rewardsInfo
                )
                binding.itemList.scrollToPosition(0) // Scroll to top
            }
            else -> {}
        }
    }

    // Function to handle navigation to the MyProfileSubItemsActivity from deep link
    private fun openSubItemFromSignup() {
        // Navigate to the specific subitem activity
        MyProfileSubItemsActivity.launch(requireActivity(), "6")
    }

    private fun onInviteFriendsClick() {
        // Navigate to invite friends screen
        findNavController().apply {
            navigate(R.id.action_profile_to_invite_friends)
            AnalyticsEvents.pageButtonClick(
                "Invite Friends",
                "Account",
                "Invite Friends",
            ).send()
        }
    }

    /**
     * The adapter reports the toggle as a boolean: true opens points history inside the rewards
     * graph, false shows the confirmation dialog.
     */
    private fun onRewardsAction(isPointsHistory: Boolean) {
        if (isPointsHistory) {
            trackPointsHistoryClick() // Track points history click
            // Navigate to points history screen
            val args: Bundle = PointsHistoryFragmentArgs(null).toBundle()
            // The destination fragment id and its own arguments are wrapped in rewards-activity
            // arguments, so navigating to the rewards graph lands directly on points history with
            // no history filter.
            val navArgs: Bundle = RewardsActivityArgs.Builder(R.id.pointsHistoryFragment, args).build().toBundle()
            findNavController().navigate(R.id.nav_rewards, navArgs)

        } else {
            showConfirmationDialog()
        }
    }

    private fun observeSignupNavigation() {
        // Every true emission starts the sub-item screen, and LiveData delivers the latest value
        // again whenever the view is recreated.
        accountViewModel.getIsLoggedIn().observe(viewLifecycleOwner) { isEligibleForRewards ->
            startSubItemActivity(isEligibleForRewards)
        }
    }

    // Function to start the MyProfileSubItemsActivity
    private fun startSubItemActivity(fromSignup: Boolean) {
        // False emissions are ignored, so only a true value from the view model starts the
        // sub-item screen.
        if (!fromSignup) return
        // Unlike the launch helper used elsewhere, this intent also carries a flag telling the
        // sub-item screen it was opened after signup.
        val intent = Intent(
            activity, MyProfileSubItemsActivity::class.java
        ).apply {
            putExtra("launch_code", "6")
            putExtra("fromSignup", fromSignup)
        }
        activity?.startActivity(intent)
    }

    /**
     * Central profile handler: redraws the menu, checks whether profile details must be completed,
     * and performs the one-time deep-link navigation; other states than success and idle only
     * scroll to top.
     */
    private fun onProfileResult(result: LoadResult<PersonalInfoModel?>) {
        when (result) {
            is SuccessState -> {
                userProfile = result.data
                // Handle null profile case
                if (userProfile == null) {
                    // Clearing rewards info here keeps the menu from showing savings for a user
                    // who has just signed out.
                    accountViewModel.rewardsInfo = null
                }
                val numberOfItems = sfViewModel.itemCount.value ?: 0
                profileAdapter.bindMenu(
                    userProfile,
                    numberOfItems,
                    accountViewModel.rewardsInfo
                )
                // Runs on every successful profile delivery, so the forced-change screen can start
                // again each time the conditions still hold.
                checkForcedProfileChange()
                val isAgeVerified = userProfile?.isAgeVerified ?: false
                // All three must hold: for example fromDeepLink true, not yet handled,
                // isAgeVerified true opens the screen once; a null profile counts as not verified,
                // so the deep link waits for a later verified profile.
                if (!deepLinkHandled && fromDeepLink && isAgeVerified) {
                    deepLinkHandled = true
                    openSubItemFromSignup()
                }

            }

            is IdleState -> {
                // Handle null profile case
                val numberOfItems = sfViewModel.itemCount.value ?: 0
                // Idle is drawn as signed out, but with whatever rewards info is currently held.
                profileAdapter.bindMenu(
                    null,
                    numberOfItems,
                    accountViewModel.rewardsInfo
                )
            }

            else -> {}
        }
        // Runs for every result type, including states that change nothing else.
        binding.itemList.scrollToPosition(0) // Scroll to top
    }

    /**
     * Shows feedback for the last profile action stored in AppConfigRepository.updates; the first
     * when picks an inline notification text and the second handles cases that need a dialog.
     */
    private fun onProfileMessage(result: ProfileMessageModel) {
        var textId: Int? = null
        when (result.messageId) {
            ProfileMenuItem.PROFILE_ACC_PERSONAL -> textId = R.string.personal_info_update_success_BNA0039
            ProfileMenuItem.PROFILE_ACC_ORDER -> textId =
                R.string.to_read_order_history_you_should_use_a_device_BNA0002
            ProfileMenuItem.PROFILE_ACC_TRANSACTIONS -> textId =
                R.string.to_read_transactions_you_should_use_a_device_BNA0003
            ProfileMenuItem.PROFILE_ACC_PAYMENT_METHODS -> textId =
                R.string.to_register_payment_methods_you_should_use_a_device_BNA0003
            ProfileMenuItem.PROFILE_PREF_AGE_RESTRICTED_OFFERS -> textId =
                R.string.personal_info_update_success_BNA0039
            ProfileMenuItem.PROFILE_PREF_MESSAGE -> textId =
                R.string.need_to_sign_into_app_BNA0041
            ProfileMenuItem.PROFILE_PREF_NOTIFICATIONS -> textId =
                R.string.personal_info_update_success_BNA0039
            ProfileMenuItem.PROFILE_PREF_FAV -> textId =
                R.string.favorite_store_registered_BNA0025
            else -> { /* intentionally empty. no message for this case */
            }
        }
        // Only menu items mapped above show inline text; PROFILE_ACC, used as the reset value,
        // falls to the empty branch and shows nothing.
        textId?.let { showNotification(binding.messageText, getString(it)) }
        when (result.messageId) {
            // Change-password success shows a dialog instead of inline text.
            ProfileMenuItem.PROFILE_CHANGE_PASSWORD -> {
                // show change password succeed message
                val dialog: AlertDialogFragment = AlertDialogFragment.newInstance(
                    appResources.getString(R.string.success),
                    appResources.getString(R.string.change_password_success),
                    appResources.getString(R.string.ok_BNA0088)
                )
                // The message is reset right after showing, because LiveData redelivers its latest
                // value when the view is recreated and the dialog would otherwise appear again.
                dialog.show(childFragmentManager, ALERT_DIALOG_TAG)
                // reset message
                AppConfigRepository.updates
                    .setValue(ProfileMessageModel(ProfileMenuItem.PROFILE_ACC))
            }
            else -> {}
        }
    }

    private fun observeRewardsNotification() {
        // Observed with the view lifecycle as owner, so it is removed when this fragment's view is
        // destroyed.
        RewardsRepository.repository.redeemResult.observe(viewLifecycleOwner) { result ->
            onRedeemResult(result)
        }
    }

    /**
     * Only a donation returned by take() that is non-null and not recurring leads to a dialog;
     * recurring donations are handled silently here.
     */
    private fun onRedeemResult(result: OneShot<CharityDonation>) {
        val donation = result.take()
        if (donation != null && !donation.recurring) {
            showPointsDialog(
                donation.charityName,
                donation.amount,
                donation.index
            )
        }
    }

    /**
     * Keeps rewardsModel up to date so the school-donations menu item can choose its screen.
     */
    private fun observeSchoolDonations() {
        val schoolDonationsResult: LiveData<LoadResult<RewardsModel>> =
            rewardsViewModel.rewardsResult
        schoolDonationsResult.observe(viewLifecycleOwner) { result ->
            onRewardsResult(result)
        }
    }

    /**
     * Loading and error states leave the previous rewardsModel in place.
     */
    private fun onRewardsResult(result: LoadResult<RewardsModel>) {
        when (result) {
            is SuccessState -> {
                rewardsModel = result.data
            }
            else -> {}
        }
    }

    /**
     * The dialog only offers dismissal; the positive click closes it without any further action.
     */
    private fun showConfirmationDialog() {
        val confirmDialog: AlertDialogFragment = AlertDialogFragment.newInstance(
            getString(R.string.yes_BNA0081),
            getString(R.string.no_BNA0082),
            getString(R.string.ok_BNA0088),
            null, true, false
        )

        // Set callback for the dialog
        confirmDialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onPositiveClick() {
                confirmDialog.dismiss()
            }
        })
        confirmDialog.show(childFragmentManager, ALERT_DIALOG_TAG)
    }

    /**
     * The index selects the wording: 0 is a general donation, 1 a school donation, both using just
     * the formatted amount, and 2 a charity donation that also inserts the charity name; any other
     * index gives empty title and description.
     */
    private fun showPointsDialog(charity: String?, amount: BigDecimal, index: Int) {
        // determine dialog text based on what type of donation (index)
        val title: String
        val description: String
        when (index) {
            0, 1 -> {
                title = if (index == 0) {
                    getString(R.string.donation_made_BNA0018)
                } else {
                    getString(R.string.school_donation_made_BNA0032)
                }
                description = getString(
                    if (index == 0) {
                        R.string.points_text_BNA0020
                    } else {
                        R.string.school_points_text_BNA0034
                    },
                    TextFormatters.formatDollarAmount(amount)
                )
            }

            // For example an amount of 5 with charity name present is passed through
            // TextFormatters.formatDollarAmount and then both values fill the two placeholders of
            // the charity text.
            2 -> {
                description = getString(
                    R.string.charity_points_text_BNA0048,
                    TextFormatters.formatDollarAmount(amount),
                    charity
                )
                title = getString(R.string.charity_donation_made_BNA0046)
            }

            else -> {
                description = ""
                title = description
            }
        }

        // only show dialog if frag is attached to its context (i.e. can access its resources)
        if (isAdded) {
            // The redeem observer can fire while the fragment is detached, and getString and
            // childFragmentManager need an attached fragment.
            PointsDialogFragment.create(title, description)
                .show(childFragmentManager, "CONFIRMATION DIALOG")
        }
    }

    /**
     * Opens the Gigya login screen and wraps its status LiveData in LoginStatusObserver, which
     * drives the loading flag, errors and profile refresh.
     */
    private fun onLoginClicked(view: View) {
        // show Gigya login screen and observe results
        val loginStatus: LiveData<LoadResult<Unit>> =
            GigyaManager.showScreen(
                GigyaManager.Screen.Login
            )
        // The observer registers itself in its constructor, so creating it is enough and the
        // instance is not kept.
        LoginStatusObserver(loginStatus, viewLifecycleOwner)
        trackLoginClick(view)
    }

    private fun trackLoginClick(view: View) {
        val buttonId: Int = R.id.sign_in
        // The button text is looked up from the clicked view and its children; if no sign-in
        // button is found the event is logged with empty text.
        val sign_in_btn: CtaButton? = view.findViewById(buttonId)
        val signInText = sign_in_btn?.text?.toString() ?: ""
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Account",
                signInText, getString(
                    R.string.sign_in_for_mobile_app_user_BNA0054
                )
            )
        )
    }

    /**
     * Saver eligibility decides whether lifetime savings are loaded or cleared.
     */
    private fun observeAccountState() {
        // attach observer to view model to respond to results
        val savingEligibility =
            accountViewModel.isRewardsEnabled()
        savingEligibility.observe(
            viewLifecycleOwner,
            { result -> onSaverStatusResult(result) })
    }

    /**
     * Both conditions are needed: for example a saver with the remote flag false gets rewards info
     * cleared and the menu rebound, while saver true and flag true fetches profile details that
     * then start observing rewards.
     */
    private fun onSaverStatusResult(result: LoadResult<Boolean>) {
        when (result) {
            is SuccessState -> {
                val userIsSaver = result.data
                val showLifetimeStats =
                    userIsSaver && this.lifeTimeSavingStatsEnabled
                if (showLifetimeStats) {
                    fetchProfileDetails(true)
                } else {
                    accountViewModel.rewardsInfo = null
                    // update UI with no rewards info
                    profileAdapter.bindMenu(
                        userProfile,
                        sfViewModel.itemCount.value ?: 0,
                        accountViewModel.rewardsInfo
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Reads the profile straight from the view model result rather than from userProfile, and
     * starts the forced personal-info screen when a first name exists but no phone number does.
     */
    private fun checkForcedProfileChange() {
        val profile =
            accountViewModel.getProfileResult().value
                ?.valueOrNull
        val profilePhoneNumber = profile?.phoneNumber
        val profileFirstName = profile?.firstName
        val phoneUpdatePending = profile?.phoneUpdatePending

        // For example first name present, phone null and phoneUpdatePending null or the text false
        // starts the screen; a pending value of true, or a missing first name, skips it.
        if (!profileFirstName.isNullOrEmpty() &&
            profilePhoneNumber.isNullOrEmpty() &&
            (phoneUpdatePending == null || phoneUpdatePending == "false")
        ) {
            ForcedPersonalInfoChangeActivity.start(
                requireActivity(),
                "3"
            )
        }
    }

    /**
     * Same flow as login, but opens the registration screen and logs the registration click.
     */
    private fun onRegistrationClicked(view: View) {
        val registrationStatus: LiveData<LoadResult<Unit>> =
            GigyaManager.showScreen(
                GigyaManager.Screen.Registration
            )
        LoginStatusObserver(registrationStatus, viewLifecycleOwner)
        trackRegistrationClick(view)
    }


    private fun trackRegistrationClick(view: View) {
        val buttonId: Int = R.id.continue_btn
        val continue_btn: TextView? = view.findViewById(buttonId)
        // Falls back to empty text when the continue button is not inside the clicked view.
        val contniueText = continue_btn?.text?.toString() ?: ""
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Account",
                contniueText, getString(
                    R.string.register_as_a_new_user_BNA0118
                )
            )
        )
    }

    /**
     * The same text is used as both the label and the description of the click event.
     */
    private fun trackMenuClick(menuItem: String) {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Account",
                menuItem,
                menuItem
            )
        )
    }

    private fun trackPointsHistoryClick() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Points History",
                getString(R.string.rewards_BNA0103),
                getString(R.string.view_history)
            )
        )
    }

    /**
     * Maps a Gigya screen's status LiveData onto the view model loading flag, then refreshes
     * personal info and profile details once the flow succeeds.
     */
    private inner class LoginStatusObserver(
        liveData: LiveData<LoadResult<Unit>>,
        lifecycleOwner: LifecycleOwner
    ) :
        LiveDataObserver<Unit>(liveData, lifecycleOwner) {
        override fun onSuccess(result: Unit) {

            // The loading flag is cleared on both success and error so the spinner never stays on
            // after the flow ends.
            accountViewModel.isLoading().value = false
            // refresh personal info
            PersonalInfoRepository.instance
                .fetchPersonalInfo()

            // reload profile details
            fetchProfileDetails()
        }

        override fun onLoading() {
            accountViewModel.isLoading().value = true
        }

        override fun onError(error: LoadError) {

            accountViewModel.isLoading().value = false
            // don't show error message if login was canceled by user
            if (error !is GigyaManager.UserCanceledError && childFragmentManager.findFragmentByTag(
                    ERROR_DIALOG_TAG
                ) == null
            ) {
                LoadErrorDialogFragment
                    .newInstance(error)
                    .show(
                        childFragmentManager,
                        ERROR_DIALOG_TAG
                    )
            }
        }
    }


    /**
     * Called on every onStart, so personal info is requested again each time the fragment becomes
     * visible.
     */
    private fun enableSessionRefresh() {
        PersonalInfoRepository.instance
            .fetchPersonalInfo(true)
    }

    private fun fetchRewardsBalance() {
        (RewardsRepository.repository.result
            .value
                !is EmptyState<*>).let { rewardsSummaryEmpty ->
            if (rewardsSummaryEmpty) {
                RewardsRepository.repository.loadRewardsSummary(
                    "charity,pointBalance"
                )
            }
        }
    }

    /**
     * Adds a one-time observer that removes itself after the first SuccessState; only when the
     * flag is true does that success go on to start observing rewards info.
     */
    private fun fetchProfileDetails(showLoading: Boolean = false) {
        // attach observer to view model to respond to results
        val profileDetailsResult =
            accountViewModel.getProfileResult()
        profileDetailsResult.observe(
            viewLifecycleOwner,
            object : Observer<LoadResult<PersonalInfoModel?>> {
                override fun onChanged(value: LoadResult<PersonalInfoModel?>) {
                    if (value is SuccessState) {
                        // Removing the observer here keeps later profile updates from triggering
                        // this handler again.
                        profileDetailsResult.removeObserver(this)
                        if (showLoading) {
                            observeProfile()
                        }
                    }
                }
            }
        )
    }

    /**
     * Before acting, the stored profile message is reset so that returning to this screen does not
     * replay an old message; each menu code then maps to a sub-item launch code, a web page,
     * navigation or a toast.
     */
    override fun onSubMenuClick(menuCode: ProfileMenuItem, text: String) {
        AppConfigRepository.updates
            .setValue(ProfileMessageModel(ProfileMenuItem.PROFILE_ACC))
        when (menuCode) {
            ProfileMenuItem.PROFILE_ACC_PERSONAL ->
                MyProfileSubItemsActivity.launch(requireActivity(), "1")

            ProfileMenuItem.PROFILE_ACC_TRANSACTIONS ->
                MyProfileSubItemsActivity.launch(requireActivity(), "2")

            ProfileMenuItem.PROFILE_ACC_PAYMENT_METHODS ->
                MyProfileSubItemsActivity.launch(requireActivity(), "4")

            ProfileMenuItem.PROFILE_PREF_AGE_RESTRICTED_OFFERS ->
                MyProfileSubItemsActivity.launch(requireActivity(), "6")

            ProfileMenuItem.PROFILE_PREF_NOTIFICATIONS ->
                MyProfileSubItemsActivity.launch(requireActivity(), "3")

            // Uses the cached preferences: a stored favorite store opens one screen and no store,
            // or preferences not loaded yet, opens the other.
            ProfileMenuItem.PROFILE_PREF_FAV -> {
                val favoriteStore = PreferencesRepository.instance.result
                    .value?.valueOrNull?.favoriteStore
                if (favoriteStore != null) {
                    MyProfileSubItemsActivity.launch(requireActivity(), "9")
                } else {
                    MyProfileSubItemsActivity.launch(requireActivity(), "8")
                }
            }

            ProfileMenuItem.PROFILE_INBOX_MESSAGES -> {
                // Without a network connection the inbox is not opened and a short toast is shown
                // instead.
                if (NetworkTypeDetector.detectNetwork(requireContext()).isConnected) {
                    MyProfileSubItemsActivity.launch(requireActivity(), "10")
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.inbox_unavailable),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            ProfileMenuItem.PROFILE_PREF_SCHOOL_DONATIONS -> {
                // rewardsModel is null until the rewards result succeeds, so before that this
                // always opens the no-charity screen.
                if (rewardsModel?.charity == null) {
                    MyProfileSubItemsActivity.launch(requireActivity(), "13")
                } else {
                    MyProfileSubItemsActivity.launch(requireActivity(), "14")
                }
            }

            ProfileMenuItem.PROFILE_HELP_FAQ ->
                ExternalIntentHelper.openUrl("https://www.store.example/faq")

            ProfileMenuItem.PROFILE_GIFT_CARD_BALANCE ->
                ExternalIntentHelper.openUrl("https://www.store.example/products-and-services/gift-cards?giftCardModal=true")

            ProfileMenuItem.PROFILE_HELP_CONTACT_US ->
                ExternalIntentHelper.openUrl("https://www.store.example/contact")

            ProfileMenuItem.PROFILE_HELP_ABOUT_AND_POLICIES ->
                MyProfileSubItemsActivity.launch(requireActivity(), "7")

            // Intentionally does nothing, but the click is still tracked below.
            ProfileMenuItem.PROFILE_DEBUG_SETTINGS -> { /* no action */
            }

            else -> context?.showToast("Unknown menu clicked: $menuCode")
        }
        // Runs for every menu code, including unknown ones and the no-action case.
        trackMenuClick(text)
    }

    override fun onSignInClick() {
        openAccountScreen()
    }

    override fun getTitle(): CharSequence {
        val titleResId = R.string.my_profile_BNA0097
        return getString(titleResId)
    }

    override fun onCarWashClick() {
        SfmcEventTracker.trackCarwashMenu()
        findNavController().navigate(R.id.action_profile_to_carwashFindStoreFragment)
    }

    override fun onLogoutClick() {
        findNavController().navigate(R.id.logoutFragment)
    }

    /**
     * Only reads the deep-link flag; everything that needs the view waits for onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fromDeepLink = it.getBoolean("fromDeepLink")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DataBindingUtil.inflate<RecyclerTextBinding4>(
            lightThemeInflater,
            R.layout.fragment_my_profile, container,
            false
        )
        return binding.root
    }

    /**
     * The Custom Tabs service bound in onViewCreated is released with the view, then the binding
     * is dropped so later access fails instead of touching a dead view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        customTabsConnection?.let {
            context?.unbindService(it)
        }
        _binding = null
    }

    /**
     * Runs on every start so personal info, preferences and the rewards balance are requested
     * again whenever the screen comes back.
     */
    override fun onStart() {
        super.onStart()
        enableSessionRefresh()
        PreferencesRepository.instance.loadPreferences(false)
        fetchRewardsBalance()
    }

    /**
     * Order matters: sfViewModel and profileAdapter must be assigned before the observers below
     * are registered, because LiveData can deliver a stored value immediately and the handlers use
     * both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelProvider = ViewModelProvider(requireActivity())
        sfViewModel = viewModelProvider.get(ContentViewModel::class.java)

        binding.messageText.isVisible = false

        // Initialize Chrome Custom Tabs
        customTabsConnection = object : CustomTabsServiceConnection() {
            // Warming up and opening a session happen only after the service connects, so
            // customTabsSession stays null until then.
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                customTabsClient = client
                // Warmup the connection to improve performance.
                customTabsClient?.warmup(0L)
                customTabsSession = customTabsClient?.newSession(null)
            }

            // Only the client is cleared on disconnect; the session reference is kept.
            override fun onServiceDisconnected(name: ComponentName) {
                customTabsClient = null
            }
        }
        // Binds to the Chrome package; the connection is unbound again in onDestroyView.
        context?.let { CustomTabsClient.bindCustomTabsService(it, "com.android.chrome", customTabsConnection!!) }

        // Drives the full-screen loading and error state on the swipe layout from the profile
        // update result.
        FullScreenLoadStateViewHelper.attach(
            accountViewModel.getProfileUpdateResult(),
            viewLifecycleOwner,
            binding.root.findViewById(R.id.swipe_layout),
            null
        )

        // setup recyclerview adapter
        profileAdapter = MyProfileMenuAdapter(view.context)
        // The primary button in the menu starts registration and the secondary button starts
        // login.
        profileAdapter.onPrimaryClick = { v: View ->
            onRegistrationClicked(
                v
            )
        }
        profileAdapter.onSecondaryClick = { v: View ->
            onLoginClicked(
                v
            )
        }
        // Handle invite friends click
        profileAdapter.onInviteClick = {
            onInviteFriendsClick()
        }

        profileAdapter.onToggleChanged = { isPointsHistory: Boolean ->
            onRewardsAction(isPointsHistory)
        }
        // Menu taps, sign-in, car wash and logout come back through this fragment as the adapter
        // listener.
        profileAdapter.listener = this

        accountViewModel.getProfileResult().observe(
            viewLifecycleOwner
        ) { result -> onProfileResult(result) }
        AppConfigRepository.updates.observe(
            viewLifecycleOwner
        ) { result -> onProfileMessage(result) }

        val recyclerView = binding.itemList
        recyclerView.adapter = profileAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.addItemDecoration(profileAdapter.createItemDecoration())
        // The toolbar belongs to the hosting activity, so it is looked up there and may be absent.
        val toolbar: Toolbar? = activity?.findViewById(R.id.toolbar)
        toolbar?.setNavigationIcon(null)

        // Registered after the adapter and binding are ready, since each of these observers can
        // fire at once with a stored value.
        observeSignupNavigation()
        observeAccountState()
        observeSchoolDonations()
        observeRewardsNotification()
    }

    /**
     * Starts watching the lifetime savings result; it is called from fetchProfileDetails when that
     * is asked to show savings.
     */
    private fun observeProfile() {
        // attach observer to view model to respond to results
        val updateMyRewardsResult =
            accountViewModel.getRewardsResult()
        updateMyRewardsResult.observe(
            viewLifecycleOwner,
            { result -> onRewardsInfoResult(result) })
    }
}
