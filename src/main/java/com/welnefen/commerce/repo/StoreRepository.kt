package com.welnefen.commerce.repo

import android.util.LruCache
import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MockLiveDataFactory
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.remote.json.stores.response.StoreFuelTypeResponseJson
import com.welnefen.commerce.remote.json.stores.response.StoreStatusResponseJson
import com.welnefen.commerce.remote.livedata.StoreFuelTypesLiveData
import com.welnefen.commerce.remote.livedata.StoreTimeSlotsLiveData
import com.welnefen.commerce.remote.livedata.TimeSlotsLiveData
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreFuelTypeRequestJson
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import store.converter.StoreConverter
import store.finder.Occasion
import store.finder.PickupType
import app.order.timeslots.FuelPriceDetails
import app.order.timeslots.StoreServiceOptions
import app.order.timeslots.StoreTimeSlotsModel

/**
 * Store lookups shared by the app. Status, time-slot and fuel calls all go through
 * withMockFallback using the given mock JSON path and converter.
 */
object StoreRepository {

    private const val storeStatusMockPath = "mockJson/stores/store_1824_status.json"
    private const val mockParseError = "Error parsing mock JSON"

    /**
     * The cart id sent with status requests comes from this stored abandoned order, not from the
     * current cart.
     */
    private val abandonedOrderPref =
        Prefs.OrderPrefs.AbandonedOrderPreference("abandoned_order_json")

    fun getStoreStatus(
        storeIdentifier: StoreIdentifier, occasion: Occasion?
    ): LiveData<LoadResult<StoreServiceOptions>> {
        // Falls back to an empty cart id when there is no saved abandoned order or it has no cart
        // id. The id chosen depends on the current sign-in state.
        val cartId =
            abandonedOrderPref.value?.cartId?.getCartId(isSignedIn()) ?: ""
        // The request is created inside switchMapResult, so it uses the RetrofitServices supplied
        // by servicesLiveData rather than one captured here.
        val liveData = ApiClientProvider.servicesLiveData.switchMapResult {
            createStatusRequest(storeIdentifier, occasion, cartId, it)
        }

        return MockLiveDataFactory.withMockFallback(
            liveData,
            storeStatusMockPath,
            StoreStatusResponseJson::class.java,
        ) { storeStatusJson: StoreStatusResponseJson -> storeStatusJson.toStoreStatus() }
    }

    /**
     * Callers asking for the same identifier while it is still cached share one LiveData, so the
     * details request is not repeated. This relies on StoreIdentifier equality.
     */
    fun getStoreDetails(storeIdentifier: StoreIdentifier): LiveData<LoadResult<StoreJson>> =
        storeCache.get(storeIdentifier)

    fun getFuelTypes(
        storeFuelTypeRequestJson: StoreFuelTypeRequestJson
    ): LiveData<LoadResult<List<FuelPriceDetails>>> = MockLiveDataFactory.withMockFallback(
        ApiClientProvider.servicesLiveData.switchMapResult { services ->
            createFuelTypesSource(storeFuelTypeRequestJson, services)
        },
        "mockJson/stores/store_fuel_types.json",
        StoreFuelTypeResponseJson::class.java,
    ) { it: StoreFuelTypeResponseJson ->
        it.toFuelTypeList()
    }

    fun getStoreStatusModel(
        storeIdentifier: StoreIdentifier, occasion: Occasion?
    ): LiveData<LoadResult<StoreTimeSlotsModel>> {
        val cartId =
            abandonedOrderPref.value?.cartId?.getCartId(isSignedIn()) ?: ""
        val liveData = ApiClientProvider.servicesLiveData.switchMapResult {
            createLocationStatusRequest(storeIdentifier, occasion, cartId, it)
        }

        return MockLiveDataFactory.withMockFallback(
            liveData,
            storeStatusMockPath,
            StoreStatusResponseJson::class.java,
        ) { storeStatusJson: StoreStatusResponseJson -> storeStatusJson.toStoreStatusModel() }
    }

    /**
     * Same as getStoreStatusModel, except the pickup type is also sent as the fulfillment name.
     */
    fun getStoreStatusForLocation(
        storeIdentifier: StoreIdentifier, occasion: Occasion?, pickupType: PickupType?
    ): LiveData<LoadResult<StoreTimeSlotsModel>> {
        val cartId =
            abandonedOrderPref.value?.cartId?.getCartId(isSignedIn()) ?: ""
        val liveData = ApiClientProvider.servicesLiveData.switchMapResult {
            createLocationStatusRequestWithTag(storeIdentifier, occasion, pickupType, cartId, it)
        }

        return MockLiveDataFactory.withMockFallback(
            liveData,
            storeStatusMockPath,
            StoreStatusResponseJson::class.java,
        ) { storeStatusJson: StoreStatusResponseJson -> storeStatusJson.toStoreStatusDetails() }
    }

