/*
 * Read-only Map over a backing map that also implements the d_2 map interface. Every query, such
 * as get, containsKey, containsValue, size, isEmpty, equals, hashCode and toString, delegates to
 * the wrapped map. Every mutating Map method throws UnsupportedOperationException. The key, value
 * and entry views are built once in the constructor, so keySet/e, values/j and entrySet/getEntries
 * return the same objects on every call. The backing map is kept by reference, so changes made
 * through another reference to it show up in get and size.
 */
package immutable.collections;

import androidx.compose.runtime.external.kotlinx.collections.immutable.b_2;
import androidx.compose.runtime.external.kotlinx.collections.immutable.d_2;
import androidx.compose.runtime.external.kotlinx.collections.immutable.e_2;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * An immutable map wrapper.
 *
 * @param <K> the key type.
 * @param <V> the value type.
 */
@StabilityInferred(parameters = 0)
public final class ImmutableMapWrapper<K, V> implements d_2<K, V>, Map<K, V>, ag.a_2 {
    public static final int $stable = 8;
    @NotNull
    private final Map<K, V> map;
    @NotNull
    private final e_2<K> keysView;
    @NotNull
    private final b_2<V> valuesView;
    @NotNull
    private final e_2<Map.Entry<K, V>> entriesView;

    /**
     * Creates a new instance of the wrapper.
     *
     * @param map The map to wrap.
     */
    public ImmutableMapWrapper(@NotNull Map<K, ? extends V> map) {
        // Unchecked cast from Map<K, ? extends V>. The map is not copied, so this wrapper reflects
        // later changes made through the caller's reference.
        this.map = (Map<K, V>) map;
        // All three views are created here over the same map's keySet, values and entrySet; the
        // accessors below only return these fields.
        this.keysView = new ImmutableSetWrapper<>(map.keySet());
        this.valuesView = new ImmutableCollectionView<>(map.values());
        this.entriesView = new ImmutableSetWrapper<>(map.entrySet());
    }

    /**
     * Both values() and the d_2 accessor j lead here, so they return the one shared value view.
     */
    @Override
    public @NotNull b_2<V> j() {
        return valuesView;
    }

    /**
     * Routes through getEntries, so Map.entrySet and the d_2 entries accessor return the same view
     * object.
     */
    @Override
    public final e_2<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    /**
     * Backs size(). Nothing is cached, so any change in the wrapped map's size shows up here.
     */
    public int count() {
        return map.size();
    }

    @Override
    public final e_2<K> keySet() {
        return e();
    }

    /**
     * This and every other mutator below throws the same exception, so no Map method on this
     * wrapper can change the backing map.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public V compute(K key, BiFunction<? super K, ? super V, ? extends V> function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public V computeIfAbsent(K key, Function<? super K, ? extends V> function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public V computeIfPresent(K key, BiFunction<? super K, ? super V, ? extends V> function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public final b_2<V> values() {
        return j();
    }

    /**
     * Uses the wrapped map's equality, so a wrapper and a plain map with the same entries compare
     * equal. hashCode below also delegates, which keeps the two consistent.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        return map.equals(other);
    }

    @Override
    public @NotNull e_2<K> e() {
        return keysView;
    }

    /**
     * Returns null both for a missing key and for a key mapped to null; use containsKey to tell
     * the two apart.
     */
    @Override
    public @Nullable V get(Object key) {
        return map.get(key);
    }

    @Override
    public @NotNull e_2<Map.Entry<K, V>> getEntries() {
        return entriesView;
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public V merge(K key, V value, BiFunction<? super V, ? super V, ? extends V> function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public V put(K key, V value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> other) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public V putIfAbsent(K key, V value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public V remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public V replace(K key, V value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(BiFunction<? super K, ? super V, ? extends V> function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Routed through count, so size and count always agree.
     */
    @Override
    public final int size() {
        return count();
    }

    @Override
    @NotNull
    public String toString() {
        return map.toString();
    }
}
