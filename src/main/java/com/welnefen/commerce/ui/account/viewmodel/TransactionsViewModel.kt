/*
 * Gives a transactions screen the shared transactions result and a status stream derived from it.
 * transactionsFlow is built by switchMapResult over the transactions result, mapping each model to
 * a view of isLoading. Its value therefore follows the flag: true gives EmptyState, while false or
 * null gives SuccessState(Unit).
 */
package com.welnefen.commerce.ui.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model3.AllTransactionsModel
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.switchMapResult
import androidx.lifecycle.map
import com.welnefen.commerce.ui.account.repository.TransactionsRepository

class TransactionsViewModel : ViewModel() {
    private val transactionsResult: LiveData<LoadResult<AllTransactionsModel>> =
        TransactionsRepository.getInstance().resultLiveData

    /**
     * Starts as false. The screen changes it through isLoading(), and each change re-emits
     * transactionsFlow.
     */
    private val isLoading = MutableLiveData<Boolean>().apply { value = false }

    private val transactionsFlow: LiveData<LoadResult<Unit>> =
        transactionsResult.switchMapResult { mapTransactions(it) }

    private fun mapTransactions(it: AllTransactionsModel) =
        isLoading.map { toFlowResult(it) }

    /**
     * The check uses == true, so a null flag counts as not loading and gives SuccessState.
     */
    private fun toFlowResult(loading: Boolean?): LoadResult<Unit> =
        if (loading == true) EmptyState() else SuccessState(Unit)

    fun getTransactionsFlow() = transactionsFlow

    fun isLoading() = isLoading
    fun getTransactionsResult() = transactionsResult
}
