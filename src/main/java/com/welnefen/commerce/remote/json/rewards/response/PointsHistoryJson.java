/*
 * Wraps the list of points transactions that forms a points history. The list keeps the order it
 * was parsed or passed in, and it is null when absent.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class PointsHistoryJson {
    @Nullable
    private final List<PointsTransactionJson> pointsTransaction;

    public PointsHistoryJson(@Nullable List<PointsTransactionJson> pointsTransaction) {
        this.pointsTransaction = pointsTransaction;
    }

    @Nullable
    public final List<PointsTransactionJson> getPointsTransaction() {
        return this.pointsTransaction;
    }
}
