/*
 * Declares persistence for device stats. Saving and each list read take a Crypto, while marking as
 * sent, deleting and counting work from string ids or plain counts without one.
 */
package com.salesforce.marketingcloud.storage;

import androidx.annotation.NonNull;

import com.salesforce.marketingcloud.analytics.stats.DeviceStat;
import com.salesforce.marketingcloud.util.Crypto;

import java.util.List;

public interface StatsStorage {

	void saveStat(@NonNull DeviceStat stat, @NonNull Crypto crypto) throws Exception;

	@NonNull
	List<DeviceStat> getUnsentStats(@NonNull Crypto crypto);

	@NonNull
	List<DeviceStat> getSentStats(@NonNull Crypto crypto);

	int getPendingStatsCount();

	/**
	 * Takes the ids of stats to mark as sent.
	 */
	void markStatsSent(@NonNull String[] ids);

	@NonNull
	List<DeviceStat> getStats(@NonNull Crypto crypto);

	void deleteStats(@NonNull String[] ids);

	int getStatsCount();
}
