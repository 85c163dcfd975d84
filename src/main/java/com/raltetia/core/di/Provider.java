/*
 * Single-method interface that produces a T from the Component passed to it.
 */
package com.raltetia.core.di;

import org.jetbrains.annotations.NotNull;

public interface Provider<T> {

	T get(@NotNull Component component);
}
