/*
 * Base dialog fragment for opt-out screens. It shows OTP and server errors, a timed notification,
 * an opt-out confirmation and a leave-page prompt, and it watches a LiveData of LoadResult until
 * an operation finishes. Each observe method builds a one-shot observer and registers it with both
 * the LiveData and the view lifecycle. The observer detaches itself on the first non-empty result
 * or on ON_STOP. On success it posts a message to a shared repository and finishes the host
 * activity; on error it toasts the error text.
 */
package com.welnefen.commerce.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.showToast
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.repo.AppConfigRepository
import com.welnefen.commerce.repo.StatusRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.util.AlertDialogUtils
import app.model3.MyPersonalInfoMessageModel
import app.model3.ProfileMessageModel
import app.profile.AppInfo
import app.profile.ProfileMenu
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseOptOutFragment : BaseHiltDialogFragment() {
    /**
     * Built lazily by createAlertConfig because getString needs an attached context, so reading
     * this before the fragment is attached would throw.
     */
    private val alertConfig: LeavePagePrompt by lazy { createAlertConfig(this) }
    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lightThemeInflater: LayoutInflater

    /**
     * The match ignores case, so "you've reached your DAILY LIMIT" opens a titled dialog; any
     * other text is shown under the OTP field.
     */
    fun showOtpError(otpLayout: CustomizableTextInputLayout, errorMessage: String, frgTag: String) {
        when (errorMessage.contains("You've reached your daily limit", true)) {
            true -> showTitledDialog(errorMessage, frgTag)
            false -> showInputError(otpLayout, errorMessage)
        }
    }

    fun showNotification(notificationView: TextView, message: String?) {
        // A null message leaves the view's current text untouched and skips the 2000 ms
        // notification.
        message?.let {
            notificationView.text = message
            itemUpdateNotification(appContext, notificationView, 2000L)
        }
        // Posted even when message is null, so the profile menu is told either way.
        AppConfigRepository.updates.postValue(ProfileMessageModel(ProfileMenu.ProfileMenuItem.PROFILE_ACC))
    }

    /**
     * Uses viewLifecycleOwner, so call this only while the fragment has a view (between
     * onCreateView and onDestroyView), or the getter throws.
     */
    fun observePersonalInfoStatus(operationStatusLd: LiveData<LoadResult<Unit>>, myPersonalInfoState: AppInfo.PersonalInfoPage) {
        viewLifecycleOwner.let {
            val remover = PersonalInfoObserver(myPersonalInfoState, this, operationStatusLd, it)
            operationStatusLd.observe(it, remover)
            // The second registration lets the observer hear ON_STOP and remove itself even if no
            // result ever arrives.
            it.lifecycle.addObserver(remover)
        }
    }

    fun observeProfileStatus(operationStatusLd: LiveData<LoadResult<Unit>>, profileState: ProfileMenu.ProfileMenuItem) {
        viewLifecycleOwner.let {
            val remover = ProfileObserver(profileState, this, operationStatusLd, it)
            operationStatusLd.observe(it, remover)
            it.lifecycle.addObserver(remover)
        }
    }

    /**
     * Same as observePersonalInfoStatus, except that a success also resets PersonalInfoRepository
     * before posting the status.
     */
    fun observePersonalInfoStatusAndReset(operationStatusLd: LiveData<LoadResult<Unit>>, myPersonalInfoState: AppInfo.PersonalInfoPage) {
        viewLifecycleOwner.let {
            val remover = PersonalInfoResetObserver(myPersonalInfoState, this, operationStatusLd, it)
            operationStatusLd.observe(it, remover)
            it.lifecycle.addObserver(remover)
        }
    }

    /**
     * Passing true hands the lazily built prompt to the inherited navItem, which may be the first
     * access to alertConfig; passing false sets navItem to null.
     */
    fun setAlertVisible(visible: Boolean) = run { navItem = if (visible) alertConfig else null }

    /**
     * Handles one operation result and then stops listening; the fragment reference is kept only
     * until unregister runs.
     */
    class PersonalInfoResetObserver(private val personalInfoState: AppInfo.PersonalInfoPage, private val fragment: BaseOptOutFragment,
                            private val statusLiveData: LiveData<LoadResult<Unit>>, private val lifecycleOwner: LifecycleOwner) :
        Observer<LoadResult<Unit>>, LifecycleObserver {

        /**
         * Removing the observer from both sources leaves neither the LiveData nor the lifecycle
         * holding this observer or its fragment.
         */
        private fun unregister() {
            statusLiveData.removeObserver(this)
            lifecycleOwner.lifecycle.removeObserver(this)
        }
        override fun onChanged(status: LoadResult<Unit>) {
            // EmptyState keeps the observer waiting. Any other state, including ones that reach
            // the empty else branch, detaches it before handling, so a later emission is never
            // handled.
            if (status !is EmptyState) unregister()
            when (status) {
                is SuccessState -> {
                    // Steps run in this order: reset the repository, post the page message, then
                    // finish the activity; the finish is skipped if the fragment has no activity.
                    PersonalInfoRepository.instance.reset()
                    StatusRepository.updates.postValue(MyPersonalInfoMessageModel(personalInfoState))
                    fragment.activity?.finish()
                }
                is ErrorResult -> status.error.displayMessage?.let { fragment.showToast(it, 0) }
                else -> {}
            }
        }

        /**
         * Stopping ends observation, so a result delivered after the screen is stopped is ignored.
         */
        @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
        fun onStop() { unregister() }
    }

    /**
     * Same one-shot flow as PersonalInfoResetObserver, but a success does not reset
     * PersonalInfoRepository.
     */
    class PersonalInfoObserver(private val personalInfoState: AppInfo.PersonalInfoPage, private val fragment: BaseOptOutFragment,
                       private val statusLiveData: LiveData<LoadResult<Unit>>, private val lifecycleOwner: LifecycleOwner) :
        Observer<LoadResult<Unit>>, LifecycleObserver {

        private fun unregister() {
            statusLiveData.removeObserver(this)
            lifecycleOwner.lifecycle.removeObserver(this)
        }
        override fun onChanged(status: LoadResult<Unit>) {
            if (status !is EmptyState) unregister()
            when (status) {
                is SuccessState -> {
                    StatusRepository.updates.postValue(MyPersonalInfoMessageModel(personalInfoState))
                    fragment.activity?.finish()
                }
                is ErrorResult -> status.error.displayMessage?.let { fragment.showToast(it, 0) }
                else -> {}
            }
        }

        @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
        fun onStop() { unregister() }
    }

    /**
     * One-shot observer whose success message goes to AppConfigRepository with the given profile
     * menu item instead of StatusRepository.
     */
    class ProfileObserver(private val profileState: ProfileMenu.ProfileMenuItem, private val fragment: BaseOptOutFragment,
                                  private val statusLiveData: LiveData<LoadResult<Unit>>, private val lifecycleOwner: LifecycleOwner) :
        Observer<LoadResult<Unit>>, LifecycleObserver {

        private fun unregister() {
            statusLiveData.removeObserver(this)
            lifecycleOwner.lifecycle.removeObserver(this)
        }
        override fun onChanged(status: LoadResult<Unit>) {
            if (status !is EmptyState) unregister()
            when (status) {
                is SuccessState -> {
                    AppConfigRepository.updates.postValue(ProfileMessageModel(profileState))
                    fragment.activity?.finish()
                }
                is ErrorResult -> status.error.displayMessage?.let { fragment.showToast(it, 0) }
                else -> {}
            }
        }
        @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
        fun onStop() { unregister() }
    }

    /**
     * Wraps the incoming context in LightTheme, so views inflated through lightThemeInflater use
     * that theme whatever the host's theme is.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        lightThemeInflater = LayoutInflater.from(ContextThemeWrapper(inflater.context, R.style.LightTheme))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Blank means empty or whitespace only, so "  " falls back to default_error_message; the
     * dialog is shown without a title.
     */
    fun showErrorDialog(error: String, frgTag: String) {
        val newError = when {
            error.isNotBlank() -> error
            else -> getString(R.string.default_error_message)
        }
        AlertDialogUtils.showAlertDialog(null, newError, frgTag, childFragmentManager)
    }

    /**
     * A blank message changes nothing, so any error already on the layout stays visible.
     */
    fun showInputError(otpLayout: CustomizableTextInputLayout, errorMessage: String) {
        if (errorMessage.isNotBlank()) {
            otpLayout.isErrorEnabled = true
            otpLayout.error = errorMessage
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through its buttons; only the positive
     * button does anything, and it triggers the activity's back press.
     */
    protected fun showOptOutDialog() {
        val msg = getString(R.string.opt_out_dialog_message)
        val title = getString(R.string.opt_out_dialog_title)
        val primaryButton = getString(R.string.opt_out_dialog_button)

        val dialog = AlertDialogFragment.newInstance(title, msg, primaryButton, cancelable = false)
        dialog.setListener(object: AlertDialogFragment.AlertDialogListener{
            override fun onDismiss() = Unit
            // onBackPressed yields Unit, or null when there is no activity; run turns either
            // result into Unit to match the listener's return type.
            override fun onPositiveClick() = activity?.onBackPressed().run { Unit }
            override fun onNegativeClick() = Unit
        })
        dialog.show(childFragmentManager, OPT_OUT_FRAGMENT_TAG)
    }

    // A message of the form "title###text" is shown with its own title
    fun showTitledDialog(message: String?, frgTag: String) {
        var title = ""
        val msg = when {
            // Example: "Limit###Try tomorrow" gives title "Limit" and text "Try tomorrow"; for
            // "a###b###c" the text is "b" and "c" is dropped; "Only" with no separator is shown as
            // the text with no title.
            message != null && message.contains("###") -> message.split("###")
                .also { title = it.getOrNull(0) ?: getString(R.string.default_error_message) }
                .getOrNull(1) ?: ""
            else -> message ?: ""
        }
        AlertDialogUtils.showAlertDialog(title, msg, frgTag, childFragmentManager)
    }

    companion object {
        /**
         * Tag under which the opt-out dialog is added to childFragmentManager.
         */
        private const val OPT_OUT_FRAGMENT_TAG = "optOutFromMarketingAds"
        /**
         * The fragment is passed in so the prompt's strings come from its resources at the first
         * access of alertConfig, not when the class loads.
         */
        private val createAlertConfig = { w: BaseOptOutFragment -> LeavePagePrompt(LeavePagePrompt.REQUEST_LEAVE,
            w.getString(R.string.leave_page_prompt_title), w.getString(R.string.leave_page_prompt_message),
            w.getString(R.string.leave_page_prompt_positive), w.getString(R.string.leave_page_prompt_negative))
        }
    }
}
