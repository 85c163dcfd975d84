package com.salesforce.marketingcloud.cdp.exceptions;

import org.jetbrains.annotations.Nullable;

public final class QueueEventConversionException extends Exception {

	@Nullable
	private final String eventId;

	@Nullable
	private final String message;

	/**
	 * The message is not passed to super. getMessage is overridden to return this field.
	 */
	public QueueEventConversionException(@Nullable String eventId, @Nullable String message) {
		this.eventId = eventId;
		this.message = message;
	}

	/**
	 * The id of the event that failed to convert.
	 *
	 * @return the failed event id.
	 */
	@Nullable
	public final String getEventId() {
		return eventId;
	}

	/**
	 * Returns detail message about the exception.
	 *
	 * @return detail message
	 */
	@Override
	@Nullable
	public String getMessage() {
		// Returns the stored field, which may be null.
		return message;
	}
}
