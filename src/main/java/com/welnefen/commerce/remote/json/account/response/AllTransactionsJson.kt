/*
 * Holds a list of account transactions and a total count, either of which may be null.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllTransactionsJson(
    val accountTransaction: List<TransactionJson>?, val totalCount: Int?
)
