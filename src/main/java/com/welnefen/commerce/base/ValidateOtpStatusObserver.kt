/*
 * A standalone one-shot status observer whose collaborators are lateinit fields. All four must be
 * set before it is registered, or onChanged and onStop throw UninitializedPropertyAccessException.
 * On success it refreshes AccountManager, passes a PersonalInfoStateEvent to AccountEventBus's p,
 * and finishes profileFragment's activity. On error it shows the message through DialogHelper. It
 * detaches after the first non-null, non-empty result or on ON_STOP.
 */
package com.welnefen.commerce.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.AccountEventBus
import com.welnefen.commerce.ui.account.manager.AccountManager
import com.welnefen.commerce.ui.account.model.PersonalInfoStateEvent
import com.welnefen.commerce.ui.account.state.personalinfo.PersonalInfoState
import common.ui.base.helpers.DialogHelper

/** Observes the status of the OTP validation operation.
 *
 * When the operation is successful, the account data is refreshed,
 * an event with the given state is posted and the activity is finished.
 * If an error occurs, its message is shown.*/
class ValidateOtpStatusObserver : Observer<LoadResult<Unit>>, LifecycleObserver {
    /**
     * This is typed as LiveData<*> so the observer can be removed from whichever LiveData it was
     * registered on.
     */
    lateinit var operationStatusLiveData: LiveData<*>
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var profileFragment: BaseProfileFragment
    lateinit var state: PersonalInfoState

    private fun unregisterObserver() {
        operationStatusLiveData.removeObserver(this)
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onChanged(resource: LoadResult<Unit>?) {
        // A null result is treated like EmptyState, and the observer stays registered.
        if (resource != null && resource !is EmptyState) {
            unregisterObserver()
        }

        // Null and EmptyState match no branch and do nothing.
        when (resource) {
            is SuccessState -> {
                AccountManager.getInstance().refresh()
                AccountEventBus.getInstance().p(
                    PersonalInfoStateEvent(
                        state = state
                    )
                )
                profileFragment.activity?.finish()
            }

            is ErrorResult -> {
                // Unlike the base fragment's observers, this reads error.message rather than
                // displayMessage.
                val errorMessage = resource.error.message
                if (errorMessage != null) {
                    DialogHelper.showMessage(profileFragment, errorMessage, 0)
                }
            }
        }
    }

    /**
     * Stopping the lifecycle detaches the observer, so later results are ignored.
     */
    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        unregisterObserver()
    }
}
