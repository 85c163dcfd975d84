/*
 * Calls a function repeatedly, passing each call an input that the combiner derives from the
 * previous input and result, until the combiner returns null or the attempts run out; maxAttempts
 * 3 allows at most three calls.
 */
package app.retry;

public final class Retries {
    private Retries() {
    }

    public static <TInput, TResult, TException extends Throwable> TResult retry(
        int maxAttempts,
        TInput initialValue,
        ThrowingFunction<TInput, TResult, TException> function,
        Combiner<TInput, TResult> combiner
    )
        throws TException {
        int attemptsRemaining = maxAttempts;

        // A zero or negative count still makes exactly one call, and the combiner is never
        // consulted.
        if (attemptsRemaining < 1) {
            return function.apply(initialValue);
        }

        TInput previousValue = initialValue;
        TResult result;

        do {
            // An exception from the function propagates at once; a failed call is not retried.
            result = function.apply(previousValue);

            TInput combinedValue = combiner.combine(previousValue, result);

            if (combinedValue == null) {
                break;
            }

            previousValue = combinedValue;
        } while (--attemptsRemaining >= 1);

        // Result of the last call made, even when the combiner stopped the loop early.
        return result;
    }
}
