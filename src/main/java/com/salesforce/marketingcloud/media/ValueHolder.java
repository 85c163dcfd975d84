/*
 * Mutable single-value holder; the field can be reassigned after construction.
 */
package com.salesforce.marketingcloud.media;

import androidx.annotation.NonNull;

class ValueHolder<T> {

  T value;

  ValueHolder(@NonNull T value) {
    this.value = value;
  }
}
