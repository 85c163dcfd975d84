/*
 * Holds the state of the car wash cart screen and runs the prepare-for-checkout step. Account and
 * cart results come straight from shared repository instances. A coroutine on the main dispatcher
 * runs the prepare step, flips preparingState around it, and publishes each outcome once through
 * checkoutState. checkoutResult is derived from cartResult and follows preparingState.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkout.CarWashOrderModel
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
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CarWashCartViewModel : ViewModel(), CoroutineScope {

    companion object {
        /**
         * Returns EmptyState while preparing is true, and SuccessState(Unit) when it is false or
         * null.
         */
        private fun toCheckoutResult(preparing: Boolean?): LoadResult<Unit> =
            if (preparing == true) EmptyState() else SuccessState(Unit)

        private fun buildPreparingState(
            viewModel: CarWashCartViewModel,
            model: CarWashOrderModel
        ): LiveData<LoadResult<Unit>> = viewModel.preparingState.map { toCheckoutResult(it) }
    }

    /**
     * Parent job for every coroutine launched here; cancelled in onCleared so a running prepare
     * stops updating LiveData.
     */
    private val job: Job by lazy { SupervisorJob() }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    val accountResult = PersonalInfoRepository.instance.result
    val cartResult = CarWashRepository2.instance.result
    val selectedIds = hashSetOf<String>()

    val loadErrors = CarWashRepository2.instance.loadErrors
    /**
     * Starts at false so checkoutResult maps to SuccessState before any prepare has run.
     */
    val preparingState = MutableLiveData<Boolean>().apply { value = false }
    val checkoutResult = cartResult.switchMapResult { buildPreparingState(this, it) }
    /**
     * Represents the state of a completed attempt at preparing for checkout.
     */
    val checkoutState = MutableLiveData<OneShot<LoadResult<PrepareCheckoutLogic.PrepareResult>>?>()

    fun startPrepareForCheckout() {
        launch {
            preparingState.value = true
            try {
                val result = PrepareCheckoutLogic.prepareForCheckout()
                checkoutState.value = OneShot(result)
            } catch (ex: Throwable) {
                // Any throwable that is not a LoadException is wrapped in a new LoadError with it
                // as cause, so a failure always reaches checkoutState as an ErrorResult.
                val error = (ex as? LoadException)?.error ?: LoadError(cause = ex)
                checkoutState.value = OneShot(ErrorResult(error))
            }
            // Runs after both success and a caught failure, so checkoutResult leaves EmptyState
            // once the attempt ends.
            preparingState.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * True only when the logged-in state holds a value whose valueOrNull is true; a missing value
     * gives false.
     */
    fun isAccountConfirmed() = AccountRepository.getInstance().loggedInState.value?.valueOrNull == true

}
