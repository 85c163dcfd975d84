/*
 * Wraps a Set as a PersistentCollectionBase that also implements ImmutableSet.
 */
package app.collections

import kotlinx.collections.immutable.ImmutableSet

class PersistentSetImpl<E>(
    impl: Set<E>
) : PersistentCollectionBase<E>(impl), ImmutableSet<E>
