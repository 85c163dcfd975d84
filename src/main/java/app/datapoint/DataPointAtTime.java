/*
 * Pairs a long time with a float value in a mutable holder whose equality and hash follow both
 * fields. copy builds a fresh instance from given values, and copy$default takes each field from
 * either its argument or a source instance by mask bits before handing off to copy. getTimestamp
 * and getValue read the same fields as getTime and getDataPoint.
 */
package app.datapoint;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A value together with the time it belongs to.
 */
@StabilityInferred(parameters = 0)
public final class DataPointAtTime {
    public static final int STABLE = 8;
    private long time;
    private float dataPoint;

    public DataPointAtTime(long time, float dataPoint) {
        this.time = time;
        this.dataPoint = dataPoint;
    }

    public final long getTime() {
        return this.time;
    }

    public final float getDataPoint() {
        return this.dataPoint;
    }

    @NonNull
    public final DataPointAtTime copy(long time, float dataPoint) {
        return new DataPointAtTime(time, dataPoint);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof DataPointAtTime) {
                if (this.time != ((DataPointAtTime)other).time) {
                    return false;
                }

                // Float.compare rather than == makes two NaN values equal and keeps 0.0f apart
                // from -0.0f, which agrees with Float.hashCode below, so equal objects share a
                // hash.
                return Float.compare(this.dataPoint, ((DataPointAtTime)other).dataPoint) == 0;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    // Bit 1 of the mask keeps the current time, bit 2 keeps the current data point.
    public static DataPointAtTime copy$default(DataPointAtTime source, long time, float dataPoint, int mask, Object marker) {
        // With mask 3 both fields come from source, giving an equal copy; with mask 0 the passed
        // time and dataPoint are used as given; marker is never read.
        if ((mask & 1) != 0) {
            time = source.time;
        }

        if ((mask & 2) != 0) {
            dataPoint = source.dataPoint;
        }

        return source.copy(time, dataPoint);
    }

    public final long getTimestamp() {
        return this.time;
    }

    public final float getValue() {
        return this.dataPoint;
    }

    /**
     * Both setters change fields that equals and hashCode read, so an instance mutated while held
     * in a hash-based set or map may no longer be found there.
     */
    public final void setDataPoint(float dataPoint) {
        this.dataPoint = dataPoint;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public int hashCode() {
        int result = Long.hashCode(this.time);
        return result * 31 + Float.hashCode(this.dataPoint);
    }

    @NonNull
    public String toString() {
        StringBuilder sBuilders = new StringBuilder();
        sBuilders.append("DataPointAtTime(time=");
        sBuilders.append(this.time);
        sBuilders.append(", dataPoint=");
        sBuilders.append(this.dataPoint);
        sBuilders.append(')');
        return sBuilders.toString();
    }
}
