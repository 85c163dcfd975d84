/*
 * Runs the sign-in step of checkout, where the user can sign in, register or continue as a guest,
 * with a progress indicator that follows the loading flag in CheckoutLoginViewModel. LoginObserver
 * receives sign-in and registration results. On success it refetches personal info, and once that
 * arrives it either starts a forced personal-info screen or calls startPrepareForCheckout. The
 * prepare result then shows a merge warning or navigates on to checkout. Every outcome of the
 * merge warning resets the activity-scoped CheckoutViewModel2, and profile messages from
 * AppConfigRepository.updates resume preparation after the forced info change.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ForcedPersonalInfoChangeActivity
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.analytics.CdpProfileEventModel as ProfileEventModel
import com.welnefen.commerce.analytics.SfmcCdpAnalyticsEvents as SfmcEventTracker
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.awaitValue
import com.welnefen.commerce.databinding.ScrollFormBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.fragment.checkout.CheckoutLoginFragmentDirections
import com.welnefen.commerce.logic.PrepareCheckoutLogic
import com.welnefen.commerce.navigation.navigateIfPossible
import com.welnefen.commerce.repo.AppConfigRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutLoginViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel2
import com.welnefen.commerce.ui.common.LiveDataObserver
import com.welnefen.commerce.util.GigyaManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.profile.ProfileMenu
import app.model3.PersonalInfoModel
import app.model3.ProfileMessageModel

@AndroidEntryPoint
class CheckoutLoginFragment : CheckoutLoginFragmentBase() {

    private lateinit var checkoutLoginViewModel: CheckoutLoginViewModel
    private var _binding: ScrollFormBinding? = null
    /**
     * Throws outside the window from onCreateView to onDestroyView, because _binding is null
     * before inflation and after the view is destroyed.
     */
    private val binding: ScrollFormBinding get() = _binding!!
    private lateinit var checkoutNavigationViewModel: CheckoutViewModel2

    private val darkyViewModel: LdViewModel by viewModels()
    override var pageName: String = "CheckoutLandingPage"
    /**
     * Holds the logged-in value read when the view is created. Only an exact false here later
     * allows the profile update in observeProfileForDob.
     */
    private var dobPromptShown: Boolean? = false

    override fun getTitle(): String = getString(R.string.checkout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The login view model is scoped to this fragment, while CheckoutViewModel2 is scoped to
        // the activity and shared with the other checkout steps. Clearing the activity's store in
        // LoginObserver.onLoading therefore leaves this fragment's login view model in place.
        checkoutLoginViewModel = ViewModelProvider(this)[CheckoutLoginViewModel::class.java]
        checkoutNavigationViewModel =
            ViewModelProvider(requireActivity())[CheckoutViewModel2::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ScrollFormBinding.inflate(inflater)
        binding.loginButton.setOnClickListener { onLoginClicked(it) }
        binding.guestButton.setOnClickListener { onGuestClicked(it) }
        binding.registerButton.setOnClickListener { onRegisterClicked(it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        (childFragmentManager.findFragmentByTag(MERGE_WARNING_DIALOG_TAG) as? AlertDialogFragment)?.setListener(
            dialogListener
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If loggedInState has no value yet, this stays null, and observeProfileForDob then never
        // sends the profile for this view.
        dobPromptShown = checkoutLoginViewModel.loggedInState.value?.valueOrNull
        checkoutLoginViewModel.loading.observe(
            viewLifecycleOwner
        ) { loading -> updateProgress(loading) }
        observeLoginState()
        checkoutLoginViewModel.loggedInState.observe(
            viewLifecycleOwner
        ) { profileResult -> observeProfileForDob(profileResult) }
    }

    private fun onLoginClicked(v: View) {
        // A null loading value counts as idle, so only an explicit true blocks opening a second
        // login screen. The analytics event below is logged even when the tap is blocked.
        if (checkoutLoginViewModel.loading.value != true) {
            LoginObserver(
                GigyaManager.showScreen(GigyaManager.Screen.Login),
                viewLifecycleOwner
            )
        }
        trackLoginTapped()
    }

    private fun onRegisterClicked(v: View) {
        // Uses the same idle check as login: a null or false loading value lets the registration
        // screen open.
        if (checkoutLoginViewModel.loading.value != true) {
            LoginObserver(
                GigyaManager.showScreen(GigyaManager.Screen.Registration),
                viewLifecycleOwner
            )
        }
        trackRegisterTapped()
    }

    private fun onGuestClicked(v: View) {
        // Guest checkout skips sign-in and sends no analytics event.
        if (checkoutLoginViewModel.loading.value != true) {
            findNavController().navigate(
                CheckoutLoginFragmentDirections.actionLoginAsGuest()
            )
        }
    }

    /**
     * Maps each state of a login or registration result onto the fragment's loading flag, the
     * error dialog, or the refresh that leads to checkout preparation.
     */
    private inner class LoginObserver(
        liveData: LiveData<LoadResult<Unit>>,
        lifecycleOwner: LifecycleOwner
    ) : LiveDataObserver<Unit>(liveData, lifecycleOwner) {

        override fun onLoading() {
            // Clears the view models held by the host activity
            activity?.viewModelStore?.clear()
            checkoutLoginViewModel.loading.value = true
        }

        override fun onSuccess(result: Unit) {
            checkoutLoginViewModel.loading.value = false
            // The coroutine waits for PersonalInfoRepository.result to produce a value after this
            // forced fetch, so the incomplete-profile check in onAccountRefreshed runs against
            // refreshed data.
            PersonalInfoRepository.instance.fetchPersonalInfo(true)
            this@CheckoutLoginFragment.launch {
                PersonalInfoRepository.instance.result.awaitValue()
                onAccountRefreshed()
            }
        }

        override fun onError(error: LoadError) {
            checkoutLoginViewModel.loading.value = false
            showErrorDialog(error)
        }
    }

    private fun trackRegisterTapped() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Checkout",
                binding.registerButton.text?.toString() ?: "",
                getString(R.string.create_account)
            )
        )
    }

    private fun trackLoginTapped() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Checkout",
                binding.loginButton.text?.toString() ?: "",
                getString(R.string.sign_in)
            )
        )
    }

    private fun observeProfileMessages() {
        AppConfigRepository.updates.observe(viewLifecycleOwner) { message ->
            message.handleProfileEvent()
        }
    }

    private fun showErrorDialog(e: LoadError) {
        // A user closing the login screen counts as a cancellation, not a failure, so no dialog is
        // shown.
        if (e is GigyaManager.UserCanceledError) {
            return
        }
        // The tag lookup keeps repeated errors from stacking a second error dialog on top of one
        // still showing.
        if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
            val dialog = LoadErrorDialogFragment.newInstance(e)
            dialog.show(childFragmentManager, ERROR_DIALOG_TAG)
        }
    }

    private fun onAccountRefreshed() {
        // Signed-in users without date of birth and zip code complete them before checkout continues
        if (AccountRepository.getInstance().isLoggedIn &&
            checkoutNavigationViewModel.repository.isIncomplete
        ) {
            startActivity(Intent(requireActivity(), ForcedPersonalInfoChangeActivity::class.java))
            // After the forced personal-info screen, a PROFILE_ZIP_DOB message arriving through
            // the observer set up here restarts checkout preparation; a PROFILE_SIGN_OUT message
            // resets the flow instead.
            observeProfileMessages()
            return
        }
        checkoutLoginViewModel.startPrepareForCheckout()
    }

    private fun navigateToNext() {
        findNavController().navigateIfPossible(
            CheckoutStepDirections.actionToCheckout()
        )
    }

    private fun observeLoginState() {
        checkoutLoginViewModel.prepareResult.observe(
            viewLifecycleOwner
        ) { event ->
            event.take()?.let { loadResult ->
                when (loadResult) {
                    is SuccessState<*> -> {
                        when (loadResult.data) {
                            // Any success data other than MergeWarning continues straight to
                            // checkout. Pressing OK on the warning only resets the flow and does
                            // not navigate.
                            PrepareCheckoutLogic.PrepareResult.MergeWarning -> showMergeWarning()
                            else -> navigateToNext()
                        }
                    }
                    is ErrorResult<*> -> showErrorDialog(loadResult.error)
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    private fun showMergeWarning() {
        val dialog = AlertDialogFragment.newInstance(
            appContext.getString(R.string.merge_warning_message),
            positiveButtonText = appContext.getString(R.string.ok)
        )
        dialog.setListener(dialogListener)
        // The tag lets onStart find this dialog again after recreation and attach dialogListener.
        dialog.show(childFragmentManager, MERGE_WARNING_DIALOG_TAG)
    }

    /**
     * Positive, negative and dismiss all lead to the same resetResult call on the shared checkout
     * view model, so how the merge warning is closed does not change the outcome.
     */
    private val dialogListener = object : AlertDialogFragment.AlertDialogListener {
        private fun resetCheckoutFlow() {
            checkoutNavigationViewModel.resetResult()
        }

        override fun onPositiveClick() {
            resetCheckoutFlow()
        }

        override fun onNegativeClick() {
            resetCheckoutFlow()
        }

        override fun onDismiss() {
            resetCheckoutFlow()
        }
    }

    private fun updateProgress(loading: Boolean?) {
        // A null loading value hides the indicator, just as false does.
        binding.progress.visibility =
            if (loading == true) View.VISIBLE else View.GONE
    }

    private fun observeProfileForDob(profileResult: LoadResult<Boolean>?) {
        // The profile is sent only when the logged-in state was false at view creation and a later
        // success reports true, which means a sign-in happened while this view was shown.
        if (profileResult is SuccessState && dobPromptShown == false && profileResult.data) {
            val liveData = PersonalInfoRepository.instance.result
            liveData.observe(
                viewLifecycleOwner,
                object : Observer<LoadResult<PersonalInfoModel?>>, LifecycleObserver {
                    // Waits for a success that carries non-null data. Loading states, errors and a
                    // null model keep the observer attached until such a value arrives.
                    override fun onChanged(status: LoadResult<PersonalInfoModel?>) {
                        if (status is SuccessState) {
                            status.data?.let { profileData ->
                                SfmcEventTracker.updateProfile(
                                    with(profileData) {
                                        ProfileEventModel(
                                            firstName,
                                            lastName,
                                            email,
                                            phoneNumber
                                        )
                                    },
                                    true
                                )
                                // Removing itself after the first profile sent keeps later
                                // personal-info refreshes from sending the profile again.
                                liveData.removeObserver(this)
                            }
                        }
                    }
                }
            )
        }
    }

    private fun ProfileMessageModel.handleProfileEvent() {
        when (messageId) {
            ProfileMenu.ProfileMenuItem.PROFILE_ZIP_DOB -> {
                binding.myPersonalInfoSnackBar.text = getString(R.string.personal_info_updated)
                // Shows the update notice on myPersonalInfoSnackBar, passing 2000L as the
                // duration.
                itemUpdateNotification(appContext, binding.myPersonalInfoSnackBar, 2000L)

                // Replacing the message with PROFILE_ZIP_DOB_INFO means this observer, and any new
                // observer that receives the latest value again, falls through to the empty branch
                // instead of repeating this work.
                AppConfigRepository.updates.value =
                    ProfileMessageModel(
                        ProfileMenu.ProfileMenuItem.PROFILE_ZIP_DOB_INFO
                    )

                // Preparation resumes only after the personal-info change reports success through
                // this message.
                checkoutLoginViewModel.startPrepareForCheckout()
            }
            ProfileMenu.ProfileMenuItem.PROFILE_SIGN_OUT -> {
                // On sign-out the shared checkout result is reset, and the message is replaced the
                // same way so it is handled once.
                checkoutNavigationViewModel.resetResult()
                AppConfigRepository.updates.value =
                    ProfileMessageModel(ProfileMenu.ProfileMenuItem.PROFILE_ZIP_DOB_INFO)
            }
            else -> {
                // do nothing
            }
        }
    }

    companion object {
        private val TAG = CheckoutLoginFragment::class.java.simpleName
        /**
         * Both tags are lookup keys in childFragmentManager, used to find dialogs that are already
         * showing or were restored.
         */
        private const val MERGE_WARNING_DIALOG_TAG = "MERGE_WARNING_DIALOG"
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"
    }
}
