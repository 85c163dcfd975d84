/*
 * Builds LiveData streams for product search, search suggestions and home content slots, each of
 * which switch-maps over the shared Retrofit services stream. Product search goes through several
 * layers in order: services, login state, the cart's store, the cart's occasion, a one-entry cache
 * of network loaders keyed by every search input, and finally parsing with guest mode set from the
 * login state. Store and occasion are derived from the cart result, and a fallback store is used
 * when the cart has none. Paging memory, the public search fields and the last suggestion call all
 * live in one shared instance. As a result, callers on different screens see and change the same
 * state.
 */
package com.welnefen.commerce.ui.order.productsearch.repository

import android.util.LruCache
import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MockLiveDataFactory
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.NewTimeSlots
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.StoreScopedCode
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.filter
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.extensions.map
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.logic.DynamicContentSlotsConverter
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.productsearch.response.ProductSearchJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.service.CallLoader
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.ui.order.productsearch.model.SearchSuggestionModel
import app.search.item.SectionSpec
import app.checkout.OrderModel
import parser.SearchResultParser
import remote.Environment
import remote.EnvironmentProvider
import retrofit2.Call
import app.search.SearchQueryParams
import app.search.SearchResults
import slots.DynamicHomeSlotsLiveData

/**
 * The constructor is private, so instances are obtained only through getInstance.
 */
class ProductSearchRepository private constructor() {

    /**
     * Holds the most recent suggestion request so the next one can cancel it. It is unset until
     * the first suggestion fetch runs.
     */
    private lateinit var searchSuggestionCall: Call<SearchSuggestionModel>
    companion object Provider {
        // Error detail returned in place of a network call when the occasion is "all" and a real
        // store is selected.
        const val NO_TRIGGER_MESSAGE: String = "NOT VALID TO TRIGGER API"
        // With room for one entry, any search whose key differs from the previous one evicts it
        // and builds a fresh loader. Repeating the same key reuses the existing LiveData.
        private const val MAX_CACHE_ENTRIES = 1
        // Fallback identifier built from "0" strings, used when the cart carries no store.
        private val DEFAULT_STORE = StoreIdentifier("0","0","0", false)
        private var instance: ProductSearchRepository? = null

        // Creation happens inside the lock on the companion, so concurrent first calls still share
        // one instance.
        fun getInstance(): ProductSearchRepository {
            synchronized(this) {
                var inst = instance
                if (inst == null) {
                    inst = ProductSearchRepository()
                    instance = inst
                }
                return inst
            }
        }
    }

    /**
     * Every network path starts from this stream, so a new services value re-runs whatever was
     * switch-mapped from it.
     */
    private val servicesFlow: LiveData<LoadResult<RetrofitServices>> =
        ApiClientProvider.servicesLiveData

    /**
     * The filter only lets idle, success or null cart results through, so loading and error states
     * never reach the mapping. Each passing value becomes a success holding the cart's store, or
     * DEFAULT_STORE when any link in the chain is null.
     */
    private val storeIdentifierFlow: LiveData<LoadResult<StoreIdentifier>> =
        CartRepository.getInstance().result
            .filter(true) { w ->
                w is IdleState<*> || w is SuccessState<*> || w == null
            }
            .map { result ->
                val o = result.valueOrNull
                val identifier = o?.orderFulfillmentValue?.storeInfo?.identifier
                    ?: DEFAULT_STORE
                SuccessState(identifier) as LoadResult<StoreIdentifier>
            }

    /**
     * Uses the same filtering as storeIdentifierFlow, then turns the cart's occasion (possibly
     * null) into a type name through OrderHelper.
     */
    private val occasionTypeFlow: LiveData<LoadResult<String>> =
        CartRepository.getInstance().result
            .filter(true) { w ->
                w is IdleState<*> || w is SuccessState<*> || w == null
            }
            .map { result ->
                val o = result.valueOrNull
                val order = o?.orderFulfillmentValue?.occasion
                val orderType = OrderHelper.orderTypeName(order)
                SuccessState(orderType) as LoadResult<String>
            }

