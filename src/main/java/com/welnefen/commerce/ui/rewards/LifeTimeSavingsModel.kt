/*
 * Holds the lifetime points and lifetime savings strings; either may be null.
 */
package com.welnefen.commerce.ui.rewards

data class LifeTimeSavingsModel(
    val lifeTimePoints: String?,
    val lifeTimeSavings:String?
)
