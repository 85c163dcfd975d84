/*
 * Exposes the selected occasion from a store state, emitting only when that occasion object
 * changes, plus a one-shot result that reset fires.
 */
package commerce.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state3.StoreOccasionState
import com.welnefen.commerce.data.LiveDataDistinct
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.extensions.map
import store.finder.Occasion

class StateViewModel(
    stateLd: LiveData<StoreOccasionState>
) : ViewModel() {
    private val result = MutableLiveData<OneShot<Unit>>()

    /**
     * Reference identity: an equal but newly built occasion still counts as a change.
     */
    private fun isSameState(oldState: StoreOccasionState, newState: StoreOccasionState): Boolean =
        oldState.selectedOccasion === newState.selectedOccasion

    private fun extractModel(state: StoreOccasionState) = state.selectedOccasion

    val distinctState: LiveData<Occasion?> =
        LiveDataDistinct.distinctUntilChanged(stateLd, ::isSameState).map(::extractModel)

    fun getResult(): LiveData<OneShot<Unit>> = result

    fun reset() {
        // A fresh OneShot on each call, so every reset emits anew.
        result.value = OneShot(Unit)
    }
}
