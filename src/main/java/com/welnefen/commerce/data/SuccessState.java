package com.welnefen.commerce.data;

public final class SuccessState<T> extends LoadResult<T> {
   private final T data;

   /**
    * Stores data exactly as given, null included. The final field is never reassigned.
    */
   public SuccessState(T data) {
      super(null);
      this.data = data;
   }

   public final T getData() {
      return this.data;
   }
}
