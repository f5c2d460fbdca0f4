/*
 * Abstract read-only Map. put, putAll, remove(key) and clear throw UnsupportedOperationException,
 * while the other Java 8 default operations are routed to the j$ library's default
 * implementations. The entry-set, key-set and values views come from abstract factory methods on
 * first use and are then cached in transient fields, so default serialization skips them and they
 * are created again on next use. copyOf reuses a non-sorted ImmutableMap as it is and otherwise
 * copies the entries through ImmutableMapBuilder. The builder stores keys and values interleaved
 * in one flat array, and build throws IllegalArgumentException once a duplicate-key error is
 * recorded.
 */
package unnamed;

import com.google.j2objc.annotations.RetainedWith;

import j$.util.Map$_CC;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public abstract class ImmutableMap<K, V> implements Map<K, V>, Serializable, j$.util.Map {

    /**
     * Filled lazily by entrySet, getEntryView and hashCode, which all share this one instance.
     */
    @RetainedWith
    public transient ImmutableSet<Map.Entry<K, V>> entrySetCache;
    @RetainedWith
    public transient ImmutableSet<K> keySetCache;
    /**
     * Shared by values and containsValue and created by createValues the first time either needs
     * it.
     */
    @RetainedWith
    public transient ImmutableValues<V> valuesCache;

    public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        // The map is copied unless it is already an ImmutableMap that is not a SortedMap, so a
        // sorted ImmutableMap is copied as well.
        if (!(map instanceof ImmutableMap) || (map instanceof SortedMap)) {

            int initialCapacity;

            Set entrySet = map.entrySet();
            if (entrySet instanceof Collection) {
                initialCapacity = ((Collection) entrySet).size();
            } else {
                initialCapacity = 4;
            }

            ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(initialCapacity);
            if (entrySet instanceof Collection) {

                // Two array slots are needed per entry, so 3 entries need 6 slots, which the
                // builder constructor has already allocated.
                int capacity = ((Collection) entrySet).size() * 2;
                Object[] array = immutableMapBuilder.entries;
                if (capacity > array.length) {
                    int length = array.length;
                    array = Arrays.copyOf(array, ImmutableValues.Growth.newCapacity(length, capacity));
                    immutableMapBuilder.entries = array;
                }
            }

            // Entries are added in the source map's iteration order, and each pair passes through
            // checkEntry inside put.
            for (Object entry : (Iterable) entrySet) {
                immutableMapBuilder.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
            }

            return immutableMapBuilder.build();
        }

        // The existing instance is returned without copying.
        ImmutableMap<K, V> value = ((ImmutableMap) map);
        return value;

    }

    public static <K, V> ImmutableMapBuilder<K, V> builder(int expectedSize) {
        // The builder gets 2 * expectedSize slots; zero is accepted, and the array then grows on
        // the first put.
        Checks.checkNonNegative(expectedSize, "expectedSize");
        return new ImmutableMapBuilder<>(expectedSize);
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object compute(Object key, BiFunction biFunction) {
        return Map$_CC.$default$compute(this, key, biFunction);
    }

    @Override
    public final Object computeIfAbsent(Object key, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction biFunction) {
        return Map$_CC.$default$computeIfPresent(this, key, biFunction);
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key counts as present exactly when get returns non-null, so a key mapped to null would
        // be reported as absent.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        ImmutableValues values = this.valuesCache;
        if (values == null) {
            values = createValues();
            this.valuesCache = values;
        }
        return values.contains(value);
    }

    public abstract ViewModelCreators.EntrySet createEntrySet();

    public abstract ViewModelCreators.KeySet createKeySet();

    public abstract ViewModelCreators.Values createValues();

    @Override
    public final Set entrySet() {
        ImmutableSet<Map.Entry<K, V>> result = this.entrySetCache;
        if (result == null) {
            result = createEntrySet();
            this.entrySetCache = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        return MapUtils.equalsImpl(this, object);
    }

    @Override
    public final void forEach(BiConsumer biConsumer) {
        Map$_CC.$default$forEach(this, biConsumer);
    }

    @Override
    public abstract V get(Object key);

    /**
     * This uses the same cache as entrySet, so once either method has run, both return the
     * identical view object.
     */
    public final ImmutableSet<Map.Entry<K, V>> getEntryView() {
        ImmutableSet<Map.Entry<K, V>> entrySet = this.entrySetCache;
        if (entrySet == null) {
            entrySet = createEntrySet();
            this.entrySetCache = entrySet;
        }
        return entrySet;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // A null from get is treated as a missing key, and the default is returned in that case.
        Object value = get(key);
        if (value != null) {
            defaultValue = value;
        }
        return defaultValue;
    }

    @Override
    public final int hashCode() {
        ImmutableSet<Map.Entry<K, V>> entrySet = this.entrySetCache;
        if (entrySet == null) {
            entrySet = createEntrySet();
            this.entrySetCache = entrySet;
        }
        // The hash is taken from the entry-set view, which is created here if it does not exist
        // yet.
        return SetUtils.hashCodeImpl(entrySet);
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        ImmutableSet<K> keySet = this.keySetCache;
        if (keySet == null) {
            keySet = createKeySet();
            this.keySetCache = keySet;
        }
        return keySet;
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction biFunction) {
        return Map$_CC.$default$merge(this, key, value, biFunction);
    }

    @Override
    @Deprecated
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override
    @Deprecated
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        return Map$_CC.$default$remove(this, key, value);
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override
    public final Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        Map$_CC.$default$replaceAll(this, biFunction);
    }

    @Override
    public final String toString() {
        return MapUtils.toStringImpl(this);
    }

    @Override
    public final Collection values() {
        ImmutableValues immutableValuesValues = this.valuesCache;
        if (immutableValuesValues == null) {
            immutableValuesValues = createValues();
            this.valuesCache = immutableValuesValues;
        }
        return immutableValuesValues;
    }

    /**
     * Collects entries in a flat Object array, with the key of entry n at index 2n and its value
     * at 2n+1; size counts entries, not slots.
     */
    public static final class ImmutableMapBuilder<K, V> {

        public Object[] entries;
        public int size;
        /**
         * put never sets this field; build throws from it if it is set before or after fromEntries
         * runs.
         */
        public DuplicateKeyHolder duplicateKeyError;


        /**
         * Holds one key and its two conflicting values for the error message.
         */
        public static final class DuplicateKeyHolder {
            public final Object firstValue;
            public final Object key;
            public final Object secondValue;

            public DuplicateKeyHolder(Object key, Object firstValue, Object secondValue) {
                this.key = key;
                this.firstValue = firstValue;
                this.secondValue = secondValue;
            }

            public final IllegalArgumentException buildException() {
                // For key "a" with values 1 and 2, the message reads "Multiple entries with same
                // key: a=1 and a=2".
                StringBuilder sb = new StringBuilder("Multiple entries with same key: ");
                Object key = this.key;
                sb.append(key);
                sb.append("=");
                sb.append(this.firstValue);
                sb.append(" and ");
                sb.append(key);
                sb.append("=");
                sb.append(this.secondValue);
                return new IllegalArgumentException(sb.toString());
            }
        }

        public ImmutableMapBuilder(int initialCapacity) {
            // Two slots are reserved per expected entry, so 4 gives an 8-slot array.
            this.entries = new Object[(initialCapacity * 2)];
            this.size = 0;
        }

        public final ViewModelCreators build() {
            DuplicateKeyHolder duplicateKeyHolder = this.duplicateKeyError;
            if (duplicateKeyHolder != null) {
                throw duplicateKeyHolder.buildException();
            }

            // fromEntries receives the builder itself, so the second check also catches an error
            // recorded during that call.
            ViewModelCreators map = ViewModelCreators.fromEntries(this.size, this.entries, this);
            DuplicateKeyHolder duplicateKeyHolderAfterBuild = this.duplicateKeyError;
            if (duplicateKeyHolderAfterBuild != null) {
                throw duplicateKeyHolderAfterBuild.buildException();
            }
            return map;
        }

        public final void put(Object key, Object value) {
            Object[] oldArray;
            Object[] array;
            // This is the number of slots needed after this put: at size 2 in a 4-slot array it is
            // 6, so the array is grown via Growth.newCapacity(4, 6).
            int sizeX2 = (this.size + 1) * 2;
            Object[] currentArray = this.entries;
            if (sizeX2 > currentArray.length) {
                array = Arrays.copyOf(currentArray, ImmutableValues.Growth.newCapacity(currentArray.length, sizeX2));
                this.entries = array;
            }

            // If checkEntry throws, nothing is written and size is unchanged, though the array may
            // already have grown.
            Checks.checkEntry(key, value);
            oldArray = this.entries;
            int index = this.size * 2;
            oldArray[index] = key;
            oldArray[index + 1] = value;
            // put does not look for an existing equal key, so a repeated key is stored again.
            this.size = size + 1;
        }
    }


}
