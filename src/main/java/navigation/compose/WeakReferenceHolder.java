package navigation.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.ref.WeakReference;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * A container that holds its value through a {@link WeakReference}.
 *
 * @param <T>   The type of value.
 */
@StabilityInferred(parameters = 0)
public final class WeakReferenceHolder<T> {
    public static final int $stable = 8;
    @NotNull
    private final WeakReference<T> reference;

    /**
     * Creates a new weak reference holder.
     *
     * @param value The value to hold in a weak reference.
     */
    public WeakReferenceHolder(@NotNull T value) {
        // The holder keeps no strong reference, so it does not keep value alive. get() may return
        // null once no other reference remains.
        reference = new WeakReference<>(value);
    }

    /**
     * Clears the weak reference.
     */
    public final void clear() {
        // After this, get() always returns null, even while value is still reachable elsewhere.
        reference.clear();
    }

    /**
     * @return The weak reference's value, or null if it has been cleared.
     */
    @Nullable
    public final T get() {
        return reference.get();
    }
}
