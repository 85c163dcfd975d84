/*
 * Keeps one StoreOccasionState in LiveData, and each select and set method replaces it with a copy
 * that changes one field. Store details follow from that state: its store identifier is loaded
 * through StoreRepository and the JSON is converted into a StoreDetailsModel. initialize seeds the
 * state, and only its first call counts. Separate LiveData fields hold the map target, order type,
 * loading and saving flags, a one-shot event after a store is picked, and a signal sent on reset.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.keepActive
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.occasion.LocationSelectionState
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import app.format2.TextFormatters
import store.finder.Occasion
import app.state3.GestureLocationState
import app.state3.StoreOccasionState
import store.converter.StoreConverter
import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreDetailsSearchData

class StoreOccasionViewModel : ViewModel() {


    companion object {
        private val LOG_TAG = StoreOccasionViewModel::class.java.simpleName
    }

    /**
     * Set by the first initialize call; after that, initialize returns at once, so the state and
     * the prefilled flag are seeded only once per instance.
     */
    private var initialized = false
    private var prefilled = false
    /**
     * Changed only through setDeliveryRequested; selectFulfillment does not touch it and reset
     * leaves it as it is.
     */
    private var deliveryRequested = false
    private val _state = MutableLiveData<StoreOccasionState>()
    private val _target = MutableLiveData<GestureLocationState>()
    private val _events = MutableLiveData<OneShot<Unit>>()
    private val _storeDetails: LiveData<LoadResult<StoreDetailsModel>> = _state
        .switchMap { storeDetailsNullable ->
            val identifier = storeDetailsNullable.storeIdentifier
            // A state without a store identifier becomes an empty result instead of a success
            // before switchMapResult hands identifiers to loadStoreDetails; every state change,
            // not only a new store, runs this step again.
            val result: LoadResult<StoreIdentifier> =
                if (identifier != null) SuccessState(identifier) else EmptyState()
            MutableState(result)
        }
        .keepActive()
        .switchMapResult { storeIdentifier ->
            loadStoreDetails(storeIdentifier)
        }
    var clearedSignal = MutableLiveData<Unit>()
        private set
    private val _loading = MutableLiveData<Boolean>().apply { value = false }
    private val _saving = MutableLiveData<Boolean>().apply { value = false }
    private var _orderType = MutableLiveData<LocationSelectionState>().apply {
        value = LocationSelectionState.getDefault()
    }

    val target: LiveData<GestureLocationState> get() = _target
    val state: LiveData<StoreOccasionState> get() = _state
    val storeDetails: LiveData<LoadResult<StoreDetailsModel>> get() = _storeDetails
    val orderType: LiveData<LocationSelectionState> get() = _orderType
    fun getEvents(): LiveData<OneShot<Unit>> = _events

    // Emits the state only once it carries a non-empty list of store results
    val readyState: LiveData<StoreOccasionState>
        get() = state.switchMap { state ->
            if (state.storeResults?.takeIf { it.isNotEmpty() } != null) {
                MutableState(state)
            } else {
                MutableLiveData<StoreOccasionState>()
            }
        }

    fun initialize(
        initialState: StoreOccasionState,
        fastFoodRequested: Boolean,
    ) {
        if (initialized) {
            return
        }
        initialized = true
        prefilled = fastFoodRequested
        _state.value = initialState
    }

    fun isPrefilled(): Boolean {
        return prefilled
    }

    fun isDeliveryRequested(): Boolean {
        return deliveryRequested
    }

    val loading: MutableLiveData<Boolean> get() = _loading

    val saving: MutableLiveData<Boolean> get() = _saving
    fun selectStore(storeIdentifier: StoreIdentifier) {
        updateState {
            it.copy(storeIdentifier = storeIdentifier)
        }
        // The state is set before the event is posted, so an observer reacting to the event
        // already reads the new identifier from state.
        _events.value = OneShot(Unit)
    }

    fun reset() {
        // Replaces the whole state instead of copying it, which drops every selection and the
        // store results; initialized, prefilled, deliveryRequested, target and order type keep
        // their values, so a later initialize call is still ignored.
        _state.value = StoreOccasionState.instance
        clearedSignal.value = Unit
    }

    fun selectDestination(destination: DeliveryDestination?) {
        updateState {
            it.copy(deliveryDestination = destination)
        }
    }

    fun setDeliveryRequested(requested: Boolean) {
        deliveryRequested = requested
    }

    fun selectFulfillment(fulfillment: Occasion?) {
        updateState {
            it.copy(selectedOccasion = fulfillment)
        }
    }

    fun setOrderType(orderType: LocationSelectionState) {
        _orderType.value = orderType
    }

    fun selectTimeSlot(timeSlot: OrderTimeSlot?) {
        updateState {
            it.copy(selectedTimeSlot = timeSlot)
        }
    }

    fun setItems(items: List<StoreDetailsSearchData>?) {
        updateState {
            it.copy(storeResults = items)
        }
    }

    fun setTarget(target: GestureLocationState) {
        _target.value = target
    }

    private fun updateState(transform: (StoreOccasionState) -> StoreOccasionState) {
        // With no state set yet, the transform starts from StoreOccasionState.instance, so a
        // select call made before initialize builds on that default until initialize overwrites
        // it.
        val currentState = _state.value ?: StoreOccasionState.instance
        _state.value = transform(currentState)
    }

    /**
     * Keeps the store's order time unless its promise time is flagged now; in that case it builds
     * a new slot from "0" and a label taken from estimateMinutes if set, else from the calendar,
     * else null. For example, estimateMinutes of 20 fills promise_time_format with 20, and the
     * calendar is ignored.
     */
    fun resolveTimeSlot(fulfillment: CartRepository.StoreDetails): OrderTimeSlot {
        var timeSlot: OrderTimeSlot = fulfillment.orderTime
        val promiseTime = fulfillment.promiseTime
        if (promiseTime.now) {
            var formattedDate: String? = null
            if (promiseTime.estimateMinutes != null) {
                formattedDate = appResources.getString(R.string.promise_time_format, promiseTime.estimateMinutes)
            } else if (promiseTime.calendar != null) {
                formattedDate = TextFormatters.formatTime(promiseTime.calendar)
            }
            timeSlot = OrderTimeSlot("0", formattedDate)
        }
        return timeSlot
    }


    private fun loadStoreDetails(storeIdentifier: StoreIdentifier): LiveData<LoadResult<StoreDetailsModel>> {
        // Each JSON result the repository yields for this identifier is converted by
        // parseStoreJson.
        return StoreRepository.getStoreDetails(storeIdentifier).mapResult { storeJson ->
            parseStoreJson(storeIdentifier, storeJson)
        }
    }

    private fun parseStoreJson(
        storeIdentifier: StoreIdentifier,
        storeJson: StoreJson,
    ): LoadResult<StoreDetailsModel> = StoreConverter.toStore(storeJson)?.let {
        // A null from StoreConverter becomes an ErrorResult whose detail names the identifier, so
        // a failed conversion reaches storeDetails as an error.
        SuccessState(it)
    } ?: ErrorResult(LoadError(detail = "Error converting store JSON: $storeIdentifier"))

}
