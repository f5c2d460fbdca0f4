package unnamed;

import androidx.collection.LruCache;

/**
 * A size-bounded least-recently-used cache (androidx LruCache) guarded by {@link #lock}; a miss asks
 * {@link #optimizeRecord} for the value to store, null storing nothing.
 */
public class TypefaceCache<K, V> {
    public final Object lock = new Object();
    public final LruCache<K, V> entries;

    public TypefaceCache(int maxSize) {
        entries = new LruCache<K, V>(maxSize) {
            @Override
            protected V create(K key) {
                return optimizeRecord(key);
            }
        };
    }

    /** The value to create for a key that is not cached; none by default. */
    protected V optimizeRecord(K key) {
        return null;
    }

    public V get(K key) {
        synchronized (lock) {
            return entries.get(key);
        }
    }

    public V put(K key, V value) {
        synchronized (lock) {
            return entries.put(key, value);
        }
    }
}
