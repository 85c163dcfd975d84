package com.welnefen.commerce.data;

/**
 * Not final, unlike SuccessState and IdleState, so it can be subclassed.
 */
public class EmptyState<T> extends LoadResult<T> {
   public EmptyState() {
      // Sealed-class constructor marker.
      super(null);
   }
}