    /**
     * On a miss, get calls create, which starts a new loader for the key's store, code, page and
     * facets code. Any change to a field of StoreScopedCode therefore means a new request.
     */
    private val searchCache = object : LruCache<StoreScopedCode, LiveData<LoadResult<ProductSearchJson>>>(MAX_CACHE_ENTRIES) {
        override fun create(key: StoreScopedCode): LiveData<LoadResult<ProductSearchJson>> {
            return searchProducts(key.storeId, key.code, key.currentPage, key.facetsCode)
        }
    }

    /**
     * These record the store code and occasion of the previous search, so searchForOccasion can
     * tell when paging must restart.
     */
    private var lastStoreCode: String =""
    private var lastOccasionType: String =""
    /**
     * This field and the loading flags below are public and copied into every cache key.
     */
    var searchFilter = NewTimeSlots("","")
    var searchQuery = ""
    var isLoadingProducts: OneShot<Boolean> = OneShot(false)
    var isLoadingFacets: OneShot<Boolean> = OneShot(false)
    var isLoadingSuggestions: OneShot<Boolean> = OneShot(false)
    var isLoadingSlots: OneShot<Boolean> = OneShot(false)

    /**
     * Callers get parsed SearchResults after the full chain: services, then login, then store and
     * occasion, then the cache.
     */
    fun searchProductsFlow(searchParams: SearchQueryParams): LiveData<LoadResult<SearchResults>> {
        return servicesFlow.switchMapResult { services ->
            searchAuthorized(this, searchParams, services)
        }
    }

    var queryParams: ProductSearchQuery = ProductSearchQuery()

    /**
     * Each emission re-fetches for the cart's current store, and fetchSuggestions cancels the
     * previous request.
     */
    fun searchSuggestions(input: String?): LiveData<LoadResult<SearchSuggestionModel>> {
        return servicesFlow.switchMapResult { services ->
            suggestionsFlow(this, input, services)
        }
    }

    /**
     * Home slots depend on the environment, services and login state; a change in any of them
     * reloads the slots.
     */
    fun getHomeSlots(): LiveData<LoadResult<List<SectionSpec>>> {
        return EnvironmentProvider.environmentLiveData.switchMapResult { env ->
            homeSlotsFlow(this, env)
        }
    }

    /**
     * The occasion switch is nested inside the store switch, so a change to either re-runs
     * searchForOccasion. The result is wrapped by the mock fallback factory together with a
     * bundled JSON path and the target class.
     */
    private fun productSearchResults(searchParams: SearchQueryParams): LiveData<LoadResult<ProductSearchJson>> {
        val source = storeIdentifierFlow.switchMapResult { storeId ->
            occasionTypeFlow.switchMapResult { storeOccasionType ->
                searchForOccasion(storeId, searchParams, storeOccasionType)
            }
        }
        return MockLiveDataFactory.withMockFallback(
            source,
            "mockJson/menu/products/product_search_result.json",
            ProductSearchJson::class.java,
            null
        )
    }

    private fun searchForOccasion(
        storeId: StoreIdentifier,
        searchParams: SearchQueryParams,
        storeOccasionType: String
    ): LiveData<LoadResult<ProductSearchJson>> {
        // The "all" occasion with a real store selected must not reach the search API
        val result: LiveData<LoadResult<ProductSearchJson>>? =
            if (storeOccasionType == "all" && storeId.code != "0") {
                // Returns an error state at once without touching the cache or the network.
                MutableState(ErrorResult(LoadError(detail = NO_TRIGGER_MESSAGE)))
            } else {
                val currentPage = searchParams.currentPage
                // Paging starts over when the store or the occasion changed since the last search
                val page = if (lastStoreCode == storeId.code && lastOccasionType == storeOccasionType) currentPage else "0"
                // These updates must come after the page comparison above; otherwise a changed
                // store or occasion would never reset the page.
                lastStoreCode = storeId.code
                lastOccasionType = storeOccasionType
                // Example: after a search at store "12" for "pickup", a new request at store "12"
                // for "pickup" with page "2" keeps page "2". Switching to "delivery" sends page
                // "0", which builds a different key and so a new loader. A null query is keyed the
                // same as an empty one.
                searchCache.get(
                    StoreScopedCode(
                        storeId,
                        searchParams.query ?: "",
                        searchFilter,
                        storeOccasionType,
                        searchQuery,
                        isLoadingProducts,
                        isLoadingFacets,
                        isLoadingSuggestions,
                        isLoadingSlots,
                        page,
                        searchParams.facetsQuery
                    )
                )
            }
        // Both branches above produce a non-null value, so this assertion holds.
        return result!!
    }

