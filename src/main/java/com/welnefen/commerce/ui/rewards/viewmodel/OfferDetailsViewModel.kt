/*
 * Exposes the details of one offer to a screen. The offer source is chosen by a DataMode read live
 * from the saved state handle. In prefetch mode the offer model carried by the mode is wrapped as
 * a loaded state. In fetch mode the offer's JSON is loaded from OffersRepository by its uuid and
 * run through RewardsConverter. offerDetailsResult feeds offerState, which unwraps OfferState for
 * the UI and for the impression event, while the tracking methods send view and impression
 * analytics.
 */
package com.welnefen.commerce.ui.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model2.OfferState
import app.rewards.converter.RewardsConverter
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.SaveOfferEventModel
import com.welnefen.commerce.analytics.SfmcCdpAnalyticsEvents as SfmcEventTracker
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.ResultTransforms
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.remote.json.rewards.response.OfferDetailsJson
import com.welnefen.commerce.repo.rewards.OffersRepository
import com.welnefen.commerce.ui.rewards.fragment.OfferDetailsFragment.DataMode
import com.welnefen.commerce.ui.rewards.fragment.OfferDetailsFragmentArgs
import com.welnefen.commerce.ui.rewards.model.OfferModel
import com.welnefen.commerce.util.savedStateDelegate

class OfferDetailsViewModel(savedStateHandle: SavedStateHandle) : ViewModel()
{
    /**
     * Both result streams below choose their source from each mode set here, and a missing mode
     * yields EmptyState.
     */
    val dataModeState = savedStateHandle.getLiveData<DataMode>(DATA_MODE_KEY)

    /**
     * Backed by the saved state handle with a default of false, for callers to mark the deep-link
     * event as sent.
     */
    var deepLinkEventFired by savedStateHandle.savedStateDelegate(false)

    /**
     * Only offerDetailsSource reads this, in fetch mode. It is declared before offerDetailsResult,
     * so Kotlin has initialized it before any mode lambda there can read it.
     */
    private val offerJsonResult: LiveData<LoadResult<OfferDetailsJson>> =
        dataModeState.switchMap { mode ->
            when (mode)
            {
                null -> MutableState<LoadResult<OfferDetailsJson>>(EmptyState())
                is DataMode.PrefetchMode -> MutableState<LoadResult<OfferDetailsJson>>(
                    ErrorResult(
                        error = LoadError(
                            displayMessage = "Cannot fetch JSON in prefetch mode"
                        )
                    )
                )

                is DataMode.FetchMode -> offerJsonSource(mode.offerUuid)
            }
        }

    /**
     * A FetchMode with uuid X makes offerJsonResult, which switches on the same dataModeState,
     * load X's JSON, and that JSON is converted here. A PrefetchMode uses its offer model directly
     * as a loaded SuccessState.
     */
    val offerDetailsResult: LiveData<LoadResult<OfferState>> =
        dataModeState.switchMap { mode ->
            when (mode)
            {
                null -> MutableState<LoadResult<OfferState>>(EmptyState())
                is DataMode.PrefetchMode -> MutableState<LoadResult<OfferState>>(SuccessState(OfferState.Loaded(offer = mode.offerModel)))
                is DataMode.FetchMode -> offerDetailsSource()
            }
        }

    /**
     * Loaded becomes a SuccessState of its OfferModel, and Error becomes an ErrorResult whose
     * LoadError carries the error message.
     */
    val offerState : LiveData<LoadResult<OfferModel>> =
        ResultTransforms.mapResults(offerDetailsResult) { offer ->
            when (offer)
            {
                is OfferState.Loaded -> SuccessState(offer.offer)
                is OfferState.Error -> ErrorResult(error = LoadError(offer.message))
            }
        }

    /**
     * Fetch offer details JSON from the repository.
     *
     * @param offerUuid Identifier of the offer to fetch
     * @return Live data with offer details JSON
     */
    private fun offerJsonSource(offerUuid: String): LiveData<LoadResult<OfferDetailsJson>>
    {
        return OffersRepository.getOfferDetails(offerUuid)
    }

    /**
     * Offer details derived from the fetched JSON.
     *
     * @return Live data with offer details
     */
    private fun offerDetailsSource(): LiveData<LoadResult<OfferState>>
    {
        // The converter returns a LoadResult, so the conversion itself can yield an error result.
        return offerJsonResult.mapResult { it.toOfferDetails() }
    }

    /**
     * Converter for offer from JSON model to offer details model
     *
     * @return Offer details model
     */
    private fun OfferDetailsJson.toOfferDetails(): LoadResult<OfferState>
    {
        return RewardsConverter.toOfferDetails(this)
    }

    /**
     * Sends a custom save_offer event with the screen name and offer name, adding a source entry
     * only when the args carry an offerSource. A button click event naming the offer on
     * OfferDetailPage follows it.
     */
    fun trackOfferViewed(offerName: String, args: OfferDetailsFragmentArgs) {
        val params = HashMap<String, String>().apply {
            put("screen_name", "OfferDetailPage")
            put("offer_name", offerName)
            args.offerSource?.let {
                put("source", it)
            }
        }

        AnalyticsEvents.customEvent("save_offer", params).send()
        AnalyticsEvents.screenButtonClick(offerName, "OfferDetailPage").send()
    }

    /** Sends the view event of the loaded offer, or the expired-offer event when the offer came back as a message. */
    fun trackViewOfferDetails(promotionId: String?, offer: OfferState?, isDeepLink: Boolean) {
        // With a null offer no event is sent.
        when (offer) {
            is OfferState.Loaded -> offer.offer.let { model ->
                AnalyticsEvents.viewOfferDetails(
                    isDeepLink, promotionId, model.name, model.expiryDays, model.expirationText, model.saved,
                    model.banner?.serviceName
                ).send()
            }
            is OfferState.Error -> AnalyticsEvents.viewExpiredOfferDetails(isDeepLink, promotionId, false).send()
            null -> Unit
        }
    }

    fun trackOfferImpression() {
        // Does nothing when offerState has no value or valueOrNull returns null. Each missing
        // field is sent as an empty string.
        offerState.value?.valueOrNull?.let { offer ->
            SfmcEventTracker.trackSaveAnOffer(
                SaveOfferEventModel(
                    uuid = offer.offerUuid ?: "",
                    imageURL = offer.offerImage?.url ?: "",
                    offerName = offer.name ?: "",
                    endDate = offer.expirationDateText ?: "",
                    endDateRaw = offer.expirationDateRaw ?: ""
                )
            )
        }
    }

    companion object
    {
        /** Key of the data mode in the saved state handle. */
        private const val DATA_MODE_KEY = "dataMode"
    }
}
