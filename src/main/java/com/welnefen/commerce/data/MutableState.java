package com.welnefen.commerce.data;

import androidx.lifecycle.MutableLiveData;

public final class MutableState<T> extends MutableLiveData<T> {
   public MutableState(T initialValue) {
      // The initial value is handed to setValue during construction.
      this.setValue(initialValue);
   }
}
