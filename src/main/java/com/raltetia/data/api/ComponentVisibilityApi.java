package com.raltetia.data.api;

import java.util.List;

import ki.l_2;
import ki.m_2;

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
	@m_2
	Object reportComponentVisibility(
		boolean visible,
		@l_2 String callerInstanceGuid,
		@l_2 String parentGuid,
		@l_2 String shortInstanceGuid,
		@l_2 String disposable,
		@l_2 List<EventAttribute> staticEventProperties,
		@l_2 List<EventAttribute> dynamicProperties,
		@l_2 Continuation<? super Unit> $completion
	);

	final class ComponentVisibilityApiDefaults {
		/**
		 * Bits in i mark omitted arguments: 16 sets disposable to "", 32 sets attributes to empty
		 * and 64 sets metadata to empty. Attributes and metadata are passed as
		 * staticEventProperties and dynamicProperties. Visible and the three GUIDs have no
		 * defaults. For example, i = 0x70 defaults all three.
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
			int i,
			Object ignored
		) {
			// A non-null last argument always throws.
			if (ignored != null) {
				throw new UnsupportedOperationException(
					"Super calls with default arguments not supported in this target, function: reportComponentVisibility"
				);
			}
			disposable = ((i & 16) != 0 ? "" : disposable);
			attributes = ((i & 32) != 0 ? CollectionsKt.emptyList() : attributes);
			metadata = ((i & 64) != 0 ? CollectionsKt.emptyList() : metadata);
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
