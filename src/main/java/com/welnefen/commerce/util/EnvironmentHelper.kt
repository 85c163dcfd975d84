package com.welnefen.commerce.util

import app.model2.RewardsConversionIDModel

/**
 * The reward ids (cash, fuel discount, charity) configured for the environment the app talks to.
 * No environment of this build configures them, so they are blank and the rewards are matched by
 * their display names (see RewardsConverter.toRewards).
 */
object EnvironmentHelper {
    private val environmentIds = RewardsConversionIDModel(welnefenCashId = "", fuelDiscountId = "", charityId = "")

    fun getEnvironmentIds(): RewardsConversionIDModel = environmentIds
}
