/*
 * Base class for profile fragments. It inflates with a light theme, shows a timed slide-in banner,
 * and posts page events to a repository's updates LiveData. observeContactInfoOperationStatus and
 * observeOperationStatus register one-shot observers on an operation's LiveData. On success these
 * observers post an event and finish the activity, and on error they toast the message. Each
 * observer detaches from both the LiveData and the view lifecycle after its first non-empty result
 * or when the view stops. updateSaveChangesVisibility sets navItem to a leave-page prompt or
 * clears it.
 */
package com.welnefen.commerce.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.model3.MyPersonalInfoMessageModel
import app.model3.ProfileMessageModel
import app.profile.AppInfo
import app.profile.ProfileMenu
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.extensions.showToast
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.repo.AppConfigRepository
import com.welnefen.commerce.repo.StatusRepository

/** Base fragment for profile related fragments.
 *
 * Provides various helper functions for account related flows.*/
abstract class BaseProfileFragment : BaseNavFragment() {

    /**
     * This is only assigned in onCreateView, before super runs, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lightThemeInflater: LayoutInflater

    /**
     * Profile pages without a title of their own show none.
     */
    override fun getTitle(): CharSequence? = null

    /**
     * The prompt is built once on first use, because getString needs the fragment to be attached.
     */
    private val saveChangesDialogInfo by lazy {
        LeavePagePrompt(
            LeavePagePrompt.REQUEST_LEAVE,
            getString(R.string.save_changes_txt),
            getString(R.string.save_changes_message),
            getString(R.string.discard),
            getString(R.string.keep_editing)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contextThemeWrapper: Context =
            ContextThemeWrapper(inflater.context, R.style.Theme_Profile_Light)
        // Only this inflater carries the light theme; super still gets the original inflater.
        lightThemeInflater = LayoutInflater.from(contextThemeWrapper)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /** Displays the notification view with an animation.
     *
     * After the given delay in milliseconds, the notification view slides out of the screen.*/
    private fun animateNotificationView(
        context: Context,
        view: TextView,
        notificationShowTimeout: Long
    ) {
        val slideDown: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        slideDown.duration = 200

        val slideUp: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        // slideUp waits this long before running. With the callers' 2000 ms, the banner slides in
        // over 200 ms, waits about 2000 ms, then slides out over 200 ms.
        slideUp.startOffset = notificationShowTimeout
        slideUp.duration = 200

        // slideUp is started only from slideDown's end callback, so the two animations run in
        // sequence.
        slideDown.setAnimationListener(SlideAnimationListener(view, slideUp))
        // The view is made visible first so that the slide-in is drawn.
        view.visibility = View.VISIBLE
        view.startAnimation(slideDown)
    }

    /** Shows a notification view with an animation when a message is given.
     *
     * Afterwards an event is posted for the main personal information screen.*/
    fun showPersonalInfoNotification(notificationView: TextView, message: String?) {
        // A null message skips the banner, but the event below is still posted.
        message?.let {
            notificationView.text = it
            animateNotificationView(
                appContext,
                notificationView,
                2000L
            )
        }
        // postValue hands the value to the main thread, so if several posts happen before
        // delivery, observers see only the last one.
        StatusRepository.updates.postValue(
            MyPersonalInfoMessageModel(AppInfo.PersonalInfoPage.PERSONAL_INFO_MAIN)
        )
    }

    fun showProfileNotification(notificationView: TextView, message: String?) {
        message?.let {
            notificationView.text = it
            animateNotificationView(
                appContext,
                notificationView,
                2000L
            )
        }
        // Same flow as showPersonalInfoNotification, but it posts the PROFILE_ACC item to
        // AppConfigRepository.
        AppConfigRepository.updates.postValue(ProfileMessageModel(ProfileMenu.ProfileMenuItem.PROFILE_ACC))
    }

    /** Observes the status of a contact information operation.
     *
     * When the operation is successful, an event with the given state
     * is posted and the activity is finished.
     * If an error occurs, its message is shown.*/
    fun observeContactInfoOperationStatus(
        operationStatusLiveData: LiveData<LoadResult<Unit>>,
        state: AppInfo.PersonalInfoPage
    ) {
        // This is captured once so that unregisterObserver removes the observer from the same
        // lifecycle it was added to.
        val lifecycleOwner = viewLifecycleOwner

        class ContactInfoOperationStatusObserver : Observer<LoadResult<Unit>>, LifecycleObserver {
            override fun onChanged(resource: LoadResult<Unit>) {
                // EmptyState keeps the observer attached. Any other result detaches it before
                // handling, so at most one result is acted on.
                if (resource !is EmptyState) {
                    unregisterObserver()
                }

                when (resource) {
                    is SuccessState -> {
                        StatusRepository.updates.postValue(MyPersonalInfoMessageModel(state))
                        // The event is posted before finishing, so it does not depend on this
                        // fragment staying alive.
                        activity?.finish()
                    }

                    is ErrorResult -> {
                        val errorMessage = resource.error.displayMessage
                        if (errorMessage != null) {
                            // An ErrorResult with a null displayMessage shows nothing, although
                            // the observer is already removed.
                            showToast(errorMessage, 0)
                        }
                    }

                    else -> Unit
                }
            }

            private fun unregisterObserver() {
                operationStatusLiveData.removeObserver(this)
                lifecycleOwner.lifecycle.removeObserver(this)
            }

            /**
             * Detaching on ON_STOP means a result that arrives after the view stops is never
             * handled by this observer.
             */
            @Suppress("UNUSED")
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                unregisterObserver()
            }
        }

        val observer = ContactInfoOperationStatusObserver()

        operationStatusLiveData.observe(lifecycleOwner, observer)
        // Adding the observer as a lifecycle observer is what makes the ON_STOP hook run.
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    /**
     * Mirrors observeContactInfoOperationStatus, but on success it posts
     * ProfileMessageModel(state) to AppConfigRepository.
     */
    fun observeOperationStatus(
        operationStatusLiveData: LiveData<LoadResult<Unit>>,
        state: ProfileMenu.ProfileMenuItem
    ) {
        val lifecycleOwner = viewLifecycleOwner

        class ProfileOperationStatusObserver : Observer<LoadResult<Unit>>, LifecycleObserver {
            override fun onChanged(resource: LoadResult<Unit>) {
                if (resource !is EmptyState) {
                    unregisterObserver()
                }

                when (resource) {
                    is SuccessState -> {
                        AppConfigRepository.updates.postValue(ProfileMessageModel(state))
                        activity?.finish()
                    }

                    is ErrorResult -> {
                        val errorMessage = resource.error.displayMessage
                        if (errorMessage != null) {
                            showToast(errorMessage, 0)
                        }
                    }

                    else -> Unit
                }
            }

            private fun unregisterObserver() {
                operationStatusLiveData.removeObserver(this)
                lifecycleOwner.lifecycle.removeObserver(this)
            }

            @Suppress("UNUSED")
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                unregisterObserver()
            }
        }

        val observer = ProfileOperationStatusObserver()

        operationStatusLiveData.observe(lifecycleOwner, observer)
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    /** Enables or disables the save changes confirmation dialog.*/
    fun updateSaveChangesVisibility(showDialog: Boolean) {
        // A non-null navItem holds the leave-page prompt, and null removes it.
        navItem = if (showDialog) saveChangesDialogInfo else null
    }

    /** Starts the slide up animation and hides the view
     * when the slide down animation ends.*/
    class SlideAnimationListener(private val view: TextView, private val slideUp: Animation) : Animation.AnimationListener {

        override fun onAnimationEnd(animation: Animation?) {
            // The delayed slide-up starts as soon as the slide-down finishes.
            view.startAnimation(slideUp)
            view.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
