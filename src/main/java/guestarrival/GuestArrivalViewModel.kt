package guestarrival

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.vehicle.model.ColorSelectedModel
import app.vehicle.model.VehicleSelectedModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.repo.account.GuestArrivalRepository
import payment.NotifyStoreResult

/**
 * The curbside "I'm here" choices (car colour and type) and the result of notifying the store.
 */
class GuestArrivalViewModel : ViewModel() {
    val colorSelected = MutableLiveData<ColorSelectedModel>()
    val vehicleSelected = MutableLiveData<VehicleSelectedModel>()

    /**
     * The repository singleton's result, so a result still held there is delivered again.
     */
    val arrivalResult: LiveData<LoadResult<NotifyStoreResult?>> = GuestArrivalRepository.instance.result
}
