/*
 * Builds the next input from the last input and its result; a null return tells Retries to stop.
 */
package app.retry;

import androidx.annotation.Nullable;

public interface Combiner<TInput, TResult> {
    @Nullable
    TInput combine(TInput input, TResult result);
}
