/*
 * Declares persistence for analytics events. Saving, updating and every method that returns events
 * take a Crypto, while counts, purging and deletion by id do not. Reads select events by sending
 * status, by region, or with an age limit given in hours.
 */
package com.salesforce.marketingcloud.storage;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.salesforce.marketingcloud.analytics.AnalyticsEvent;
import com.salesforce.marketingcloud.messages.Region;
import com.salesforce.marketingcloud.util.Crypto;

import java.util.List;

@SuppressLint("UnknownNullness")
public interface EventStorage {

	void saveEvent(AnalyticsEvent event, @NonNull Crypto crypto) throws Exception;

	@NonNull
	List<AnalyticsEvent> getUnsentEvents(@NonNull Crypto crypto);

	@NonNull
	List<AnalyticsEvent> getFailedEvents(@NonNull Crypto crypto);

	/**
	 * The ttlHours argument bounds the age of the returned events, as in getPendingEvents and
	 * purgeEvents.
	 */
	@NonNull
	List<AnalyticsEvent> getSentEvents(@NonNull Crypto crypto, int ttlHours);

	@NonNull
	List<AnalyticsEvent> getPendingEvents(@NonNull Crypto crypto, int ttlHours);

	int updateEvent(AnalyticsEvent event, @NonNull Crypto crypto) throws Exception;

	int getRetryCount();

	@NonNull
	List<AnalyticsEvent> getAllEvents(@NonNull Crypto crypto);

	int purgeEvents(int ttlHours);

	@NonNull
	List<AnalyticsEvent> getEventsByRegion(@NonNull Region region, @NonNull Crypto crypto);

	int getEventCount();

	int getMaxEventCount();

	boolean hasEventsOfType(int eventType);

	int getCountByStatus(int status);

	int getEventCountByType(int eventType);

	/**
	 * Removes events by their string ids and returns an int count.
	 */
	int deleteEventsByIds(String[] ids);
}
