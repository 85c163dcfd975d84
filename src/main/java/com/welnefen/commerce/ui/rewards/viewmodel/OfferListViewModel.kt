/*
 * Builds the tabbed offer list state by combining standard, featured and promoted offers with the
 * selected tab and the search text. Standard and featured lists are requested once, at
 * construction, and converted through RewardsConverter. Promoted offers are loaded again for each
 * Environment that EnvironmentProvider emits. filteredOffers nests selectedFilter,
 * environmentOffers and searchText, so the adapter's DisplayModel is derived from all three.
 * isDeepLinkHandled keeps a flag in the saved state handle.
 */
package com.welnefen.commerce.ui.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model2.ActionList
import app.rewards.converter.RewardsConverter
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.extensions.map
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.logic.PromotedOffersConverter
import com.welnefen.commerce.remote.json.rewards.response.OfferListJson
import com.welnefen.commerce.remote.json.rewards.response.PromotedOffersJson
import com.welnefen.commerce.repo.rewards.OffersRepository
import com.welnefen.commerce.ui.rewards.adapter.RewardsOfferAdapter
import com.welnefen.commerce.ui.rewards.model.OfferListModel
import remote.Environment
import remote.EnvironmentProvider

class OfferListViewModel(savedStateHandle: SavedStateHandle) : ViewModel()
{
    /**
     * Kept as a property because the constructor parameter is not one, and isDeepLinkHandled needs
     * it after construction.
     */
    private val savedState = savedStateHandle

    /** Selected filter type in the tabbed offer view. */
    val selectedFilter = MutableLiveData<Int?>()

    /** Offer search text. */
    val searchText = MutableLiveData<String?>(null)

    /** All offers (begin building UI model when resolved). */
    val standardOffers: LiveData<LoadResult<OfferListModel>>
    val featuredOffers: LiveData<LoadResult<OfferListModel>>
    private val environmentOffers: LiveData<LoadResult<ActionList?>>
    val filteredOffers: LiveData<LoadResult<RewardsOfferAdapter.DisplayModel>>
    var pendingQuery: OneShot<String>? = null

    init
    {
        standardOffers = OffersRepository.getOffersList().mapResult { it.toStandardOffers() }
        featuredOffers = OffersRepository.getSavedOffersJsonLd().mapResult { it.toFeaturedOffers() }
        environmentOffers = EnvironmentProvider.environmentLiveData.switchMapResult { env ->
            loadEnvironmentOffers(env)
        }

        // The tab picks the source list, promoted offers come from environmentOffers, and the
        // search text is passed as selectedCategory. With filter 1 and search text "shoes", the
        // model holds the featured list and its categories, selectedTab 1 and selectedCategory
        // "shoes". Any other filter uses the standard list. checkNotNull throws
        // IllegalStateException if this runs while the filter is null.
        filteredOffers = selectedFilter.switchMap { integer ->
            environmentOffers.switchMapResult { environmentOffers ->
                searchText.switchMap { selectedCategory ->
                        // Filter type 1 shows the featured offers
                        val source = if (integer == 1) featuredOffers else standardOffers

                        source.mapResult {
                            SuccessState(
                                RewardsOfferAdapter.DisplayModel(
                                    promotions = environmentOffers,
                                    selectedTab = checkNotNull(integer),
                                    offers = it.offerList,
                                    categoryTitles = it.categories,
                                    selectedCategory = selectedCategory
                                )
                            )
                        }
                    }
                }
            }
    }

    /**
     * Converter for offer from JSON model to UI model
     *
     * @return UI model
     */
    private fun OfferListJson.toFeaturedOffers(): LoadResult<OfferListModel>
    {
        // The true flag passed to the converter is the only difference from toStandardOffers.
        return SuccessState(RewardsConverter.toOfferList(this, true))
    }

    /**
     * Converter for offer from JSON model to UI model
     *
     * @return UI model
     */
    private fun OfferListJson.toStandardOffers(): LoadResult<OfferListModel>
    {
        return SuccessState(RewardsConverter.toOfferList(this, false))
    }

    /**
     * Reads false both when the key was never set and when it holds false.
     */
    var isDeepLinkHandled: Boolean
        get() = savedState.get<Boolean>(DEEP_LINK_HANDLED_KEY) == true
        set(value) {
            savedState.set(DEEP_LINK_HANDLED_KEY, value)
        }

    /**
     * Load promoted offers for the selected configuration.
     *
     * @param environment Selected configuration
     * @return Environment offers UI model
     */
    private fun loadEnvironmentOffers(environment: Environment):
        LiveData<LoadResult<ActionList?>>
    {
        // An error loading promoted offers becomes SuccessState(null), so the list still gets a
        // successful result without promotions. Any state other than success or error becomes
        // EmptyState. A success's data is cast to PromotedOffersJson and converted for the given
        // environment.
        return OffersRepository.getPromotedOffersJsonLd().map {
            when (it)
            {
                is SuccessState<*> -> SuccessState(PromotedOffersConverter.toPromotedOffers(it.data as PromotedOffersJson, environment))
                is ErrorResult<*> -> SuccessState(null)
                else -> EmptyState()
            }
        }
    }

    companion object
    {
        private const val DEEP_LINK_HANDLED_KEY = "deepLinkHandled"
    }
}
