/*
 * One shared instance sends each offer code through RetrofitResponseHandler.executeSync inside a
 * liveData builder. A successful answer is copied through UnlockOfferConverter and published in a
 * private MutableLiveData, which result exposes read-only. Each call also returns its own
 * LiveData, which carries EmptyState and then that outcome reduced to Unit.
 */
package com.welnefen.commerce.ui.rewards.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.rewards.converter.UnlockOfferConverter
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.rewards.response.UnlockOfferResponseJson
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler

/**
 * Sends offer codes to the rewards service. The service's answer to the last code is kept in
 * result; each unlockOffer call reports only whether its request went through.
 */
class UnlockOfferRepository private constructor() {

    private val unlockResult = MutableLiveData<LoadResult<UnlockOfferResponseJson>>(IdleState())
    val result: LiveData<LoadResult<UnlockOfferResponseJson>> = unlockResult

    fun unlockOffer(code: String): LiveData<LoadResult<Unit>> = liveData {
        emit(EmptyState())
        val response = RetrofitResponseHandler.executeSync(
            RewardsCallFactory.unlockOffer(UnlockOfferConverter.toRequest(code))
        ).flatMapSuccess { SuccessState(UnlockOfferConverter.copyResponse(it)) }
        // Set before the per-call emit, so an observer of result sees the full answer no later
        // than the caller sees the Unit outcome.
        unlockResult.value = response
        emit(response.flatMapSuccess { SuccessState(Unit) })
    }

    companion object {
        /**
         * Created when the companion is first used; getInstance always returns this object, so
         * every caller shares one result.
         */
        private val instance = UnlockOfferRepository()

        fun getInstance(): UnlockOfferRepository = instance
    }
}
