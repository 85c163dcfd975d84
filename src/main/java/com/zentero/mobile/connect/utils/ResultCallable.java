package com.zentero.mobile.connect.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

/**
 * Base {@link Callable} with hooks for a result and an error.
 *
 * @param <T> The result type.
 */
public abstract class ResultCallable<T> implements Callable<T> {

  /**
   * Returns {@code null} by default.
   *
   * @return The result object.
   * @throws Exception The occurred error.
   */
  @Override
  public T call() throws Exception {
    // Subclasses that do not override call() yield a null result.
    return null;
  }

  /**
   * Handles the received result. Does nothing by default.
   *
   * @param result The received result.
   */
  public void onSuccess(@Nullable T result) {
  }

  /**
   * Handles an error by printing its stack trace.
   *
   * @param error The occurred error.
   */
  public void onError(@NonNull Exception error) {
    // The error is only printed and not rethrown, so failures pass silently unless a subclass
    // overrides this.
    error.printStackTrace();
  }
}
