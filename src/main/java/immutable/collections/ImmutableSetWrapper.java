package immutable.collections;

import androidx.compose.runtime.external.kotlinx.collections.immutable.e_2;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Set;
import org.jetbrains.annotations.NotNull;

/**
 * An immutable set wrapper.
 *
 * @param <E> the set element type.
 */
@StabilityInferred(parameters = 2)
public final class ImmutableSetWrapper<E> extends ImmutableCollectionView<E> implements e_2<E> {
    public static final int $stable = 0;

    /**
     * Creates a new instance of the wrapper.
     *
     * @param set the set to wrap.
     */
    public ImmutableSetWrapper(@NotNull Set<? extends E> set) {
        // All behaviour comes from ImmutableCollectionView; this subclass only restricts the
        // source to a Set.
        super(set);
    }

}