    private fun homeSlotsFlow(
        repo: ProductSearchRepository,
        env: Environment
    ): LiveData<LoadResult<List<SectionSpec>>> =
        repo.servicesFlow.switchMapResult { services ->
            homeSlotsForEnvironment(env, services)
        }

    /**
     * CallLoader receives a lambda that builds the Retrofit call. The page value is passed as
     * fetchSearchResults' menuCode argument.
     */
    private fun createSearchProvider(
        code: String?,
        currentPageValue: String?,
        storeId: StoreIdentifier,
        services: RetrofitServices
    ): LiveData<LoadResult<ProductSearchJson>> =
        CallLoader {
            fetchSearchResults(services, code, currentPageValue, storeId)
        }

    /**
     * The cart is read as a snapshot when the call is built, not observed. If the cart has not
     * loaded, the GUID is null; a null menu code becomes "0" and a missing Citrus session id
     * becomes an empty string.
     */
    private fun fetchSearchResults(
        services: RetrofitServices,
        code: String?,
        menuCode: String?,
        storeIdentifier: StoreIdentifier
    ): Call<ProductSearchJson> {
        val cartFlow = CartRepository.getInstance().result.value
        val authedCartFlow = cartFlow?.valueOrNull
        val cartGuid: String? = authedCartFlow?.cartModelValue?.cartId?.guid
        val menuId = menuCode ?: "0"
        val storeCode = storeIdentifier.code
        val citrusSessionId = CitrusSessionManager.getSessionId()
        return services.getCartService().getSearchResults(cartGuid, code, menuId, "SEARCH", "DEFAULT", storeCode, citrusSessionId ?: "")
    }


    /**
     * Mirrors createSearchProvider but targets the facets endpoint.
     */
    private fun createFacetsProvider(
        code: String?,
        currentPageValue: String?,
        storeId: StoreIdentifier,
        services: RetrofitServices
    ): LiveData<LoadResult<ProductSearchJson>> =
        CallLoader {
            fetchFacetsResults(services, code, currentPageValue, storeId)
        }

    /**
     * Builds its arguments exactly as fetchSearchResults does; only the service method differs.
     */
    private fun fetchFacetsResults(
        services: RetrofitServices,
        code: String?,
        menuCode: String?,
        storeIdentifier: StoreIdentifier
    ): Call<ProductSearchJson> {
        val cartFlow = CartRepository.getInstance().result.value
        val authedCartFlow = cartFlow?.valueOrNull
        val cartGuid: String? = authedCartFlow?.cartModelValue?.cartId?.guid
        val menuId = menuCode ?: "0"
        val storeCode = storeIdentifier.code
        val citrusSessionId = CitrusSessionManager.getSessionId()
        return services.getCartService().getFacetsSearchResults(cartGuid, code, menuId, "SEARCH", "DEFAULT", storeCode, citrusSessionId ?: "")
    }

    /**
     * Any non-null facets code, including an empty string, selects the facets endpoint and is sent
     * as the code. Only null falls back to a plain search with the query code.
     */
    private fun searchProducts(
        storeIdentifier: StoreIdentifier,
        code: String?,
        currentPageValue: String?,
        facetsCodeValue: String?
    ): LiveData<LoadResult<ProductSearchJson>> {
        return if (facetsCodeValue != null) {
            servicesFlow.switchMapResult { services ->
                createFacetsProvider(facetsCodeValue, currentPageValue, storeIdentifier, services)
            }
        } else {
            servicesFlow.switchMapResult { services ->
                createSearchProvider(code, currentPageValue, storeIdentifier, services)
            }
        }
    }

