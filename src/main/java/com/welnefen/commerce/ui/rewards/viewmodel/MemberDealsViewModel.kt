package com.welnefen.commerce.ui.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.model2.MemberDealList
import app.rewards.converter.RewardsConverter
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.repo.rewards.RewardsRepository

/**
 * The member deals of the rewards pages. A carousel item reuses the repository's cached deals
 * until their time to live has passed.
 */
class MemberDealsViewModel(private val isCarouselItem: Boolean) : ViewModel() {

    fun loadMemberDeals(): LiveData<LoadResult<MemberDealList>> =
        RewardsRepository.repository.loadMemberDeals(isCarouselItem)
            .mapResult { SuccessState(RewardsConverter.toMemberDeals(it)) }
}
