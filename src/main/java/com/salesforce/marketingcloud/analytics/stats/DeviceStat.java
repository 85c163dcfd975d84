/*
 * Holds one device statistic: an optional server id, a numeric code, a start date, a payload and a
 * finalized flag. Instances come only from the two create factories. Later, finalize writes the
 * whole seconds elapsed since the start date into the payload and marks the stat finalized.
 */
package com.salesforce.marketingcloud.analytics.stats;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.salesforce.marketingcloud.SdkLogger;

import java.util.Date;

import org.json.JSONException;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class DeviceStat {

    public static final int STAT_TYPE_100 = 100;
    public static final int STAT_TYPE_101 = 101;
    public static final int STAT_TYPE_102 = 102;
    public static final int STAT_TYPE_103 = 103;
    public static final int STAT_TYPE_104 = 104;
    public static final int STAT_TYPE_105 = 105;
    public static final int STAT_TYPE_106 = 106;
    public static final int STAT_TYPE_107 = 107;
    public static final int STAT_TYPE_110 = 110;
    public static final int STAT_TYPE_111 = 111;
    public static final int STAT_TYPE_112 = 112;

    private final Integer serverId;
    private final int code;
    private final Date date;
    /**
     * Package-visible so tests can reach it; getPayload returns this same reference.
     */
    @VisibleForTesting CardFormModel payload;
    private boolean finalized;

    private DeviceStat(Integer serverId, int code, Date date,
            CardFormModel payload, boolean finalized) {
        this.serverId = serverId;
        this.code = code;
        this.date = date;
        this.payload = payload;
        this.finalized = finalized;
    }

    /**
     * Builds a stat with no server id, so getServerId returns null.
     */
    @NonNull public static DeviceStat create(int code, @NonNull Date date,
            @NonNull CardFormModel payload, boolean finalized) {
        return new DeviceStat(null, code, date, payload, finalized);
    }

    /**
     * Builds a stat carrying a server id; the int is boxed into the nullable field.
     */
    @NonNull public static DeviceStat create(int serverId, int code, @NonNull Date date,
            @NonNull CardFormModel payload, boolean finalized) {
        return new DeviceStat(serverId, code, date, payload, finalized);
    }

    @Nullable public Integer getServerId() {
        return serverId;
    }

    public int getCode() {
        return code;
    }

    @NonNull public CardFormModel getPayload() {
        return payload;
    }

    public boolean isFinalized() {
        return finalized;
    }

    @NonNull public Date getDate() {
        return date;
    }

    @RestrictTo(RestrictTo.Scope.TESTS)
    public void setFinalized(boolean finalized) {
        this.finalized = finalized;
    }

    public void finalize(@NonNull Date now) {

        // Elapsed milliseconds from the start date to now, negative if now is earlier.
        long dur = now.getTime() - date.getTime();
        // Truncates to whole seconds, and the clamp below sets a minimum of 1: 2750 ms gives 2,
        // 999 ms gives 0 and then 1, and a negative span also becomes 1.
        int duration = (int) (dur / 1000.0);
        if (duration <= 0) {
            duration = 1;
        }

        try {
            // The flag is set only after setDuration succeeds, so a null payload or a
            // JSONException leaves the stat unfinalized.
            if (payload != null) {
                payload.setDuration(duration);
                finalized = true;
            }
        } catch (JSONException e) {
            SdkLogger.error(AnalyticsStatsTags.TAG, e, "Unable to finalize event [%d]", code);
        }
    }
}
