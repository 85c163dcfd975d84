/*
 * Acts as a function from a mock mode string to a JsonAssetLiveData that parses an
 * OrderHistoryJson asset whose file name the repository chooses.
 */
package com.welnefen.commerce.myprofile

import com.welnefen.commerce.data.JsonAssetLiveData
import com.welnefen.commerce.remote.json.account.response.OrderHistoryJson

internal class OrderHistoryMockFileLambda(private val repository: OrderHistoryRepository) : (String) -> JsonAssetLiveData<OrderHistoryJson> {
    override fun invoke(mockMode: String): JsonAssetLiveData<OrderHistoryJson> {
        return JsonAssetLiveData(repository.getMockFileName(mockMode), OrderHistoryJson::class.java)
    }
}
