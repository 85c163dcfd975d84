package com.salesforce.marketingcloud.cdp.storage.db;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

/**
 * Event table that holds the schema information of the Event Table.
 */
public final class EventTable extends Table {
	@NotNull
	public static final EventTable INSTANCE = new EventTable();

	@NotNull
	private static final String tag = "~!EventTable";

	@NotNull
	private static final String name = "events";

	/**
	 * This order differs from the column order in createStatements, where category comes before
	 * enc_payload. Code that reads by position must not assume the two match.
	 */
	@NotNull
	private static final List<String> allColumns = CollectionsKt.listOf(new String[]{
			Columns.EVENT_ID,
			Columns.CREATED_DATE,
			Columns.PRIORITY,
			Columns.PAYLOAD,
			Columns.CATEGORY,
			Columns.REQUEST_ID,
			Columns.FAILED_ATTEMPTS
	});

	/**
	 * INSTANCE is set above. Static fields initialise in textual order, so moving this declaration
	 * before INSTANCE would make INSTANCE null here.
	 */
	@NotNull
	private static final String createStatements = "CREATE TABLE " + INSTANCE.getName() +
			"(" +
			Columns.EVENT_ID + " TEXT PRIMARY KEY, " +
			Columns.CREATED_DATE + " TEXT, " +
			Columns.PRIORITY + " INTEGER " + ", " +
			Columns.CATEGORY + " TEXT" + ", " +
			Columns.PAYLOAD + " TEXT " + ", " +
			Columns.REQUEST_ID + " TEXT NULL, " +
			Columns.FAILED_ATTEMPTS + " INTEGER DEFAULT 0" +
			");";

	private EventTable() {

	}

	@Override
	@NotNull
	public List<String> getAllColumns() {
		return allColumns;
	}

	@NotNull
	@Override
	public String getCreateStatements() {
		return createStatements;
	}

	@NotNull
	@Override
	public String getName() {
		return name;
	}

	@NotNull
	@Override
	public String getTag() {
		return tag;
	}

	/**
	 * These strings are the actual column names. Changing one changes the table schema.
	 */
	public static final class Columns {

		@NotNull
		public static final Columns INSTANCE = new Columns();

		/**
		 * The unique identifier of the event.
		 */
		@NotNull
		public static final String EVENT_ID = "event_id";

		/**
		 * The date the event was created on.
		 */
		@NotNull
		public static final String CREATED_DATE = "created_date";

		/**
		 * The category of the event.
		 */
		@NotNull
		public static final String CATEGORY = "category";

		/**
		 * The priority of the event.
		 */
		@NotNull
		public static final String PRIORITY = "priority";

		/**
		 * The payload of the event.
		 */
		@NotNull
		public static final String PAYLOAD = "enc_payload";

		/**
		 * The identifier of the request of the event.
		 */
		@NotNull
		public static final String REQUEST_ID = "request_id";

		/**
		 * The number of failed attempts for the event.
		 */
		@NotNull
		public static final String FAILED_ATTEMPTS = "failed_attempts";

		private Columns() {
		}
	}
}
