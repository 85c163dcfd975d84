/*
 * Loads a customer's transaction history as a process-wide singleton, in pages of ten that build
 * up in one shared list. It listens for the customer id: a new id clears the stored pages and
 * reloads, while a null id resets. Each TransactionsOperation run works out the next page from how
 * many transactions are stored, fetches it, appends the results and publishes the whole list with
 * the server's total count. When OrderHelper's feature flag is on, it instead returns a page
 * converted from a bundled JSON asset without touching the list.
 */
package com.welnefen.commerce.ui.account.repository

import app.account.converter.TransactionsConverter
import app.model3.AllTransactionsModel
import app.model3.TransactionModel
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.account.response.AllTransactionsJson
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.StatefulRepository.TechnicalLoadException
import com.welnefen.commerce.repo.rewards.RewardsCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.util.AssetJsonLoader

class TransactionsRepository private constructor() : StatefulRepository<AllTransactionsModel> (IdleState()){

  private var customerId: String? = null
  private val transactions = ArrayList<TransactionModel>()

  init {
    initialized = true
    // Only successful id values matter; getting the same id again does nothing, so pages are not
    // refetched.
    PersonalInfoRepository.instance.customerId.observeForever {
      if (it !is SuccessState) return@observeForever
      val newId = it.data
      if (newId == null) reset()
      else if (customerId != newId) {
        reset()
        customerId = newId
        reload()
      }
    }
  }

  private inner class TransactionsOperation : Operation() {

    override suspend fun load(value: AllTransactionsModel?): LoadResult<AllTransactionsModel> {
      // With no customer id yet, nothing is fetched and the result stays idle until the observer
      // supplies one.
      if (customerId.isNullOrBlank()) {
        return IdleState()
      }
      val pageCount: Int = calculatePageCount(transactions)

      // This branch reads local asset data and leaves the accumulated list unchanged.
      if (OrderHelper.isFeatureEnabled()) {
        val rawData = AssetJsonLoader.instance.loadJsonAsset<AllTransactionsJson>(
            getEndpoint(), AllTransactionsJson::class.java
        )
        val converted = TransactionsConverter.toTransactionsPage(rawData)
        return SuccessState(converted)
      }
      
      // The page size of 10 must match the divisor in calculatePageCount, or pages would be
      // skipped or repeated.
      val transactionsCall = RewardsCallFactory.getAllTransactions(pageCount,10)
      val data = RetrofitResponseHandler.executeSync(transactionsCall)
      if (data is SuccessState){
        val converted = TransactionsConverter.toTransactionsPage(data.data)
        // A page with no transaction list adds nothing, but the total count is still published.
        transactions.addAll(converted.accountTransaction?: emptyList())
        return SuccessState(AllTransactionsModel(transactions, converted.totalCount))
      } else if (data is ErrorResult) throw TechnicalLoadException(data.error)
      else throw TechnicalLoadException(LoadError())


    }
  }

  fun getEndpoint() = ""

  override fun createLoadingResult(): LoadResult<AllTransactionsModel> {
    // Clearing customerId makes the observer treat the next id as new, even if it is the same one,
    // which triggers a fresh reload.
    customerId = null
    return super.createLoadingResult()
  }

  /**
   * Unlike reload, this keeps the stored transactions, so each call requests the following page
   * and appends it.
   */
  fun observeTransactions() = TransactionsOperation().start()

  fun reload(){
    // Clearing first makes the load start at page 1 instead of appending to an earlier customer's
    // list.
    transactions.clear()
    TransactionsOperation().start()
  }

  // Next page number to request, with 10 transactions per page
  private fun calculatePageCount(list: List<Any>?): Int {
    // This uses integer division: 0 stored gives page 1, 20 gives 3, and 25 also gives 3.
    return if (list != null) {
      (list.size / 10) + 1
    } else {
      1
    }
  }

  companion object {
    private val instance = TransactionsRepository()

    fun getInstance() = instance

  }
}
