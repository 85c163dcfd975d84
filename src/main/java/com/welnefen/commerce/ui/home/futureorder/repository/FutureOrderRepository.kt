/*
 * Holds the signed-in user's future order summary in a single process-wide repository. Calling
 * load() starts a FutureOrderOperation. The operation returns IdleState when the user is not
 * logged in or has no user id. Otherwise it converts either a bundled mock JSON asset, used when
 * OrderHelper.isFeatureEnabled() is true, or the response of a synchronous account call. Error
 * results and any other non-success state are raised as TechnicalLoadException. refresh() only
 * delegates to the inherited reset().
 */
package com.welnefen.commerce.ui.home.futureorder.repository

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.checkout.response.SubmitAndFutureOrderResultJson
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.StatefulRepository.TechnicalLoadException
import com.welnefen.commerce.repo.account.AccountCallFactory
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.util.AssetJsonLoader
import payment.FutureOrderSummaryResult
import remote.Environment
import remote.EnvironmentProvider
import futureorder.FutureOrderConverter

/**
 * The private constructor and the eagerly built INSTANCE allow only one repository, which starts
 * in IdleState.
 */
class FutureOrderRepository private constructor() : StatefulRepository<FutureOrderSummaryResult>(IdleState()) {

    companion object {
        val instance: FutureOrderRepository
            get() = INSTANCE

        private val INSTANCE = FutureOrderRepository()
    }

    init {
        initialized = true
    }

    /**
     * Read once during construction, so later changes to the current environment are not seen by
     * this instance.
     */
    private val environment: Environment = EnvironmentProvider.currentEnvironment()

    /**
     * A getter, so every access re-reads the account state. Two checks can therefore see different
     * values.
     */
    private val userId: String?
        get() = AccountRepository.getInstance().socialProviderState.value?.valueOrNull

    fun refresh() = reset()

    fun load() = FutureOrderOperation().start()

    private inner class FutureOrderOperation: Operation() {
        override suspend fun load(current: FutureOrderSummaryResult?): LoadResult<FutureOrderSummaryResult> {

            // ensure user is logged in
            val isLoggedIn = AccountRepository.getInstance().loggedInState.value?.valueOrNull ?: false
            // A missing or null logged-in state counts as logged out. Returning IdleState instead
            // of throwing leaves the repository idle, not in error.
            if (!isLoggedIn) return IdleState()

            // ensure we have userId
            if (userId == null) return IdleState()

            // When this flag is true, the data comes only from the packaged asset and no network
            // call is made. The user checks above still apply.
            if(OrderHelper.isFeatureEnabled()){
                val assetFileName = "mockJson/account/reorder_future_order.json"
                return SuccessState(
                    FutureOrderConverter.convert(
                        AssetJsonLoader.loadJsonAsset(
                            assetFileName,
                            SubmitAndFutureOrderResultJson::class.java
                        ),
                        environment
                    )
                )
            } else{
                // ensure we have userId
                if (userId == null) throw TechnicalLoadException("Missing userId")
                val call = AccountCallFactory.getFutureOrderOrReorder()
                // executeSync blocks until the call completes. A success is converted with the
                // stored environment. An ErrorResult is rethrown with its error, and any other
                // state is rethrown with a new LoadError.
                return when (val loadingState = RetrofitResponseHandler.executeSync(call)) {
                    is SuccessState -> SuccessState(
                        FutureOrderConverter.convert(
                            loadingState.data,
                            environment
                        )
                    )
                    is ErrorResult -> throw TechnicalLoadException(loadingState.error)
                    else -> throw TechnicalLoadException(LoadError())
                }
            }

        }
    }
}
