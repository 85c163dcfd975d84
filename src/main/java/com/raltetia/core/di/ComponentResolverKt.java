package com.raltetia.core.di;

import java.util.Iterator;
import java.util.List;

public final class ComponentResolverKt {

	/**
	 * Returns null when no module in the list or in any ancestor component has a provider for this
	 * type and name.
	 */
	public static final Provider resolve(List $this$resolve, Class type, String name) {
		return ComponentResolverKt.resolveInList($this$resolve, type, name);
	}

	// Searches each component's own modules first, then its parent components.
	private static final <T> Provider<T> resolveInList(List<? extends Component> componentList, Class<T> type, String name) {
		Iterator<? extends Component> iterator$iv = componentList.iterator();
		do {
			if (iterator$iv.hasNext()) {
				Component component = (Component) iterator$iv.next();
				Provider foundProvider = null;
				Iterator iterator$iv2 = component.getModules$core_release().iterator();
				while (iterator$iv2.hasNext()) {
					Object element$iv2 = iterator$iv2.next();
					// Within one component, the first module in list order with a provider wins.
					Provider provider = ((Module) element$iv2).get(type, name);
					if (provider != null) {
						foundProvider = provider;
						break;
					}
				}
				if (foundProvider != null) {
					return foundProvider;
				}
				// Parents are searched before the next component in the list, so the search is
				// depth-first and list order sets priority.
				Provider result = ComponentResolverKt.resolveInList(
						component.getParentComponents$core_release(),
						type,
						name
				);
				if (result == null) continue;
				return result;
			}
			return null;
		} while (true);
	}
}