    /**
     * Re-runs when the login state changes. A conversion that yields null or an empty list becomes
     * an error instead of an empty success.
     */
    private fun homeSlotsForEnvironment(
        env: Environment,
        services: RetrofitServices
    ): LiveData<LoadResult<List<SectionSpec>>> {
        return AccountRepository.getInstance().loggedInState.switchMapResult { isUserLogin ->
            DynamicHomeSlotsLiveData(services, isUserLogin)
                .mapResult { json ->
                    val entries = DynamicContentSlotsConverter.convertHomeSlots(json, env)
                    if (!entries.isNullOrEmpty()) {
                        SuccessState(entries)
                    } else {
                        ErrorResult(LoadError(detail = "Could not parse any home content"))
                    }
                }
        }
    }

    /**
     * This uses plain switchMap, so the lambda receives every login result, including non-success
     * ones. Anything other than a success holding true is treated as logged out.
     */
    private fun searchAuthorized(
        repo: ProductSearchRepository,
        searchParams: SearchQueryParams,
        services: RetrofitServices
    ): LiveData<LoadResult<SearchResults>> {
        return AccountRepository.getInstance().loggedInState.switchMap { loggedInState ->
            searchIfAllowed(repo, searchParams, services, loggedInState.valueOrNull == true)
        }
    }

    /**
     * Guest mode is the inverse of the login flag.
     */
    private fun searchIfAllowed(
        repo: ProductSearchRepository,
        searchParams: SearchQueryParams,
        services: RetrofitServices,
        loggedInState: Boolean
    ): LiveData<LoadResult<SearchResults>> =
        repo.productSearchResults(searchParams)
            .mapResult { searchJson ->
                parseSearchResult(!loggedInState, services, searchJson)
            }

    /**
     * runCatching turns any exception thrown by the parser into an error result that carries the
     * exception as its cause.
     */
    private fun parseSearchResult(
        guestMode: Boolean,
        services: RetrofitServices,
        searchJson: ProductSearchJson
    ): LoadResult<SearchResults> {
        return runCatching {
            val results = SearchResultParser.parseSearchResults(
                searchJson, guestMode, services.environment
            )
            SuccessState(results)
        }.getOrElse { failure ->
            ErrorResult(LoadError(cause = failure))
        }
    }

    /**
     * Suggestions follow the cart's store, so a store change issues a new request.
     */
    private fun suggestionsFlow(
        repo: ProductSearchRepository,
        input: String?,
        services: RetrofitServices
    ): LiveData<LoadResult<SearchSuggestionModel>> =
        repo.storeIdentifierFlow.switchMapResult { storeId ->
            suggestionsForStore(repo, services, input, storeId)
        }

    private fun suggestionsForStore(
        repo: ProductSearchRepository,
        services: RetrofitServices,
        input: String?,
        storeId: StoreIdentifier
    ): LiveData<LoadResult<SearchSuggestionModel>> =
        CallLoader { fetchSuggestions(repo, services, input, storeId) }

    /**
     * Like search, this reads the cart GUID as a snapshot when the call is built.
     */
    private fun fetchSuggestions(
        repo: ProductSearchRepository,
        services: RetrofitServices,
        input: String?,
        storeId: StoreIdentifier
    ): Call<SearchSuggestionModel> {
        val orderModel = CartRepository.getInstance().result.value
        val cartGUID = orderModel?.valueOrNull?.cartModelValue?.cartId?.guid
        val service = services.getCartService()
        // The isInitialized check is required because reading an unset lateinit property throws
        // before the first suggestion has been fetched.
        if (repo::searchSuggestionCall.isInitialized) {
            repo.searchSuggestionCall.cancel()
        }
        val newCall = service.getSearchSuggestionResult(
            input,
            storeId.code,
            cartGUID
        )
        // Storing the new call lets the next fetch cancel it, so only the latest input's request
        // stays active.
        repo.searchSuggestionCall = newCall
        return newCall
    }
}
