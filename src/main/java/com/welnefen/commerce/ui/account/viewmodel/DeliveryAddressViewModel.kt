package com.welnefen.commerce.ui.account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.myprofile.DeliveryAddressRepository
import com.welnefen.commerce.ui.model.SuggestedPlaceResult

/**
 * Delivery addresses of the account. The list and the address being edited live in the
 * [DeliveryAddressRepository], so the list screen and the add/edit screen (another activity) share them.
 */
class DeliveryAddressViewModel : ViewModel() {
    val state: DeliveryAddressRepository = DeliveryAddressRepository.get()

    init {
        // The repository outlives the screens (and the member signed in): each screen asks the back end again.
        state.reload()
    }

    /** The place picked in the address search, read by the add/edit form. */
    val searchedAddress = MutableLiveData<SuggestedPlaceResult>()
}
