/*
 * Saves one DeviceStat through StatsStorage as a NamedTask labelled "add_device_stat". The
 * constructor captures the storage, the crypto helper and the stat, and execute passes the stat
 * and crypto to saveStat. Any exception from saving is logged with the stat's code rather than
 * thrown, so the caller is never told the save failed.
 */
package com.salesforce.marketingcloud.analytics.stats;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.SdkLogger;
import com.salesforce.marketingcloud.analytics.AnalyticsManager;
import com.salesforce.marketingcloud.internal.NamedTask;
import com.salesforce.marketingcloud.storage.StatsStorage;
import com.salesforce.marketingcloud.util.Crypto;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AddDeviceStatTask extends NamedTask {

	private final StatsStorage statsStorage;
	private final Crypto crypto;
	private final DeviceStat deviceStat;

	public AddDeviceStatTask(@NonNull StatsStorage statsStorage, @NonNull Crypto crypto,
			@NonNull DeviceStat deviceStat) {
		super("add_device_stat");
		this.statsStorage = statsStorage;
		this.crypto = crypto;
		this.deviceStat = deviceStat;
	}

	@Override protected void execute() {
		try {
			statsStorage.saveStat(deviceStat, crypto);
		} catch (Exception e) {
			SdkLogger.error(AnalyticsManager.TAG,
					e,
					"Unable to record device stat [%d].",
					deviceStat.getCode());
		}
	}
}
