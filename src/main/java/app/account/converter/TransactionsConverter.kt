/*
 * Maps the account's transaction-history JSON into TransactionModel lists and then picks which
 * transactions a screen shows. toTransactionsPage converts a whole page, and
 * filterAndSortTransactions later orders the models, putting at most one favorite first.
 */
package app.account.converter

import com.welnefen.commerce.remote.json.account.response.AllTransactionsJson
import com.welnefen.commerce.remote.json.account.response.PastProductJson
import com.welnefen.commerce.remote.json.account.response.TransactionJson
import com.welnefen.commerce.ui.account.adapter.PurchaseType
import com.welnefen.commerce.ui.common.converter.CommonConverter
import app.model3.AllTransactionsModel
import app.model3.TransactionModel
import java.math.BigDecimal

internal object TransactionsConverter {
    private val LOG_TAG: String = TransactionsConverter::class.java.simpleName

    /**
     * Defaults: a null code or storeCode becomes "", carryOutType becomes "IN_STORE" and amount
     * becomes zero. The raw occasionType is kept as carWashOccasion alongside its parsed form.
     */
    private fun toTransactionItems(transactions: List<TransactionJson>) =
        transactions.map { transaction ->
            TransactionModel(
                code = transaction.code.orEmpty(),
                guid = transaction.guid,
                occasionType = CommonConverter.parseServiceType(transaction.occasionType),
                storeCode = transaction.storeCode.orEmpty(),
                carryOutType = transaction.carryOutType ?: "IN_STORE",
                transactionType = transaction.orderType?.let { toOrderType(it) },
                orderDate = transaction.orderDate,
                amount = transaction.amount?.let { BigDecimal(it) } ?: BigDecimal.ZERO,
                pointsEarned = transaction.pointsEarned?.toInt(),
                description = transaction.description,
                products = transaction.products?.firstOrNull().joinProductNames(),
                storeNumber = transaction.storeNumber?.toInt(),
                carWashOccasion = transaction.occasionType
            )
        }

    /**
     * Any value other than these two exact, case-sensitive strings, "online" included, counts as a
     * fuel purchase.
     */
    private fun toOrderType(orderType: String) = when (orderType) {
        "OnlineOrder" -> PurchaseType.ONLINE_ORDER
        "InStore" -> PurchaseType.INSTORE_PURCHASE
        else -> PurchaseType.FUEL_PURCHASE
    }

    fun toTransactionsPage(
        transactionsJson: AllTransactionsJson
    ): AllTransactionsModel {
        val transaction = transactionsJson.accountTransaction?.let { toTransactionItems(it) }
        // A missing transaction list stays null, while a missing totalCount becomes 0.
        return AllTransactionsModel(transaction, transactionsJson.totalCount ?: 0)
    }

    /**
     * Only the first product group's names are joined: ["Coffee", "Donut"] gives "Coffee, Donut",
     * and no group gives "".
     */
    private fun PastProductJson?.joinProductNames() = this?.products?.joinToString(", ") ?: ""

    fun filterAndSortTransactions(
        unsortedTransactions: List<TransactionModel>,
        isDigitalStation: Boolean = false
    ): List<TransactionModel> {
        // On a digital station only online orders are kept.
        val filteredTransactions = if (!isDigitalStation) {
            unsortedTransactions.asSequence()
        } else {
            unsortedTransactions.asSequence().filter { it.transactionType == PurchaseType.ONLINE_ORDER }
        }

        val favoriteOrders = filteredTransactions.filter { it.isFavorite }
        val otherOrders = filteredTransactions.filterNot { it.isFavorite }
        // Order within each group is kept. Take favorites F1 and F2 and others O1, O2 and O3, all
        // online orders. On a digital station the result is F1, O1, O2; elsewhere it is F1, O1,
        // O2, O3. F2 is dropped in both cases.
        val limitedOtherOrders = if (isDigitalStation) otherOrders.take(2) else otherOrders

        // At most one favorite first, followed by the remaining orders
        return (favoriteOrders.take(1) + limitedOtherOrders).toList()
    }
}
