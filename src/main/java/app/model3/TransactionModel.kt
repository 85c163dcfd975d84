/*
 * Carries one purchase record as an immutable value; only code, amount, products, store code and
 * carry-out type are non-null.
 */
package app.model3

import com.welnefen.commerce.ui.account.adapter.PurchaseType
import java.math.BigDecimal
import store.finder.Occasion

/**
 * Callers may omit isFavorite and carWashOccasion, which default to false and null.
 */
data class TransactionModel(
    val code: String,
    val guid: String?,
    val transactionType: PurchaseType?,
    val orderDate: String?,
    val amount: BigDecimal,
    val pointsEarned: Int?,
    val description: String?,
    val products: String,
    val storeNumber: Int?,
    val storeCode: String,
    val occasionType: Occasion?,
    val isFavorite: Boolean = false,
    val carryOutType: String,
    val carWashOccasion: String? = null
)
