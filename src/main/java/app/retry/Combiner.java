package app.retry;

import androidx.annotation.q0_2;

/**
 * Returns the next input for Retries.retry; returning null stops further attempts.
 */
public interface Combiner<TInput, TResult> {
    @q0_2
    TInput combine(TInput input, TResult result);
}
