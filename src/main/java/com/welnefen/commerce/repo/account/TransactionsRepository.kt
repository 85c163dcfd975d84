/*
 * Keeps one shared, paged list of past transactions for the current customer and loads each page
 * through an operation run by the stateful repository base. It watches the customer master number.
 * A new number clears the cached state, stores the number and starts loading from the first page,
 * while a null number only clears. Each successful load appends the fetched page to the growing
 * list and publishes the whole list with the server's total count.
 */
package com.welnefen.commerce.repo.account

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.json.profile.AllTransactionsJson
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.profile.PersonalInfoRepository
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import app.account.converter.TransactionsConverter
import app.model3.AllTransactionsModel
import app.model3.TransactionModel
import com.welnefen.commerce.util.FileUtils

/**
 * Transactions repository for caching the data list of all past transactions.
 * Data is being re-fetched, if the customer master number is changed
 */
class TransactionsRepository private constructor() : StatefulRepository<AllTransactionsModel>(NotStartedResult()) {

    /**
     * Last number taken from the observer. Loads stop while it is null, and onClear resets it so
     * that the next non-null number starts a fresh load.
     */
    private var customerMasterNumber: String? = null
    /**
     * Holds every page loaded so far, and its size picks the next page: with 20 items,
     * calculatePageNo gives 1 + 20/10 = 3.
     */
    private val transactionsItemList = arrayListOf<TransactionModel>()

    companion object {
        val instance =
            TransactionsRepository()
    }

    init {
        initialized = true

        // Results that did not succeed are ignored, and an unchanged number does nothing, so the
        // cached list stays as it is.
        PersonalInfoRepository.instance.customerMasterNumberLd.observeForever { result ->
            if (result !is SuccessfulResult) {
                return@observeForever
            }

            when {
                result.data == null -> clear()
                customerMasterNumber != result.data -> {
                    clear()

                    customerMasterNumber = result.data

                    refreshTransactions()
                }
            }
        }
    }

    // Pages hold 10 transactions; the next page follows the ones already loaded
    private fun calculatePageNo(list: List<Any>?) = if (list != null) (1 + (list.size / 10)) else 1

    /**
     * Requests the page after the items already held.
     */
    fun getTransactions() = TransactionsOperation().start()

    override fun onClear(): StatefulResult<AllTransactionsModel> {
        customerMasterNumber = null
        return super.onClear()
    }

    fun refreshTransactions(): LiveData<LoadResult<Unit>> {
        // Emptying the list first makes calculatePageNo return 1, so paging starts over.
        transactionsItemList.clear()
        return TransactionsOperation().start()
    }

    fun getMockFileName() = ""

    private inner class TransactionsOperation : Operation() {
        override suspend fun load(previousData: AllTransactionsModel?): StatefulResult<AllTransactionsModel> {
            customerMasterNumber ?: return NotStartedResult()

            val pageNo = calculatePageNo(transactionsItemList)

            // The mock path returns the parsed asset directly and leaves the accumulated list
            // unchanged.
            if (OrderLogic.isMocksEnabled()) {
                val mockData = TransactionsConverter.convertTransactions(
                    FileUtils.loadAndParseJsonAsset(getMockFileName(), AllTransactionsJson::class.java)
                )
                return SuccessfulResult(mockData)
            }

            val call = RewardsCallFactory.getAllTransactions(pageNo, 10)
            val result = RetrofitResponseHandler.executeSync(call)
            // An ErrorResult is raised with its own error, and any other result is raised with a
            // generic LoadError.
            return when (result) {
                is SuccessfulResult -> {
                    val model = TransactionsConverter.convertTransactions(
                        result.data
                    )
                    // Null page contents add nothing.
                    transactionsItemList.addAll(model.accountTransaction ?: emptyList())
                    SuccessfulResult(AllTransactionsModel(transactionsItemList, model.totalCount))
                }
                is ErrorResult -> throw OperationException(result.error)
                else -> throw OperationException(LoadError())
            }
        }
    }
}
