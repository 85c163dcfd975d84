/*
 * Models a points selector that moves in fixed 50-point steps between a lower and an upper bound.
 * Both bounds come from RedeemPriceCalculator at construction. currentStep is the only mutable
 * state; stepForward, stepBack and setCurrentStep keep it within 0..stepSize, and the point
 * getters derive their values from it.
 */
package app.model2;

import com.welnefen.commerce.logic.RedeemPriceCalculator;

public final class PointsProgress {

    private final int totalPoints;
    private final int minPoints;
    private final int maxPoints;
    private final int stepCount;
    private final int stepSize;
    private int currentStep;

    public PointsProgress(int totalPoints) {
        this.totalPoints = totalPoints;

        RedeemPriceCalculator calculator = RedeemPriceCalculator.INSTANCE;
        this.minPoints = calculator.thresholdIfQualified(totalPoints);
        this.maxPoints = calculator.roundDownToIncrement(totalPoints);

        this.stepCount = 50;
        // Integer division: with minPoints 500 and maxPoints 1520, stepSize is 1020/50 = 20. Any
        // gap under 50 gives 0, and then isStepable is false.
        this.stepSize = (maxPoints - minPoints) / stepCount;
        // Starts at the top step, so in the example above the current points start at 20*50+500 =
        // 1500, not 1520.
        this.currentStep = stepSize;
    }

    public final void stepBack() {
        if (currentStep > 0) {
            currentStep--;
        }
    }

    public final int getTotalPoints() {
        return totalPoints;
    }

    public final int getCurrentStep() {
        return currentStep;
    }

    public final int getMaxPoints() {
        return maxPoints;
    }

    public final int getStepSize() {
        return stepSize;
    }

    public final int getMinPoints() {
        return minPoints;
    }

    public final boolean hasPrevious() {
        return currentStep > 0;
    }

    public final boolean hasNext() {
        return currentStep < stepSize;
    }

    public final int getCurrentPoints() {
        // Each step is worth stepCount points. With currentStep 19 and minPoints 500, this gives
        // 19*50+500 = 1450.
        return (currentStep * stepCount) + minPoints;
    }

    public final int getPointsRemaining() {
        return totalPoints - getCurrentPoints();
    }

    public final boolean isStepable() {
        return stepSize > 0;
    }

    public final int getStepCount() {
        return stepCount;
    }

    public final void stepForward() {
        if (currentStep < stepSize) {
            currentStep++;
        }
    }

    public final void setCurrentStep(int step) {
        // Out-of-range values are ignored silently and the current step is left as it was.
        if (step >= 0 && step <= stepSize) {
            currentStep = step;
        }
    }
}
