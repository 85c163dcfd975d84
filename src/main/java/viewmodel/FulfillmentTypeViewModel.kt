package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.extensions.map
import store.finder.Occasion
import app.state3.StoreOccasionState

/**
 * State holder for the fulfillment type.
 */
class FulfillmentTypeViewModel(stateLd: LiveData<StoreOccasionState>) :
    ViewModel() {

    // Index of the chosen fulfillment type, or null when none is chosen
    private val _fulfillmentType: LiveData<Int?> = stateLd.map { state ->
        state.selectedOccasion?.let {
            // Carryout maps to 0 and Delivery to 1. A null occasion gives null.
            when (it) {
                Occasion.Carryout -> 0
                Occasion.Delivery -> 1
            }
        }
    }
    /**
     * Has no initial value until a selection is set.
     */
    private val _selectedType = MutableLiveData<Int>()
    fun getSelectedType() = _selectedType
    fun getFulfillmentType() = _fulfillmentType

}
