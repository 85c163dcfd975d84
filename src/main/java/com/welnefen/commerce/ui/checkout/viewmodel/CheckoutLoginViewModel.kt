/*
 * Refreshes the cart and then prepares checkout in a coroutine on the main thread, publishing a
 * loading flag and the outcome as LiveData. Each call to startPrepareForCheckout sets loading to
 * true, refreshes the cart, then stores either the preparation result or an ErrorResult in
 * prepareResult. The coroutines share one job that onCleared cancels.
 */
package com.welnefen.commerce.ui.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadException
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.logic.PrepareCheckoutLogic
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CheckoutLoginViewModel : ViewModel(), CoroutineScope {
    val personalInfoRepository = PersonalInfoRepository.instance

    private val job by lazy { SupervisorJob() }
    /**
     * LiveData values are set directly with value, which must happen on the main thread, so
     * coroutines here use Dispatchers.Main.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    val loading = MutableLiveData(false)

    val loggedInState = AccountRepository.getInstance().loggedInState

    val prepareResult = MutableLiveData<OneShot<LoadResult<PrepareCheckoutLogic.PrepareResult>>>()

    fun startPrepareForCheckout() {
        launch {
            loading.value = true
            try {
                // The refresh finishes before preparation starts, and if the refresh throws,
                // preparation is skipped and the error is posted instead.
                CartRepository.getInstance().refresh()
                prepareResult.value =
                    OneShot(PrepareCheckoutLogic.prepareForCheckout())
            } catch (e: Throwable) {
                // A LoadException keeps its own error, and any other throwable is wrapped in a new
                // LoadError with the exception as its cause.
                prepareResult.value =
                    OneShot(
                        ErrorResult(
                            (e as? LoadException)?.error ?: LoadError(
                                cause = e
                            )
                        )
                    )
            }
            // This runs after both the success path and the error path, so loading returns to
            // false either way.
            loading.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops preparation still in flight once the ViewModel is cleared.
        job.cancel()
    }
}
