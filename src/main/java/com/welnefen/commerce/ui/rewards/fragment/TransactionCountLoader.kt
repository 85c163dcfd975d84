package com.welnefen.commerce.ui.rewards.fragment

import com.welnefen.commerce.data.await

/**
 * Asynchronously waits for the first available state from the PointsHistoryFragment ViewModel
 * and returns the total number of transactions found in the data (if present).
 */
class TransactionCountLoader(
    private val fragment: PointsHistoryFragment,
) {

    /**
     * Loads the transaction count from the ViewModel asynchronously.
     *
     * @return The number of transactions, or null if no data is available.
     */
    suspend fun load(): Int? {

        // Retrieve the ViewModel associated with the fragment.
        val viewModel = fragment.viewModelOf()

        // Await and extract the first result from the LiveData.
        // - If a value is present, return the number of its records.
        // - Otherwise, return null.
        val result = await(viewModel.pointsHistory())

        // Null means no value was loaded; an empty record list gives 0, not null.
        return result.valueOrNull?.records?.size
    }
}
