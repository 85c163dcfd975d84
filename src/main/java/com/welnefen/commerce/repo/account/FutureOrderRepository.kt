/*
 * Keeps one cached future-order summary for the signed-in customer and loads it through the
 * inherited Operation mechanism. The init block watches the customer master number forever: it
 * clears the cached state when the number becomes null, and clears and reloads it when a different
 * number arrives. It then reads the environment that the converter needs. Each
 * FutureOrderOperation checks login, returns mock data from an asset when mocks are enabled, and
 * otherwise runs the future-order call synchronously and converts the JSON, turning failures into
 * OperationException.
 */
package com.welnefen.commerce.repo.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.remote.json.checkout.response.FutureOrderResultJson
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.profile.PersonalInfoRepository
import com.welnefen.commerce.service.RetrofitResponseHandler
import remote.Environment
import remote.EnvironmentProvider
import payment.FutureOrderSummaryResult
import com.welnefen.commerce.ui.converter.FutureOrderConverter
import com.welnefen.commerce.util.FileUtils

class FutureOrderRepository private constructor() :
    StatefulRepository<FutureOrderSummaryResult>(NotStartedResult()) {
    private val environment: Environment

    // fields
    private var customerMasterNumber: String? = null

    init {
        initialized = true
        // Reload the future order whenever the signed-in customer changes
        PersonalInfoRepository.instance
            .customerMasterNumberLd
            .observeForever(object : Observer<StatefulResult<String?>> {
                override fun onChanged(result: StatefulResult<String?>) {
                    // Loading and error states are ignored, so a temporary reload of the customer
                    // number does not wipe the cached order.
                    if (result !is SuccessfulResult<String?>) {
                        return
                    }
                    val data = result.data
                    if (data == null) {
                        clear()
                        customerMasterNumber = null
                    } else if (customerMasterNumber != data) {
                        clear()
                        customerMasterNumber = data
                        refreshFutureOrder()
                    }
                }
            })
        // Throws unless the environment already holds successful data. Because the instance is
        // created in the companion object, that check runs when the class is first accessed.
        environment =
            EnvironmentRepository.environmentLd.value?.successfulData ?: throw Exception("missing environment")
    }

    private val userId: String
        get() {
            // Falls back to an empty string when the social provider state has no successful data.
            return AccountRepository.getInstance().socialProviderState.value?.successfulData ?: ""
        }

    /**
     * Each call starts a new operation and returns the LiveData from start(); refreshFutureOrder
     * starts one the same way but drops that LiveData.
     */
    fun getFutureOrder(): LiveData<LoadResult<Unit>> =
        FutureOrderOperation().start()

    fun refreshFutureOrder() {
        FutureOrderOperation().start()
    }

    inner class FutureOrderOperation : Operation() {
        override suspend fun load(previousData: FutureOrderSummaryResult?): StatefulResult<FutureOrderSummaryResult> {

            // A logged-out user gets NotStartedResult rather than an error, so observers see the
            // idle state instead of a failure.
            if (AccountRepository.getInstance().loggedInState.value?.successfulData != true) {
                // Cannot get future order if the user is not logged in.
                return NotStartedResult()
            }
            if (userId == null) {
                return NotStartedResult()
            }

            // mocks
            if (OrderLogic.isMocksEnabled()) {
                // Mock mode skips the network but still runs the same converter with the same
                // environment.
                return SuccessfulResult(
                    FutureOrderConverter.convertFutureOrderResult(
                        FileUtils.loadAndParseJsonAsset(
                            "mockJson/account/reorder_future_order.json",
                            FutureOrderResultJson::class.java
                        ), environment
                    )
                )
            }
            // api
            userId ?: throw OperationException("Missing userId")
            val response = AccountCallFactory.getFutureOrderOrReorder()
            // Any result that is neither success nor error is reported as a generic LoadError.
            return when (val result =
                RetrofitResponseHandler.executeSync(response)) {
                is SuccessfulResult -> SuccessfulResult(
                    FutureOrderConverter
                        .convertFutureOrderResult(result.data as FutureOrderResultJson, environment)
                )

                is ErrorResult -> {
                    throw OperationException(result.error)
                }

                else -> {
                    throw OperationException(LoadError())
                }
            }
        }
    }

    companion object {
        // singleton
        private val instance = FutureOrderRepository()

        fun getInstance(): FutureOrderRepository {
            return instance
        }
    }
}
