/*
 * Holds shared behaviour for profile editing screens built on BaseNavFragment: a status banner
 * that slides in and out, one-shot observers for save operations, a light-themed inflater and an
 * unsaved-changes prompt. Subclasses feed an operation's LiveData into one of the observe methods.
 * Those methods watch until a non-progress result arrives or the owner stops. On success they post
 * a message model to a page-logic LiveData and finish the activity, and on error they pass the
 * error detail to showToastIfDebug. The snack bar methods animate a TextView and then post the
 * main-page message model.
 */
package com.welnefen.commerce.myprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Observer
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.BaseNavFragment
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.repo.MyPersonalInfoPageLogic
import com.welnefen.commerce.repo.ProfilePageLogic
import com.welnefen.commerce.repo.profile.PersonalInfoRepository
import app.model3.MyPersonalInfoMessageModel
import app.model3.ProfileMessageModel
import app.profile.AppInfo
import com.welnefen.commerce.ui.util.MyProfileMenuConstants
import com.welnefen.commerce.ui.util.showToastIfDebug

/**
Base fragment for profile editing screens; offers a prompt to discard or keep editing unsaved changes.
 */
abstract class BaseProfileFragment : BaseNavFragment() {

    /**
     * Lazy so that getString runs only on first use, when setLeavePagePrompt(true) is called on an
     * attached fragment; the same prompt instance is reused after that.
     */
    private val discardChangesPrompt: LeavePagePrompt by lazy {
        LeavePagePrompt(
            requestCode = 101,
            title = getString(R.string.save_changes_txt),
            subTitle = getString(R.string.save_changes_message),
            positiveMessage = getString(R.string.discard),
            negativeMessage = getString(R.string.keep_editing)
        )
    }

