/*
 * Drives the account landing screen: it lists profile menu entries, sends taps to sub-screens,
 * external pages or sign-in and registration flows, and logs each tap to analytics. The nested
 * view model exposes the shared personal-info LiveData and a login-in-progress flag, and folds
 * them into one load state that a full-screen loading helper watches. onStart asks both profile
 * repositories to refresh. The personal-info observer then feeds the menu adapter and checks for a
 * missing phone number, while a second observer on the shared profile message shows a snack bar or
 * a password dialog. A Custom Tabs service is bound when the view is created and unbound when it
 * is destroyed.
 */
package com.welnefen.commerce.myprofile

import android.content.ComponentName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ForcedNumberChangeActivity
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.switchMap
import com.welnefen.commerce.repo.ProfilePageLogic
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.profile.PersonalInfoRepository
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.common.LoadErrorDialogFragment
import com.welnefen.commerce.ui.common.SingleShotObserver
import com.welnefen.commerce.ui.account.adapter.MyProfileMenuAdapter
import app.model3.PersonalInfoModel
import app.model3.ProfileMessageModel
import com.welnefen.commerce.ui.util.showToastIfDebug
import com.welnefen.commerce.ui.util.MyProfileMenuConstants
import com.welnefen.commerce.ui.util.MyProfileMenuConstants.MyProfileModelStates
import com.welnefen.commerce.ui.util.MyProfileMenuConstants.MyProfileModelStates.*
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.util.GigyaDialogOperation
import com.welnefen.commerce.util.GigyaManager

class MyProfileFragment : BaseProfileFragment(), MyProfileMenuAdapter.OnMyProfileInteractionListener {

    /**
     * Assigned in onCreate, so it is ready before onViewCreated reads its LiveData;
     * ViewModelProviders scopes it to this fragment, so it outlives configuration changes.
     */
    private lateinit var viewModel: ProfileViewModel

    override var analyticsPageName: String = "ProfileLandingPage"

    /**
     * Filled by the service connection callback and cleared again when the service disconnects.
     */
    private var tabsClient: CustomTabsClient? = null
    private var customTabsSession: CustomTabsSession? = null
    /**
     * Created in onViewCreated and unbound in onDestroyView; the unbind is skipped while it is
     * still null.
     */
    private var customTabsServiceConnection : CustomTabsServiceConnection? = null

    override fun getInitialNavTitle() = getString(R.string.account)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return lightThemeInflater.inflate(R.layout.fragment_my_profile, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Copied to a local because a mutable property can't be smart cast to non-null for the
        // unbind call.
        val connection = customTabsServiceConnection
        if(connection != null) {
            context?.unbindService(connection)
        }
    }

    override fun onSignOutClicked() {
        // Logs out through the account repository first, then records the sign-out analytics
        // event.
        AccountRepository.getInstance().logOut()
        fireSignOutClicked()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from a sub-screen reloads personal info and
        // preferences; the observers set up in onViewCreated receive the new values.
        PersonalInfoRepository.instance.refreshPersonalInfo()
        PreferencesRepository.instance.refreshPreferences()
    }

