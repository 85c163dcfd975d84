/*
 * Turns wallet point counts into rounded point amounts and BigDecimal money or discount values. A
 * static initializer reads the rewards metadata repository's current result when the class loads.
 * Only if a ratio model is present does it overwrite the four defaults. The values then stay fixed
 * and are shared by every method.
 */
package com.welnefen.commerce.logic;

import app.model2.RatioModel;
import app.model2.RewardsMetadataModel;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.ui.rewards.repository.RewardsMetaDataRepository;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class RedeemPriceCalculator {

    public final static int POINTS_INCREMENT = 50;

    // Defaults, replaced by the ratio config of the loaded rewards metadata if present
    private static double pointMultiplier = 1.0;
    private static double pointRate = .05;
    private static double pointFactor = 1.0;
    private static int pointThreshold = 250;

    static {
        // The repository may hold no result yet; each lookup below guards against null, so the
        // defaults survive.
        LoadResult<RewardsMetadataModel> result =
                RewardsMetaDataRepository
                        .Companion
                        .getInstance()
                        .getResult().getValue();

        RewardsMetadataModel metaData =
                result == null ? null : result.getValueOrNull();

        RatioModel ratioModel =
                metaData == null ? null : metaData.getRatio();

        if (ratioModel != null) {
            pointMultiplier = ratioModel.getStoreCashConversionRatioValue();
            pointRate = ratioModel.getFuelConversionRatioValue();
            pointThreshold = ratioModel.getMinimumPointsRequiredValue();
            pointFactor = ratioModel.getCharityConversionRatioValue();
        }

    }

    public static final @NotNull RedeemPriceCalculator INSTANCE = new RedeemPriceCalculator();

    private RedeemPriceCalculator() {
    }

    /**
     * Points below the threshold yield 0; otherwise the remainder modulo 50 is dropped, so with
     * threshold 250, 437 becomes 400.
     */
    public final int roundDownToIncrement(int points) {
        return points >= pointThreshold ? points - (points % POINTS_INCREMENT) : 0;
    }

    public final int thresholdIfQualified(int points) {
        return points >= pointThreshold ? pointThreshold : 0;
    }


    /**
     * @return a dollar value that is dependent on the value of one wallet point
     */
    public final @NotNull BigDecimal pointsToDollars(int points) {
        // With the defaults, 500 points give 500 / (1.0 * 250) = 2. If the product is zero, the
        // quotient is infinite or NaN, and BigDecimal(double) throws NumberFormatException.
        return new BigDecimal(points / (pointMultiplier* pointThreshold));
    }

    public final @NotNull BigDecimal pointsToCurrency(int points) {
        return new BigDecimal(points / (pointMultiplier* pointThreshold));
    }

    /**
     * @return the given points scaled by the point rate per point threshold
     */
    public final @NotNull BigDecimal pointsToDiscount(int points) {
        // With the defaults, 500 points give 500 * 0.05 / 250, the double nearest 0.1, and the
        // BigDecimal takes that double's exact binary expansion.
        return new BigDecimal(points * pointRate / pointThreshold);
    }
}
