/*
 * TypefaceCache subclass built with 20 that takes a key string, refreshes or reloads that record
 * in recordStore, and then returns the CachedRecord stored under the key in the store's
 * recordCache.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LruRecordCache extends TypefaceCache {
    public final RecordStore recordStore;

    public LruRecordCache(RecordStore recordStore) {
        this.recordStore = recordStore;
        super(20);
    }

    @Override
    public final Object optimizeRecord(Object obj) {
        String str = (String) obj;
        Checks.checkNotEmpty(str);
        this.recordStore.checkReady();
        Checks.checkNotEmpty(str);
        // Continues only for a non-empty key whose entry exists and has a nonzero size; any other
        // key returns null.
        if (!TextUtils.isEmpty(str) && this.recordStore.records.get(str) != null && ((RecordEntry) this.recordStore.records.get(str)).size() != 0) {
            // refresh receives the existing entry; reload runs when the key is absent or maps to
            // null.
            if (this.recordStore.records.containsKey(str) && this.recordStore.records.get(str) != null) {
                this.recordStore.refresh(str, (RecordEntry) this.recordStore.records.get(str));
            } else {
                this.recordStore.reload(str);
            }
            TypefaceCache typefaceCache = this.recordStore.recordCache;
            LinkedHashMap linkedHashMap;
            // Copies a snapshot of the cache entries into a LinkedHashMap while holding the cache
            // lock, then reads the key from that copy outside the lock. A key with no cached entry
            // yields null.
            synchronized (typefaceCache.lock) {
                linkedHashMap = new LinkedHashMap(typefaceCache.entries.snapshot().size());
                for (Iterator iterator = ((Iterable) typefaceCache.entries.snapshot()).iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            return (CachedRecord) linkedHashMap.get(str);
        }
        return null;
    }
}
