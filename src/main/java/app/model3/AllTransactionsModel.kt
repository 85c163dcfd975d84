/*
 * Holds a nullable transaction list plus a count that this class does not derive from it.
 */
package app.model3

data class AllTransactionsModel(
    val accountTransaction: List<TransactionModel>?,
    val totalCount: Int,
)
