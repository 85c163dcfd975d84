/*
 * Holds a minimum points requirement and four conversion ratios. equals, hashCode and toString
 * cover all five values, so instances compare by content. copy and copy$default build new
 * instances, leaving the receiver as it was. Each field also has a second getter ending in Value
 * that returns the same field.
 */
package app.model2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RatioModel {

    private final int minimumPointsRequired;
    private final double pointsRatio;
    private final double storeCashConversionRatio;
    private final double fuelConversionRatio;
    private final double charityConversionRatio;

    public RatioModel(
            int minimumPointsRequired,
            double pointsRatio,
            double storeCashConversionRatio,
            double fuelConversionRatio,
            double charityConversionRatio
    ) {
        this.minimumPointsRequired = minimumPointsRequired;
        this.pointsRatio = pointsRatio;
        this.storeCashConversionRatio = storeCashConversionRatio;
        this.fuelConversionRatio = fuelConversionRatio;
        this.charityConversionRatio = charityConversionRatio;
    }

    /**
     * Each mask bit keeps the receiver's value in place of the matching argument: 1 for the
     * minimum, 2 for pointsRatio, 4 for store cash, 8 for fuel, 16 for charity. For example, mask
     * 6 keeps the receiver's pointsRatio and storeCashConversionRatio and takes the other three
     * from the arguments. The last parameter is never read.
     */
    public static RatioModel copy$default(
            RatioModel receiver,
            int minimumPointsRequired,
            double pointsRatio,
            double storeCashConversionRatio,
            double fuelConversionRatio,
            double charityConversionRatio,
            int mask,
            Object unused
    ) {
        int r0 = (mask & 1) != 0 ? receiver.minimumPointsRequired : minimumPointsRequired;
        double r1 = (mask & 2) != 0 ? receiver.pointsRatio : pointsRatio;
        double r2 = (mask & 4) != 0 ? receiver.storeCashConversionRatio : storeCashConversionRatio;
        double r3 = (mask & 8) != 0 ? receiver.fuelConversionRatio : fuelConversionRatio;
        double r4 = (mask & 16) != 0 ? receiver.charityConversionRatio : charityConversionRatio;
        return receiver.copy(r0, r1, r2, r3, r4);
    }

    public final int getMinimumPointsRequired() {
        return minimumPointsRequired;
    }

    public final double getPointsRatio() {
        return pointsRatio;
    }

    public final double getStoreCashConversionRatio() {
        return storeCashConversionRatio;
    }

    public final double getFuelConversionRatio() {
        return fuelConversionRatio;
    }

    public final double getCharityConversionRatio() {
        return charityConversionRatio;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatioModel)) {
            return false;
        }
        RatioModel that = (RatioModel) other;
        // The int field is compared with != first; the doubles follow in declaration order, and
        // the first difference returns false.
        if (this.minimumPointsRequired != that.minimumPointsRequired) {
            return false;
        }
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, so equal objects always hash alike.
        if (Double.compare(this.pointsRatio, that.pointsRatio) != 0) {
            return false;
        }
        if (Double.compare(this.storeCashConversionRatio, that.storeCashConversionRatio) != 0) {
            return false;
        }
        if (Double.compare(this.fuelConversionRatio, that.fuelConversionRatio) != 0) {
            return false;
        }
        return Double.compare(this.charityConversionRatio, that.charityConversionRatio) == 0;
    }

    @NonNull
    public final RatioModel copy(
            int minimumPointsRequired,
            double pointsRatio,
            double storeCashConversionRatio,
            double fuelConversionRatio,
            double charityConversionRatio
    ) {
        return new RatioModel(
                minimumPointsRequired,
                pointsRatio,
                storeCashConversionRatio,
                fuelConversionRatio,
                charityConversionRatio
        );
    }

    /**
     * Returns the same field as getStoreCashConversionRatio, and so do the other Value getters for
     * their fields; either form gives an identical result.
     */
    public final double getStoreCashConversionRatioValue() {
        return storeCashConversionRatio;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, as hash*31 + next field's hash. A
        // minimum of 2 and all-zero ratios give 2*31^4 = 1847042. Large values wrap around in int
        // arithmetic without raising an error.
        int h = Integer.hashCode(minimumPointsRequired);
        int h1 = Double.hashCode(pointsRatio) + h * 31;
        int h2 = Double.hashCode(storeCashConversionRatio) + h1 * 31;
        int h3 = Double.hashCode(fuelConversionRatio) + h2 * 31;
        return Double.hashCode(charityConversionRatio) + h3 * 31;
    }

    public final double getCharityConversionRatioValue() {
        return charityConversionRatio;
    }

    public final double getFuelConversionRatioValue() {
        return fuelConversionRatio;
    }

    public final int getMinimumPointsRequiredValue() {
        return minimumPointsRequired;
    }

    public final double getPointsRatioValue() {
        return pointsRatio;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists the fields in constructor order, printing each double through its default Java
        // text form, so 1 prints as 1.0.
        return "RatioModel(minimumPointsRequired=" + minimumPointsRequired +
                ", pointsRatio=" + pointsRatio +
                ", storeCashConversionRatio=" + storeCashConversionRatio +
                ", fuelConversionRatio=" + fuelConversionRatio +
                ", charityConversionRatio=" + charityConversionRatio +
                ")";
    }
}
