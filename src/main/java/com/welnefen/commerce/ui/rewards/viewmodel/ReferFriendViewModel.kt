/*
 * refreshReferralCode marks the result as loading and then fetches the CMS strings and the
 * preferences in viewModelScope. It combines them into one ReferralInfo, which referFriend exposes
 * read-only. A missing banner or referral code gives an ErrorResult instead of a partial page.
 */
package com.welnefen.commerce.ui.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rewards.converter.ReferFriendConverter
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.rewards.fragment.ReferFriendFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The refer-a-friend page: its strings from the CMS and the member's referral code from the
 * rewards preferences. Both must load for the page to show.
 */
@HiltViewModel
class ReferFriendViewModel @Inject constructor() : ViewModel() {

    private val referFriendResult = MutableLiveData<LoadResult<ReferFriendFragment.ReferralInfo>>(IdleState())
    val referFriend: LiveData<LoadResult<ReferFriendFragment.ReferralInfo>> = referFriendResult

    fun refreshReferralCode() {
        // Set synchronously before the coroutine starts, so observers see loading in place of any
        // result an earlier call left.
        referFriendResult.value = EmptyState()
        viewModelScope.launch {
            val strings = RetrofitResponseHandler.executeSync(RewardsCallFactory.getReferFriendStrings())
            // Runs only after the strings call has returned, so the two requests never overlap.
            val preferences = RetrofitResponseHandler.executeSync(RewardsCallFactory.getPreferences())
            referFriendResult.value = strings.flatMapSuccess { json ->
                preferences.flatMapSuccess { prefs ->
                    val banner = ReferFriendConverter.toReferFriendContent(json)
                    val code = prefs.referralCode
                    // Example: the strings convert to a banner but prefs.referralCode is null, so
                    // the page gets this error and not a ReferralInfo with a missing code.
                    if (banner == null || code == null) {
                        ErrorResult(LoadError(detail = "No refer a friend content or referral code"))
                    } else {
                        SuccessState(ReferFriendFragment.ReferralInfo(banner, code))
                    }
                }
            }
        }
    }
}
