package com.welnefen.commerce.data;

import androidx.lifecycle.x0_2;

public final class MutableState<T> extends x0_2<T> {
   public MutableState(T initialValue) {
      // The initial value is handed to s during construction.
      this.s(initialValue);
   }
}
