/*
 * Declares time-on-site tracking. A plain call records an end time for a parent GUID and notes
 * whether an external browser was used. A suspending call records a start time with page, variant,
 * layout and view-token ids plus two attribute lists. The nested defaults class fills in omitted
 * start-time arguments from a bit mask before it delegates.
 */
package com.raltetia.data.api;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import event.EventAttribute;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public interface TimeOnSiteApi {
	void recordTimeOnSiteEndTime(@NotNull String parentGuid, boolean isExternalBrowser);
	@Nullable
	Object recordTimeOnSiteStartTime(
		@NotNull String pageId,
		@NotNull String variantId,
		@NotNull String layoutId,
		@NotNull String viewToken,
		@NotNull List<EventAttribute> attributes,
		@NotNull List<EventAttribute> metadata,
		boolean duration,
		@NotNull Continuation<? super Unit> $completion
	);

	final class TimeOnSiteApiDefaults {
		/**
		 * Bits in mask mark omitted arguments: 16 sets attributes to empty, 32 sets metadata to empty
		 * and 64 sets duration to false. The four ids have no defaults. For example, mask = 112
		 * defaults all three.
		 */
		public static Object recordTimeOnSiteStartTime(
			TimeOnSiteApi timeTrackingClient,
			String pageId,
			String variantId,
			String layoutId,
			String viewToken,
			List attributes,
			List metadata,
			boolean duration,
			Continuation continuation,
			int mask,
			Object ignored
		) {
			// Only a null trailing argument lets the defaults apply; any other value is rejected.
			if (ignored != null) {
				throw new UnsupportedOperationException(
					"Super calls with default arguments not supported in this target, function: recordTimeOnSiteStartTime"
				);
			}
			// Each bit is tested on its own and bits below 16 have no effect here. For example,
			// mask 0x50 empties attributes and sets duration to false, but keeps metadata as
			// given.
			attributes = ((mask & 16) != 0 ? CollectionsKt.emptyList() : attributes);
			metadata = ((mask & 32) != 0 ? CollectionsKt.emptyList() : metadata);
			duration = ((mask & 64) != 0 ? false : duration);
			return timeTrackingClient.recordTimeOnSiteStartTime(
				pageId,
				variantId,
				layoutId,
				viewToken,
				attributes,
				metadata,
				duration,
				continuation
			);
		}
	}
}