    /**
     * Shows updateStatusView with a slide-in, then a slide-out that starts delayMillis later. With
     * delayMillis 2000 the view moves in over 200 ms, rests for 2000 ms and moves out over 200 ms,
     * about 2.4 s in all.
     */
    private fun itemUpdateNotification(context: Context, updateStatusView: TextView, delayMillis: Long) {

        val slideIn: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        slideIn.duration = 200
        val slideOut: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        // The start offset delays the slide-out after startAnimation is called on it, which
        // happens only when the slide-in ends, so this offset is the time the message stays on
        // screen.
        slideOut.startOffset = delayMillis
        slideOut.duration = 200

        //start animation sequence: slideIn to show message, delay short period, slideOut to hide message
        slideIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            // Chaining here rather than starting both animations at once keeps slideOut from
            // replacing slideIn on the same view.
            override fun onAnimationEnd(animation: Animation?) {
                updateStatusView.startAnimation(slideOut)
            }
        })
        // Made visible before animating so the slide-in is drawn. Nothing here hides the view
        // again afterwards.
        updateStatusView.visibility = View.VISIBLE
        updateStatusView.startAnimation(slideIn)
    }

    /**
     * With a null message no text is set and nothing animates, but the personal-info main-page
     * model is still posted below.
     */
    fun launchPersonalInfoSnackBar(notificationView: TextView, message: String?) {
        if (message != null) {
            notificationView.text = message
            // Uses appContext rather than the fragment's context, so loading the animations does
            // not depend on the fragment being attached.
            itemUpdateNotification(appContext, notificationView, 2000)
        }

        MyPersonalInfoPageLogic.personalInfoMessageLd.value = MyPersonalInfoMessageModel(AppInfo.PersonalInfoPage.PERSONAL_INFO_MAIN)
    }

    /**
     * Profile-page counterpart of launchPersonalInfoSnackBar: the optional banner, then the
     * PROFILE_ACC model is posted on every call.
     */
    fun launchSnackBar(notificationView: TextView, message: String?) {
        if (message != null) {
            notificationView.text = message
            itemUpdateNotification(appContext, notificationView, 2000)
        }
        ProfilePageLogic.profileMessageLd.value = ProfileMessageModel(MyProfileMenuConstants.MyProfileModelStates.PROFILE_ACC)
    }

    /**
     * Accepts LiveData of any StatefulResult subtype via out-projection. On success it posts
     * myPersonalInfoState to the personal-info page LiveData and finishes the hosting activity.
     */
    fun observeContactInfoOperationStatus(
        operationStatusLd: LiveData<out StatefulResult<Unit>>,
        myPersonalInfoState: AppInfo.PersonalInfoPage
    ) {
        // Captured once so that shutDown detaches from the same owner the observer was registered
        // with.
        val profileFragmentLifecycleOwner = startedLifecycleOwner

        //Create an observer that removes itself when the lifecycleOwner is stopped and after results are set.
        val oneTimeOperationObserver = object : Observer<StatefulResult<Unit>>, LifecycleObserver {

            private fun shutDown() {
                operationStatusLd.removeObserver(this)
                profileFragmentLifecycleOwner.lifecycle.removeObserver(this)
            }

            // ON_STOP ends observation even when no final result has arrived yet, so a result
            // delivered after the screen stops is not handled by this observer.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                shutDown()
            }

            // Called with the current value at registration if one is set and the owner is active,
            // and then for each new value.
            override fun onChanged(result: StatefulResult<Unit>?) {
                // If operation status is no longer in progress, stop observing
                if (result != null && result !is InProgressResult) {
                    // Detaching happens before the result is handled, so finishing the activity
                    // below cannot cause a second delivery. InProgressResult and null keep the
                    // observer attached.
                    shutDown()
                }

                when (result) {
                    is SuccessfulResult -> {
                        MyPersonalInfoPageLogic.personalInfoMessageLd.value =
                            MyPersonalInfoMessageModel(myPersonalInfoState)

                        // activity can be null if the fragment is detached, in which case nothing
                        // is finished.
                        activity?.finish()
                    }
                    is ErrorResult -> {
                        // Errors without a detail give no feedback, and the observer is already
                        // removed, so the operation must be started again to be observed.
                        result.error.detail?.let {
                            this@BaseProfileFragment.showToastIfDebug(it, Toast.LENGTH_SHORT)
                        }
                    }
                }
            }
        }

        // LiveData alone would keep this observer until the owner is destroyed; the lifecycle
        // observer added next shortens that to ON_STOP.
        operationStatusLd.observe(profileFragmentLifecycleOwner, oneTimeOperationObserver)
        profileFragmentLifecycleOwner.lifecycle.addObserver(oneTimeOperationObserver) // terminated on ON_STOP
    }

    /**
     * Same one-shot pattern as observeContactInfoOperationStatus, but success posts profileState
     * to the profile-page LiveData instead.
     */
    fun observeOperationStatus(
        operationStatusLd: LiveData<StatefulResult<Unit>>,
        profileState: MyProfileMenuConstants.MyProfileModelStates
    ) {
        val profileFragmentLifecycleOwner = startedLifecycleOwner

        //Create an observer that removes itself when the lifecycleOwner is stopped and after results are set.
        val oneTimeOperationObserver = object : Observer<StatefulResult<Unit>>, LifecycleObserver {

            private fun shutDown() {
                operationStatusLd.removeObserver(this)
                profileFragmentLifecycleOwner.lifecycle.removeObserver(this)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                shutDown()
            }

            override fun onChanged(result: StatefulResult<Unit>?) {
                // If operation status is no longer in progress, stop observing
                if (result != null && result !is InProgressResult) {
                    shutDown()
                }

                when (result) {
                    is SuccessfulResult -> {
                        ProfilePageLogic.profileMessageLd.value = ProfileMessageModel(profileState)

                        activity?.finish()
                    }
                    is ErrorResult -> {
                        result.error.detail?.let {
                            this@BaseProfileFragment.showToastIfDebug(it, Toast.LENGTH_SHORT)
                        }
                    }
                }
            }
        }
        operationStatusLd.observe(profileFragmentLifecycleOwner, oneTimeOperationObserver)
        profileFragmentLifecycleOwner.lifecycle.addObserver(oneTimeOperationObserver) // terminated on ON_STOP
    }

    /**
     * Same one-shot pattern, but success first asks PersonalInfoRepository to refresh the personal
     * info, then posts the page state and finishes the activity.
     */
    fun observeValidateOtpOperationStatus(
        operationStatusLd: LiveData<StatefulResult<Unit>>,
        myPersonalInfoState: AppInfo.PersonalInfoPage
    ) {
        val profileFragmentLifecycleOwner = startedLifecycleOwner

        //Create an observer that removes itself when the lifecycleOwner is stopped and after results are set.
        val oneTimeOperationObserver = object : Observer<StatefulResult<Unit>>, LifecycleObserver {

            private fun shutDown() {
                operationStatusLd.removeObserver(this)
                profileFragmentLifecycleOwner.lifecycle.removeObserver(this)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                shutDown()
            }

            override fun onChanged(result: StatefulResult<Unit>?) {
                // If operation status is no longer in progress, stop observing
                if (result != null && result !is InProgressResult) {
                    shutDown()
                }

                when (result) {
                    is SuccessfulResult -> {
                        // Runs before the page message is posted and before the activity finishes.
                        PersonalInfoRepository.instance.refreshPersonalInfo()
                        MyPersonalInfoPageLogic.personalInfoMessageLd.value =
                            MyPersonalInfoMessageModel(myPersonalInfoState)

                        activity?.finish()
                    }
                    is ErrorResult -> {
                        result.error.detail?.let {
                            this@BaseProfileFragment.showToastIfDebug(it, Toast.LENGTH_SHORT)
                        }
                    }
                }
            }
        }
        operationStatusLd.observe(profileFragmentLifecycleOwner, oneTimeOperationObserver)
        profileFragmentLifecycleOwner.lifecycle.addObserver(oneTimeOperationObserver) // terminated on ON_STOP
    }

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var lightThemeInflater: LayoutInflater

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The light theme inflater can be used to inflate layouts that use theme specific style data.
        // Create a context based on the existing context (inflater), but define it to be a different theme. Then wrap it in an inflater.
        lightThemeInflater =
            LayoutInflater.from(ContextThemeWrapper(inflater.context, R.style.Theme_Profile_Light))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Passes discardChangesPrompt to the overload while an edit is in progress, and null
     * otherwise.
     */
    fun setLeavePagePrompt(editInProgress: Boolean) {
        val prompt = if (editInProgress) discardChangesPrompt else null

        setLeavePagePrompt(prompt)
    }
}
