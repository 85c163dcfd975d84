/*
 * Holds cart screen state: it exposes repository-backed LiveData for the account, the cart and
 * prepare errors, and runs checkout preparation in its own coroutine scope.
 * startPrepareForCheckout raises loading, calls PrepareCheckoutLogic, publishes the result or
 * error once as a OneShot, then lowers loading. checkoutReady turns that loading flag into a
 * LoadResult tied to the cart. The scope's SupervisorJob is created on first use and cancelled in
 * onCleared, which stops a preparation still in flight.
 */
package com.welnefen.commerce.ui.order.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkout.OrderModel
import app.model3.PersonalInfoModel
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadException
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.extensions.map
import com.welnefen.commerce.logic.PrepareCheckoutLogic
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CartViewModel : ViewModel(), CoroutineScope {

    private val job: Job
        get() = jobLazy.value

    /**
     * Launched work runs on the main dispatcher, so LiveData is set directly through value. The
     * SupervisorJob keeps one failed child from cancelling the scope.
     */
    override val coroutineContext: CoroutineContext
        get() {
            return job + Dispatchers.Main
        }

    private val  jobLazy  = lazy { createScope() }
    private fun createScope() = SupervisorJob()

    val accountState: LiveData<LoadResult<PersonalInfoModel?>> = PersonalInfoRepository.instance.result

    val cart: LiveData<LoadResult<OrderModel>> = CartRepository.instance.result
    val selectedIds = HashSet<String>()
    val prepareResult: LiveData<OneShot<LoadError>> = CartRepository.instance.errorLiveData

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The function given to switchMapResult ignores the order and follows only the loading flag.
     */
    val checkoutReady: LiveData<LoadResult<Unit>> = cart.switchMapResult { mapLoadingLiveData(it) }

    /**
     * Carries this model's own preparation outcomes, separate from prepareResult, which mirrors
     * the repository's errors.
     */
    val prepareResultLiveData: MutableLiveData<OneShot<LoadResult<PrepareCheckoutLogic.PrepareResult>>> = MutableLiveData()

    private fun mapLoadingLiveData(order: OrderModel) = loading
        .map { it.toLoadingResult() }

    /**
     * true gives EmptyState while preparation runs; false or null gives SuccessState(Unit).
     */
    private fun Boolean?.toLoadingResult(): LoadResult<Unit> {
        if (this == true) return EmptyState()
        return SuccessState(Unit)
    }

    fun startPrepareForCheckout() {
        NewRelic.logVerbose("Native startPrepareForCheckout. isLoggedIn: ${isLoggedIn()}")
        launch {
            loading.value = true
            try {
                val result = PrepareCheckoutLogic.prepareForCheckout()
                prepareResultLiveData.value = OneShot(result)
            } catch (t: Throwable) {
                NewRelic.logError("Native startPrepareForCheckout failed. error: ${t.localizedMessage}")
                // A LoadException keeps its own LoadError; any other throwable is wrapped as the
                // cause of a new one.
                val error = (t as? LoadException)?.error ?: LoadError(cause = t)
                prepareResultLiveData.value = OneShot(ErrorResult(error))
            }
            // Runs after both the success path and the catch path, so loading returns to false
            // either way.
            loading.value = false
        }
    }

    /**
     * A signed-in account needs a phone number before an order is placed; guests give theirs in
     * the checkout form.
     */
    fun requiresContactInfo(): Boolean =
        isLoggedIn() && accountState.value?.valueOrNull?.phoneNumber.isNullOrEmpty()

    /**
     * A missing logged-in state counts as logged out.
     */
    fun isLoggedIn(): Boolean = AccountRepository.getInstance().loggedInState.value?.valueOrNull ?: false


    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
