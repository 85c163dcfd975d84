/*
 * Loads one page of offers, either from a bundled JSON asset when mocks are enabled or from the
 * all-offers or saved-offers call, and publishes each stage as a StatefulResult on this LiveData.
 * Calling loadAllOffers sets InProgressResult at once, then a coroutine on the main dispatcher
 * runs the blocking call on the IO dispatcher and posts the converted list or an error with
 * setValue. If the LiveData becomes inactive mid-load, the state resets to NotStartedResult.
 */
package com.welnefen.commerce.ui.rewards

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.remote.json.rewards.response.OfferListJson
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.converter.RewardsConverter
import com.welnefen.commerce.ui.rewards.model.OfferListModel
import com.welnefen.commerce.util.FileUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Manages the loading of [OfferListModel] into a [StatefulResult], allowing the UI to respond
 * to the various states of execution, specifically [InProgressResult], [SuccessfulResult], and
 * [ErrorResult].
 */
class OffersLiveData() : LiveData<StatefulResult<OfferListModel>>(), CoroutineScope {

    companion object {
        val mockFileName
            get() = "mockJson/rewards/rewards_offer.json"
        const val OFFERS_PER_PAGE = 10
    }

    /**
     * The job is created on first access and combined with Dispatchers.Main, so launched blocks
     * run on the main thread, where setValue is allowed.
     */
    private val job: Job by lazy { Job() }
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    fun loadAllOffers(currentTab: Int?, allOffersPageNo: Int, savedOffersPageNo: Int) {
        setValue(InProgressResult())

        launch {
            val result = try {
                if (OrderLogic.isMocksEnabled()) {
                    SuccessfulResult(
                        RewardsConverter.convertOfferList(
                            FileUtils.loadAndParseJsonAsset(
                                mockFileName,
                                OfferListJson::class.java
                            ),
                            false
                        )
                    )
                } else {
                    // Tab 0 selects the all-offers page; any other tab, including null, selects
                    // saved offers, and the converted list is then flagged with true.
                    val call = if (currentTab == 0) {
                        RewardsCallFactory.getAllOffers(allOffersPageNo, OFFERS_PER_PAGE)
                    } else {
                        RewardsCallFactory.getSavedOffers(savedOffersPageNo, OFFERS_PER_PAGE)
                    }
                    // Only the blocking call moves to the IO dispatcher; a result that is neither
                    // success nor error becomes a generic LoadError.
                    when (val result = withContext(Dispatchers.IO) {
                        RetrofitResponseHandler.executeSync<OfferListJson>(call)
                    }) {
                        is SuccessfulResult -> SuccessfulResult(
                            RewardsConverter.convertOfferList(result.data, currentTab != 0)
                        )
                        is ErrorResult -> ErrorResult(result.error)
                        else -> ErrorResult(LoadError())
                    }
                }
            } catch (error: Throwable) {
                // Any throwable from mock parsing, conversion or the call becomes the LoadError
                // cause instead of escaping the coroutine.
                ErrorResult(LoadError(cause = error))
            }
            setValue(result)
        }
    }

    override fun onInactive() {
        // A load that is still in progress when this LiveData becomes inactive
        // is reset to NotStartedResult.
        if (value is InProgressResult) setValue(NotStartedResult())
    }
}