    private val storeCache = StoreDetailsCache()

    /**
     * LruCache counts each entry as size 1, so at most 4 stores are kept. The least recently used
     * one is evicted first.
     */
    private class StoreDetailsCache : LruCache<StoreIdentifier, LiveData<LoadResult<StoreJson>>>(
        4
    ) {
        override fun create(key: StoreIdentifier?): LiveData<LoadResult<StoreJson>> {
            // A null key yields an error state instead of a request.
            if (key == null) return MutableState(
                ErrorResult(LoadError(detail = "Store details request is missing key")),
            )

            val liveData = ApiClientProvider.servicesLiveData.switchMapResult {
                storeDetailsSource(
                    key,
                    it,
                )
            }

            // A null converter means the mock file is parsed straight into StoreJson.
            return MockLiveDataFactory.withMockFallback<StoreJson, StoreJson>(
                liveData,
                "mockJson/stores/store_details.json",
                StoreJson::class.java,
                null,
            )
        }
    }

    private fun storeDetailsSource(key: StoreIdentifier, services: RetrofitServices) =
        StoreDetailsCallFactory(services, key)

    // region Source Data

    private fun StoreStatusResponseJson.toStoreStatus(): StoreServiceOptions =
        StoreConverter.toStatus(this) ?: throw Exception(mockParseError)

    /**
     * A null result from the converter becomes an Exception carrying mockParseError.
     */
    private fun StoreStatusResponseJson.toStoreStatusModel(): StoreTimeSlotsModel =
        StoreConverter.toStoreDetails(this) ?: throw Exception(mockParseError)

    private fun StoreStatusResponseJson.toStoreStatusDetails(): StoreTimeSlotsModel =
        StoreConverter.toStoreDetails(this) ?: throw Exception(mockParseError)

    private fun StoreFuelTypeResponseJson.toFuelTypeList(): List<FuelPriceDetails> =
        StoreConverter.toFuelTypes(this)

    // endregion

    // region Data Call Factories

    private fun createStatusRequest(
        storeIdentifier: StoreIdentifier,
        occasion: Occasion?,
        cartId: String,
        services: RetrofitServices
    ): LiveData<LoadResult<StoreServiceOptions>> {
        val code = storeIdentifier.code

        // Occasion names are sent in lowercase.
        val occasionName = OrderHelper.orderTypeName(occasion).lowercase()
        // No fulfillment type is sent for plain status requests.
        return TimeSlotsLiveData(services, code, occasionName, null, cartId)
    }

    private fun createFuelTypesSource(
        storeFuelTypeRequestJson: StoreFuelTypeRequestJson,
        services: RetrofitServices
    ) = StoreFuelTypesLiveData(services, storeFuelTypeRequestJson)

    private fun createLocationStatusRequest(
        storeIdentifier: StoreIdentifier,
        occasion: Occasion?,
        cartId: String,
        services: RetrofitServices
    ): LiveData<LoadResult<StoreTimeSlotsModel>> {

        val code = storeIdentifier.code
        val occasionName = OrderHelper.orderTypeName(occasion).lowercase()
        return StoreTimeSlotsLiveData(services, code, occasionName, null, cartId)
    }

    private fun createLocationStatusRequestWithTag(
        storeIdentifier: StoreIdentifier,
        occasion: Occasion?,
        pickupType: PickupType?,
        cartId: String,
        services: RetrofitServices
    ): LiveData<LoadResult<StoreTimeSlotsModel>> {
        val code = storeIdentifier.code
        val occasionName = OrderHelper.orderTypeName(occasion).lowercase()
        // Unlike the occasion name, the fulfillment name is passed without lowercasing.
        val fulfillmentName = OrderHelper.fulfillmentTypeName(pickupType)
        return StoreTimeSlotsLiveData(
            services,
            code,
            occasionName,
            fulfillmentName,
            cartId
        )
    }

    // endregion

    private fun isSignedIn() =
        AccountRepository.getInstance().loggedInState.value?.valueOrNull ?: false
}
