/*
 * Turns rewards JSON responses into display models for the points history list and the lifetime
 * savings view. toHistory builds a header from the caller's points total, then maps each
 * transaction through toTransaction; toLifetimeSavings copies two fields unchanged.
 */
package app.rewards.converter

import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.remote.json.rewards.response.LifetimeSavingsTrackerResponseJson
import com.welnefen.commerce.remote.json.rewards.response.PointsHistoryJson
import com.welnefen.commerce.remote.json.rewards.response.PointsTransactionJson
import com.welnefen.commerce.ui.rewards.LifeTimeSavingsModel
import com.welnefen.commerce.ui.rewards.adapter.PointsHistoryAdapter

object PointsHistoryConverter {
    private fun toTransaction(transaction: PointsTransactionJson): PointsHistoryAdapter.PointsRecord {
        // A null type or pointsEarned makes requireNotNull throw, which toHistory catches to skip
        // that record.
        val type = requireNotNull(transaction.type?.trim()) { "Points transaction is missing type" }

        val points = requireNotNull(transaction.pointsEarned) { "Points is missing" }
        val primary = appResources.getString(R.string.points_count, points)

        // The plural form depends on this record's points, so 1 and 5 may get different labels.
        val qtyPoints = appResources.getQuantityString(R.plurals.transaction_points, points)

        val offer = transaction.offerDescription?.trim()
        val date = transaction.date?.trim()

        return PointsHistoryAdapter.PointsRecord(
            pointsFormatted = primary,
            pointsLabel = qtyPoints,
            title = type,
            subtitle = offer,
            caption = date
        )
    }

    fun toHistory(json: PointsHistoryJson, points: Int): PointsHistoryAdapter.DisplayModel {
        val title = appResources.getString(R.string.points_count, points)
        // The header uses the supplied points, not a sum of the transactions.
        val qtyPoints = appResources.getQuantityString(R.plurals.history_points, points)
        // A null list yields no records, and any transaction that throws is dropped without error.
        val records = json.pointsTransaction
            ?.mapNotNull { transaction ->
                runCatching { toTransaction(transaction) }.getOrNull()
            }
            ?: emptyList()

        return PointsHistoryAdapter.DisplayModel(title, qtyPoints, records)
    }

    fun toLifetimeSavings(
        json: LifetimeSavingsTrackerResponseJson
    ): LifeTimeSavingsModel {
        return LifeTimeSavingsModel(
            lifeTimePoints = json.lifetimePoints,
            lifeTimeSavings = json.lifetimeSavings
        )
    }
}
