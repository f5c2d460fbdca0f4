/*
 * Each method takes the map as its first argument and builds the operation from that map's get,
 * put, remove, containsKey and entrySet. Atomicity and null handling therefore depend on those
 * calls. Since get returns null both for an absent key and for a key mapped to null, some methods
 * add a containsKey check where the two cases must differ.
 */
package j$.util;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * The desugared library's holder of java.util.Map's default methods, for a map that implements
 * them by calling here: each runs the default algorithm on the map's own get, put, remove and
 * entrySet, as java.util.Map specifies it.
 */
public final class Map$_CC {
    private Map$_CC() {
    }

    /**
     * Example: if the key is absent and remapping returns null, nothing is removed and null is
     * returned. If the key is mapped to null, containsKey is true and the entry is removed.
     */
    public static <K, V> V $default$compute(Map<K, V> map, K key, BiFunction<? super K, ? super V, ? extends V> remapping) {
        V old = map.get(key);
        V value = remapping.apply(key, old);
        if (value != null) {
            map.put(key, value);
        } else if (old != null || map.containsKey(key)) {
            map.remove(key);
        }
        return value;
    }

    /**
     * A key mapped to null counts as absent, so mapping runs for it too. A null result stores
     * nothing.
     */
    public static <K, V> V $default$computeIfAbsent(Map<K, V> map, K key, Function<? super K, ? extends V> mapping) {
        V old = map.get(key);
        if (old != null) {
            return old;
        }
        V value = mapping.apply(key);
        if (value != null) {
            map.put(key, value);
        }
        return value;
    }

    /**
     * Returns null without calling remapping when the key is absent or maps to null. A null result
     * from remapping removes the entry.
     */
    public static <K, V> V $default$computeIfPresent(Map<K, V> map, K key, BiFunction<? super K, ? super V, ? extends V> remapping) {
        V old = map.get(key);
        if (old == null) {
            return null;
        }
        V value = remapping.apply(key, old);
        if (value != null) {
            map.put(key, value);
        } else {
            map.remove(key);
        }
        return value;
    }

    /**
     * Visits the entries in entrySet's iteration order.
     */
    public static <K, V> void $default$forEach(Map<K, V> map, BiConsumer<? super K, ? super V> action) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            action.accept(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Example: with old 2, value 3 and a summing remapping, 5 is stored. With old null, 3 is
     * stored without calling remapping. A null result removes the key.
     */
    public static <K, V> V $default$merge(Map<K, V> map, K key, V value, BiFunction<? super V, ? super V, ? extends V> remapping) {
        V old = map.get(key);
        V merged = old == null ? value : remapping.apply(old, value);
        if (merged == null) {
            map.remove(key);
        } else {
            map.put(key, merged);
        }
        return merged;
    }

    /**
     * A key mapped to null gets the new value, and put's previous value is returned, which is null
     * in that case.
     */
    public static <K, V> V $default$putIfAbsent(Map<K, V> map, K key, V value) {
        V old = map.get(key);
        return old == null ? map.put(key, value) : old;
    }

    /**
     * Removes the entry only if the current value equals value. For a null value, the key must
     * also be present; an absent key gives false.
     */
    public static <K, V> boolean $default$remove(Map<K, V> map, Object key, Object value) {
        Object current = map.get(key);
        if (!java.util.Objects.equals(current, value) || (current == null && !map.containsKey(key))) {
            return false;
        }
        map.remove(key);
        return true;
    }

    /**
     * Replaces only when the current value equals oldValue. For null, the key must also be
     * present.
     */
    public static <K, V> boolean $default$replace(Map<K, V> map, K key, V oldValue, V newValue) {
        Object current = map.get(key);
        if (!java.util.Objects.equals(current, oldValue) || (current == null && !map.containsKey(key))) {
            return false;
        }
        map.put(key, newValue);
        return true;
    }

    /**
     * Puts only over an existing key, even one mapped to null, and returns the previous value. An
     * absent key gives null and stays absent.
     */
    public static <K, V> V $default$replace(Map<K, V> map, K key, V value) {
        return map.containsKey(key) ? map.put(key, value) : null;
    }

    /**
     * Writes through each entry's setValue, so the map's entries must support it.
     */
    public static <K, V> void $default$replaceAll(Map<K, V> map, BiFunction<? super K, ? super V, ? extends V> function) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            entry.setValue(function.apply(entry.getKey(), entry.getValue()));
        }
    }
}
