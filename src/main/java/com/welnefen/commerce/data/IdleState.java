package com.welnefen.commerce.data;

/**
 * Final, unlike EmptyState, so it cannot be subclassed.
 */
public final class IdleState<T> extends LoadResult<T> {
   public IdleState() {
      // Sealed-class constructor marker.
      super(null);
   }
}
