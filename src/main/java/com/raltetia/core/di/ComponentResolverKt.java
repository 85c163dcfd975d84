/*
 * Finds a Provider for a type and name by searching a list of components depth first. resolve
 * passes the list to resolveInList. That method asks each component's modules in order, then
 * searches the component's parents before it moves on to the next component in the list. The first
 * non-null provider is returned, and null comes back when nothing matches.
 */
package com.raltetia.core.di;

import java.util.Iterator;
import java.util.List;

public final class ComponentResolverKt {

	public static final Provider resolve(List components, Class type, String name) {
		return ComponentResolverKt.resolveInList(components, type, name);
	}

	// Searches each component's own modules first, then its parent components.
	private static final <T> Provider<T> resolveInList(List<? extends Component> componentList, Class<T> type, String name) {
		Iterator<? extends Component> componentIterator = componentList.iterator();
		// The do-while(true) with continue works like a for-each over the components. The loop
		// ends only by returning a provider, or by returning null once the iterator runs out.
		do {
			if (componentIterator.hasNext()) {
				Component component = componentIterator.next();
				Provider foundProvider = null;
				// Modules are asked in list order and the first non-null get wins, so an earlier
				// module shadows a later one that binds the same type and name.
				Iterator moduleIterator = component.getModules$core_release().iterator();
				while (moduleIterator.hasNext()) {
					Object module = moduleIterator.next();
					Provider provider = ((Module) module).get(type, name);
					if (provider != null) {
						foundProvider = provider;
						break;
					}
				}
				if (foundProvider != null) {
					return foundProvider;
				}
				// This recursion happens only when none of the component's own modules matched, so
				// its own bindings take precedence over inherited ones. A match in a parent
				// returns before any later component in the list is tried.
				Provider result = ComponentResolverKt.resolveInList(
						component.getParentComponents$core_release(),
						type,
						name
				);
				// Null means neither the parents nor their ancestors matched, so the search moves
				// on to the next component.
				if (result == null) continue;
				return result;
			}
			// Reached when the list is empty or has been searched without a match.
			return null;
		} while (true);
	}
}
