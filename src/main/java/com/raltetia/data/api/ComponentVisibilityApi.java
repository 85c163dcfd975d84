package com.raltetia.data.api;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import event.EventAttribute;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

/**
 * Client for tracking component visibility on a screen
 */
public interface ComponentVisibilityApi {
	/**
	 * Reports the visibility of a component on screen.
	 *
	 * @param callerInstanceGuid the instance GUID of the caller
	 * @param parentGuid the instance GUID of the parent component
	 * @param shortInstanceGuid the short instance GUID of the component
	 */
	@Nullable
	Object reportComponentVisibility(
		boolean visible,
		@NotNull String callerInstanceGuid,
		@NotNull String parentGuid,
		@NotNull String shortInstanceGuid,
		@NotNull String disposable,
		@NotNull List<EventAttribute> staticEventProperties,
		@NotNull List<EventAttribute> dynamicProperties,
		@NotNull Continuation<? super Unit> $completion
	);

	final class ComponentVisibilityApiDefaults {
		/**
		 * Bits in mask mark omitted arguments: 16 sets disposable to "", 32 sets attributes to empty
		 * and 64 sets metadata to empty. Attributes and metadata are passed as
		 * staticEventProperties and dynamicProperties. Visible and the three GUIDs have no
		 * defaults. For example, mask = 0x70 defaults all three.
		 */
		public static Object reportComponentVisibility(
			ComponentVisibilityApi visibilityClient,
			boolean visible,
			String callerInstanceGuid,
			String parentGuid,
			String shortInstanceGuid,
			String disposable,
			List attributes,
			List metadata,
			Continuation continuation,
			int mask,
			Object ignored
		) {
			// A non-null last argument always throws.
			if (ignored != null) {
				throw new UnsupportedOperationException(
					"Super calls with default arguments not supported in this target, function: reportComponentVisibility"
				);
			}
			disposable = ((mask & 16) != 0 ? "" : disposable);
			attributes = ((mask & 32) != 0 ? CollectionsKt.emptyList() : attributes);
			metadata = ((mask & 64) != 0 ? CollectionsKt.emptyList() : metadata);
			return visibilityClient.reportComponentVisibility(
				visible,
				callerInstanceGuid,
				parentGuid,
				shortInstanceGuid,
				disposable,
				attributes,
				metadata,
				continuation
			);
		}
	}
}
