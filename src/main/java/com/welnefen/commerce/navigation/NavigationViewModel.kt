package com.welnefen.commerce.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.data.OneShot

/**
 * Shared by an activity and the fragments it hosts (scoped to the activity): the current page's
 * title, analytics category and leave-page prompt, the answer to that prompt, and whether back
 * pops the navigation stack instead of leaving the activity.
 */
class NavigationViewModel : ViewModel() {
    val currentPageTitle = MutableLiveData<CharSequence?>()
    val currentAnalyticsCategory = MutableLiveData<String>()
    val leavePagePrompt = MutableLiveData<LeavePagePrompt?>()

    /** The button chosen on the leave prompt (LeavePagePrompt.ACTION_LEAVE or ACTION_STAY). */
    val leaveAction = MutableLiveData<ConsumableData<Int>>()

    /** Taken once by the next back press. */
    var popBackStackOnBack = ConsumableData(false)
        private set

    internal val restoreAddressCta = MutableLiveData<OneShot<Boolean>>()

    fun getLeavePagePromptResponse(): LiveData<ConsumableData<Int>> = leaveAction

    fun setCurrentAnalyticsCategory(category: String) {
        currentAnalyticsCategory.value = category
    }

    fun setPopBackStack(popBackStack: ConsumableData<Boolean>) {
        popBackStackOnBack = popBackStack
    }

    internal fun setRestoreAddressCta(restore: OneShot<Boolean>) {
        restoreAddressCta.value = restore
    }
}
