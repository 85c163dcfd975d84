package com.raltetia.core.di;

import ki.l_2;

/**
 * Supplies a T; Module.get returns one of these while components are being resolved.
 */
public interface Provider<T> {

	T get(@l_2 Component component);
}
