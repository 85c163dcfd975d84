/*
 * Immutable pair of a value of any type and an int code, both fixed at construction and only read
 * afterwards.
 */
package com.welnefen.commerce.data;

public final class ValueWithCode<T> {
   private final T value;
   private final int code;

   public ValueWithCode(T value, int code) {
      this.value = value;
      this.code = code;
   }

   public final T getValue() {
      return this.value;
   }

   public final int getCode() {
      return this.code;
   }
}
