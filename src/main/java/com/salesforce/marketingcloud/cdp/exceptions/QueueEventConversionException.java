package com.salesforce.marketingcloud.cdp.exceptions;

import ki.m_2;

public final class QueueEventConversionException extends Exception {

	@m_2
	private final String eventId;

	@m_2
	private final String message;

	/**
	 * The message is not passed to super. getMessage is overridden to return this field.
	 */
	public QueueEventConversionException(@m_2 String eventId, @m_2 String message) {
		this.eventId = eventId;
		this.message = message;
	}

	/**
	 * The id of the event that failed to convert.
	 *
	 * @return the failed event id.
	 */
	@m_2
	public final String getEventId() {
		return eventId;
	}

	/**
	 * Returns detail message about the exception.
	 *
	 * @return detail message
	 */
	@Override
	@m_2
	public String getMessage() {
		// Returns the stored field, which may be null.
		return message;
	}
}