    override fun onSubMenuClicked(menuCode: MyProfileModelStates, text: String) {
        // Resets the shared message to PROFILE_ACC before leaving. PROFILE_ACC falls into the else
        // branch of the snack-bar mapping and is not PROFILE_CHANGE_PASSWORD, so the observer
        // shows nothing, and an older message is not replayed when a new observer attaches.
        ProfilePageLogic.profileMessageLd.setValue(ProfileMessageModel(PROFILE_ACC))
        when (menuCode) {
            // Each menu code maps to a fixed argument for the sub-item activity; for example,
            // PROFILE_ACC_PAYMENT passes "4".
            PROFILE_ACC_PERSONAL -> MyProfileSubItemsActivity.navigateToProfileSubMenu(requireActivity(), "1")
            PROFILE_ACC_TRANSACTIONS -> MyProfileSubItemsActivity.navigateToProfileSubMenu(requireActivity(), "2")
            PROFILE_PREF_MARKETING -> MyProfileSubItemsActivity.navigateToProfileSubMenu(requireActivity(), "3")
            PROFILE_ACC_PAYMENT -> MyProfileSubItemsActivity.navigateToProfileSubMenu(requireActivity(), "4")
            PROFILE_ACC_DELIVERY -> MyProfileSubItemsActivity.navigateToProfileSubMenu(requireActivity(), "5")
            PROFILE_ACC_REWARDS -> MyProfileSubItemsActivity.navigateToProfileSubMenu(requireActivity(), "6")
            PROFILE_HELP_ABOUT_AND_POLICIES -> MyProfileSubItemsActivity.navigateToProfileSubMenu(requireActivity(), "7")
            // Picks one of two sub-screens by whether the preferences already hold favorite
            // stores. A non-null favoriteStores passes "9". Missing preferences or a null
            // favoriteStores pass "8".
            PROFILE_PREF_FAV -> {
                val prefData =
                    PreferencesRepository.instance.liveData.value?.successfulData
                val storesDetailsModel = prefData?.favoriteStores
                if (storesDetailsModel != null) {
                    MyProfileSubItemsActivity.navigateToProfileSubMenu(requireActivity(), "9")
                }
                else {
                    MyProfileSubItemsActivity.navigateToProfileSubMenu(requireActivity(), "8")
                }
            }
            // FAQ and contact-us open external URLs instead of the sub-item activity.
            PROFILE_HELP_FAQ -> ExternalIntentHelper.openUrl(MyProfileMenuConstants.FAQ_URI)
            PROFILE_HELP_CONTACT_US -> ExternalIntentHelper.openUrl(MyProfileMenuConstants.CONTACT_US_URI)
            // Debug settings takes no action here but still reaches the analytics call below.
            PROFILE_DEBUG_SETTINGS -> {
            }
            else -> {
                // Any other code only shows a toast through showToastIfDebug, naming the menu
                // code.
                context?.showToastIfDebug("Menu clicked..$menuCode")
            }
        }
        // Runs after every branch, sending the menu text as both the content and custom text.
        fireItemClickEvent(text)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val snackBarMessage = requireView().findViewById<TextView>(R.id.my_profile_snack_bar)
        // Kept hidden until launchSnackBar shows a profile message.
        snackBarMessage.visibility = View.GONE
        // When the service connects, the browser is warmed up and a session is opened. A
        // disconnect clears only the client.
        customTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                tabsClient = client
                tabsClient?.warmup(0)
                customTabsSession = tabsClient?.newSession(null)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                tabsClient = null
            }
        }

        // Binding completes asynchronously, so tabsClient and customTabsSession stay null until
        // the callback above runs.
        CustomTabsClient.bindCustomTabsService(this.context, (MyProfileMenuConstants.CUSTOM_TAB_PACKAGE_NAME), customTabsServiceConnection)

        // The helper watches mergedLoadingLd for the view's lifetime, so a running sign-in or
        // registration shows the full-screen loading state.
        FullScreenLoadStateViewHelper.attach(viewModel.mergedLoadingLd, viewLifecycleOwner,
                requireView().findViewById<ScrollView>(R.id.full_screen_loading_helper_root), null)

        val profileAdapter = MyProfileMenuAdapter(view.context)

        profileAdapter.setCreateAnAccountListener { createAnAccountClick(it) }
        profileAdapter.setSignInListener { signInClick(it) }
        profileAdapter.setInteractionListener(this)

        // Tied to viewLifecycleOwner, so the observer goes away with the view. In-progress or
        // error results hit no branch and leave the adapter data unchanged, but still scroll the
        // list to the top.
        viewModel.personalInfoLd.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is SuccessfulResult<*> -> {
                    // Cast to a nullable type because a successful load may carry no personal
                    // info.
                    val data = result.data as PersonalInfoModel?
                    profileAdapter.setData(data)

                    // Runs after each successful load, so a user who has a name but no phone
                    // number is sent to the number-change screen.
                    checkPhoneNumber()
                }
                is NotStartedResult<*> -> {
                    // A load that has not started clears the menu data.
                    profileAdapter.setData(null)
                }
            }

            // Runs for every emission, whatever its state.
            requireView().findViewById<RecyclerView>(R.id.my_profile_menu_list).apply {
                this.scrollToPosition(0)
            }
        })


        // Maps each profile message code to snack-bar text; unmapped codes, including PROFILE_ACC
        // and PROFILE_CHANGE_PASSWORD, give null and show no snack bar.
        ProfilePageLogic.profileMessageLd.observe(viewLifecycleOwner, Observer { message ->
            // show a snack bar for the last profile change
            val messageResourceId = when (message.messageId) {
                PROFILE_ACC_DELIVERY -> R.string.address_update
                PROFILE_ACC_REWARDS -> R.string.rewards_update
                PROFILE_ACC_ORDER -> R.string.orders
                PROFILE_ACC_TRANSACTIONS -> R.string.transactions
                PROFILE_ACC_PAYMENT -> R.string.payment_methods
                PROFILE_PREF_MESSAGE -> R.string.preferences
                PROFILE_ACC_PERSONAL, PROFILE_PREF_MARKETING -> R.string.profile_update
                PROFILE_PREF_FAV -> R.string.favorite_store
                else -> null
            }
            if (messageResourceId != null) {
                launchSnackBar(view.findViewById<TextView>(R.id.my_profile_snack_bar), getString(messageResourceId))
            }

            // A password change gets a dialog rather than a snack bar, because its code maps to
            // null above.
            if (message.messageId == PROFILE_CHANGE_PASSWORD) {
                val alertDialog = AlertDialogFragment.newInstance(
                        appResources.getString(R.string.password_changed_message),
                        appResources.getString(R.string.password_changed),
                        appResources.getString(R.string.ok))
                alertDialog.show(childFragmentManager, FRAG_TAG_ALERT)
                // Setting the value inside the observer calls the observer again with PROFILE_ACC,
                // which shows nothing; it also keeps the dialog from reappearing when the view is
                // recreated and the latest value is delivered again.
                ProfilePageLogic.profileMessageLd.setValue(ProfileMessageModel(PROFILE_ACC))
            }
        })

        // The adapter is attached here, after both observers are registered on it.
        requireView().findViewById<RecyclerView>(R.id.my_profile_menu_list).apply {
            adapter = profileAdapter
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(profileAdapter.createItemDecoration())
        }

        activity?.findViewById<Toolbar>(com.Welnefen.finder.R.id.toolbar)?.setNavigationIcon(null)
    }

    /**
     * Reads the current LiveData value, not the observer argument. Example: firstName "Ana" with
     * phoneNumber null or "" navigates with "3". A null or empty firstName never navigates,
     * whatever the phone number is.
     */
    private fun checkPhoneNumber() {
        val phoneNumber =  viewModel.personalInfoLd.value?.successfulData?.phoneNumber
        val firstName =  viewModel.personalInfoLd.value?.successfulData?.firstName
        if (!firstName.isNullOrEmpty() && phoneNumber.isNullOrEmpty()) {
            ForcedNumberChangeActivity.navigateToForcedNumberChangeActivity(requireActivity(), "3")
        }
    }

    private fun createAnAccountClick(view: View) {
        // The registration screen's result LiveData is watched by a LoginObserver bound to the
        // view lifecycle; the analytics event below fires at once, not on success.
        LoginObserver(GigyaManager.launchGigyaScreen(GigyaManager.GigyaScreen.Registration), viewLifecycleOwner)
        fireCreateAccountClickEvent(view)
    }

    private fun fireCreateAccountClickEvent(view: View) {
        // Searches the clicked view for the create-account button's text, and falls back to an
        // empty string when there is no button or no text.
        val pageIdentifier = view.findViewById<Button>(R.id.my_profile_create_an_account)?.text
                ?.toString() ?: ""
        Analytics.logEvent(ButtonClickEvent(
                eventName = "Account",
                contentText = pageIdentifier,
                customText = getString(R.string.create_account)
        ))
    }

    private fun fireItemClickEvent(text: String) {
        Analytics.logEvent(ButtonClickEvent(eventName = "Account", contentText = text, customText = text))
    }

    private fun fireSignInClickEvent(view: View) {
        // Same lookup as for create-account, using the sign-in button.
        val pageIdentifier = view.findViewById<CtaButton>(R.id.my_profile_sign_in_btn)?.text
                ?.toString() ?: ""
        Analytics.logEvent(ButtonClickEvent(
                eventName = "Account",
                contentText = pageIdentifier,
                customText = getString(R.string.sign_in)
        ))
    }

    private fun fireSignOutClicked() {
        val pageIdentifier = getString(R.string.sign_out)
        // Unlike the other click events, this one passes no customText.
        Analytics.logEvent(ButtonClickEvent(eventName = "Account", contentText = pageIdentifier))
    }

    private fun signInClick(view: View) {
        // Same flow as createAnAccountClick, but it opens the login screen.
        LoginObserver(GigyaManager.launchGigyaScreen(GigyaManager.GigyaScreen.Login), viewLifecycleOwner)
        fireSignInClickEvent(view)
    }

    /**
     * Turns login flow states into loginInProgressLd: true while the flow runs, and false on
     * success or on any error, including a cancel.
     */
    private inner class LoginObserver

    constructor(liveData: LiveData<StatefulResult<Unit>>, lifecycleOwner: LifecycleOwner)
        : SingleShotObserver<Unit>(liveData, lifecycleOwner) {


        override fun onError(error: LoadError) {
            viewModel.loginInProgressLd.value = false

            // A canceled Gigya screen shows no error dialog.
            if (error !is GigyaDialogOperation.UserCanceledError) {
                // The tag lookup keeps a second error dialog from opening while one is still
                // attached to the child fragment manager.
                if (childFragmentManager.findFragmentByTag(FRAG_TAG_ERROR) == null) {
                    LoadErrorDialogFragment.newInstance(error).
                        show(childFragmentManager, FRAG_TAG_ERROR)
                }
            }
        }

        override fun onInProgress() {
            viewModel.loginInProgressLd.value = true
        }

        override fun onSuccess(result: Unit) {
            viewModel.loginInProgressLd.value = false
        }
    }

    class ProfileViewModel: ViewModel() {
        val personalInfoLd: LiveData<StatefulResult<PersonalInfoModel?>> =
            PersonalInfoRepository.instance.liveData

        /**
         * Starts false, so the merged state begins as SuccessfulResult(Unit) rather than in
         * progress.
         */
        val loginInProgressLd = MutableLiveData<Boolean>().apply { value = false }

        /**
         * Each personalInfoLd emission switches to a mapping of loginInProgressLd: true gives
         * InProgressResult and false gives SuccessfulResult(Unit). The personal-info value itself
         * never enters the result.
         */
        val mergedLoadingLd: LiveData<StatefulResult<Unit>> = personalInfoLd.switchMap {
            Transformations.map<Boolean, StatefulResult<Unit>>(loginInProgressLd) { loginInProgress ->
                if (loginInProgress) { InProgressResult() } else { SuccessfulResult(Unit) }
            }
        }

    }

    companion object {
        /**
         * Tags used both to show the dialogs and to find an error dialog that is already showing.
         */
        private const val FRAG_TAG_ERROR = "errorDialog"
        private const val FRAG_TAG_ALERT = "alertDialog"
    }
}
