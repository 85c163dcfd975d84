package com.welnefen.commerce.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.SingletonLiveData
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.filterDuplicates
import com.welnefen.commerce.data.map
import com.welnefen.commerce.data.switchMap
import com.welnefen.commerce.repo.StoreRepository
import store.finder.Occasion
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.converter.StoreConverter
import com.welnefen.commerce.ui.model.AvailableTimeSlot
import com.welnefen.commerce.ui.model.StoreDetailsModel
import com.welnefen.commerce.ui.model.StoreDetailsSearchModel
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

/**
 * ViewModel holding the state of a store occasion.
 */
class StoreOccasionViewModel : ViewModel() {
    /**
     * True if we are editing an occasion, false if we are adding a new occasion to the cart.
     */
    var isEditOccasionMode = false
        /**
         * Only init assigns this, and only on its first call.
         */
        private set

    /**
     * True if [init] has already been called.
     */
    private var isInitialized = false

    private val _stateLd = MutableLiveData<StoreOccasionState>()

    private val _storeSelectionEventLd = MutableLiveData<ConsumableData<Unit>>()


    // ========================================================================================== //
    // Publicly accessible properties

    /**
     * The state of the current store occasion.
     */
    val stateLd: LiveData<StoreOccasionState> get() = _stateLd

    /**
     * Every state change, even one that only sets the time slot, yields a new identifier result
     * here; a null state or a missing store identifier gives InProgressResult until a store is
     * chosen.
     */
    val storeDetailsLd: LiveData<StatefulResult<StoreDetailsModel>> = filterDuplicates(Transformations.switchMap(stateLd) { state ->
        val storeIdentifierResult = state?.storeIdentifier?.let { SuccessfulResult(it) }
            ?: InProgressResult<StoreIdentifier>()
        SingletonLiveData(storeIdentifierResult)
    }).switchMap { storeIdentifier ->
        StoreRepository.getStoreDetailsLd(storeIdentifier).map { storeJson ->
            val storeDetailsModel = StoreConverter.convertStoreDetailsJson(storeJson)
            // A store JSON that fails conversion becomes an ErrorResult whose message names the
            // identifier, rather than a null model.
            if (storeDetailsModel != null) {
                SuccessfulResult(storeDetailsModel)
            }
            else {
                ErrorResult(LoadError(detail = "Error converting store JSON: $storeIdentifier"))
            }
        }
    }

    /**
     * True if the new delivery occasion data has been changed, compared to the original.
     */
    val isModifiedLd = MutableLiveData<Boolean>().apply { value = false }

    val isStoreSelectionModifiedLd = MutableLiveData<Boolean>().apply { value = false }

    /**
     * LiveData with events when the user selects a concrete store.
     */
    val storeSelectionEventLd: LiveData<ConsumableData<Unit>> get() = _storeSelectionEventLd

    // ========================================================================================== //

    /**
     * Use [stateUpdateFunction] to modify the current state, and set the result as the new state.
     *
     * @param stateUpdateFunction a function which takes the current state, and must return
     * an updated state with modifications.  If the current state is null, it will be
     * initialized with [StoreOccasionState.EMPTY].
     */
    private fun updateState(stateUpdateFunction: (StoreOccasionState) -> StoreOccasionState) {
        // With no state yet, setters start from EMPTY; a later first init still overwrites
        // whatever they set.
        val state = _stateLd.value ?: StoreOccasionState.EMPTY
        _stateLd.value = stateUpdateFunction(state)
    }

    // ========================================================================================== //

    /**
     * Initialize the view model with the given [initialState].
     *
     * Only the first call of [init] has any effect.
     *
     * @param initialState is the initial state to use for the view model.
     * @param isEditOccasionMode is true if we are editing an occasion, false if we are adding a
     * new occasion to the cart.
     */
    fun init(initialState: StoreOccasionState, isEditOccasionMode: Boolean) {
        // A second call is ignored, so it cannot replace a state that has changed since the first
        // call.
        if (isInitialized) {
            return
        }
        isInitialized = true
        this.isEditOccasionMode = isEditOccasionMode
        _stateLd.value = initialState
    }

    /**
     * Invoked when a concrete store has been selected.
     *
     * @param storeIdentifier of the selected store.
     */
    fun onStoreSelectionEvent(storeIdentifier: StoreIdentifier) {
        // The state is updated before the event is posted, so event observers already see the new
        // identifier in stateLd.
        updateState { it.copy(storeIdentifier = storeIdentifier) }
        // A fresh ConsumableData each time means choosing the same store again still produces an
        // event.
        _storeSelectionEventLd.value = ConsumableData(Unit)
    }

    /**
     * Resets to a clean slate.
     */
    fun reset() {
        // Only the state is cleared; isInitialized and isEditOccasionMode stay as they were, so
        // later init calls still have no effect.
        this._stateLd.value = StoreOccasionState.EMPTY
    }

    /**
     * Sets the [deliveryDestination].
     */
    fun setDeliveryDestination(deliveryDestination: DeliveryDestination?) {
        updateState { it.copy(deliveryDestination = deliveryDestination) }
    }

    /**
     * Sets the [occasion].
     */
    fun setOccasion(occasion: Occasion?) {
        updateState { it.copy(occasion = occasion) }
    }

    /**
     * Sets the selected [timeSlot].
     */
    fun setSelectedTimeSlot(timeSlot: AvailableTimeSlot?) {
        updateState { it.copy(timeSlot = timeSlot) }
    }


    /**
     * Sets the store [results] e.g. due to a search.
     */
    fun setStoreSearchResults(results: List<StoreDetailsSearchModel>?) {
        updateState { it.copy(storeSearchResults = results) }
    }

    companion object {
        private val TAG = StoreOccasionViewModel::class.java.simpleName

    }
}
