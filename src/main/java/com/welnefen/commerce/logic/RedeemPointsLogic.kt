/*
 * Turns a points balance into redeemable bounds and into cash, fuel and education values, using
 * ratios that init copies once from the rewards metadata repository into mutable fields.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.ui.rewards.repository.RewardsMetaDataRepository
import java.math.BigDecimal

object RedeemPointsLogic {

    private var CASH_DIVISOR: Double = 1.0
    private var FUEL_DIVISOR: Double = .05
    private var EDUCATION_DIVISOR: Double = 1.0
    private var MINIMUM_POINTS: Int = 250

    const val POINTS_STEP = 50

    /**
     * Runs on first access to the object; if no successful data is loaded by then, the default
     * ratios stay for good.
     */
    init {
        RewardsMetaDataRepository.instance.result.value?.successfulData?.ratio?.let { ratio ->
            CASH_DIVISOR = ratio.storeCashConversionRatio
            FUEL_DIVISOR = ratio.fuelConversionRatio
            MINIMUM_POINTS = ratio.minimumPointsRequired
            EDUCATION_DIVISOR = ratio.charityConversionRatio
        }
    }

    fun getMaximumPoints(points: Int): Int {
        // Rounds down to a multiple of POINTS_STEP, so 377 gives 350; below MINIMUM_POINTS the
        // result is 0.
        return if (points < MINIMUM_POINTS) 0 else {
            ((points / RedeemPointsLogic.POINTS_STEP) * RedeemPointsLogic.POINTS_STEP)
        }
    }

    fun getMinimumPoints(points: Int): Int {
        return if (points < MINIMUM_POINTS) 0 else {
            MINIMUM_POINTS
        }
    }

    fun getPointsCashValue(points: Int): BigDecimal {
        return BigDecimal((points / (CASH_DIVISOR * MINIMUM_POINTS)))
    }

    fun getPointsEducationValue(points: Int): BigDecimal {
        return BigDecimal((points / (EDUCATION_DIVISOR * MINIMUM_POINTS)))
    }

    fun getPointsFuelValue(points: Int): BigDecimal {
        // With the defaults, 500 points give 500 * .05 / 250 = 0.1.
        return BigDecimal((points * FUEL_DIVISOR) / MINIMUM_POINTS)
    }

}
