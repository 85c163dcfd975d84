/*
 * Models a stepped slider over redeemable points, with the range taken from RedeemPointsLogic for
 * the available balance, cut into 50-point steps and starting at the top step.
 */
package com.welnefen.commerce.ui.rewards

import com.welnefen.commerce.logic.RedeemPointsLogic

/**
 * Manages the state of the slider used in selecting how much of a user's points to redeem.
 */
class RedeemPointsDelegate(val available: Int) {

    val minimum = RedeemPointsLogic.getMinimumPoints(available)
    val maximum = RedeemPointsLogic.getMaximumPoints(available)
    val stepSize = 50
    /**
     * Integer division drops a partial step: minimum 100 and maximum 420 give 6 steps, so at most
     * 400 is redeemed.
     */
    val maximumStep = (maximum - minimum) / stepSize

    private var _currentStep = maximumStep
    var currentStep
        get() = _currentStep
        set(value) {
            // Values outside the range are ignored silently.
            if (value in 0..maximumStep)
                _currentStep = value
        }

    val minusEnabled get() = _currentStep > 0
    val plusEnabled get() = _currentStep < maximumStep
    val redeeming get() = _currentStep * stepSize + minimum
    val remaining get() = available - redeeming
    val sliderVisible get() = maximumStep > 0

    fun decrement() {
        if (_currentStep > 0) {
            _currentStep--
        }
    }

    fun increment() {
        if (_currentStep < maximumStep) {
            _currentStep++
        }
    }
}
