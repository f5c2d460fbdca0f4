/*
 * Keeps weakly referenced cached images per cache key, each key holding a list of entries ordered
 * newest timestamp first. get returns the first entry whose image is still reachable, and put
 * inserts by timestamp or replaces an entry that holds the same image. Both then tick a shared
 * counter, and every eleventh tick sweeps out collected references. clear resets that counter
 * along with the map, while remove drops a key's whole list without touching it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.lang.ref.WeakReference
import unnamed.ImageMemoryCache.Key
import unnamed.ImageMemoryCache.Result

internal class CacheEntryStore : EntryStore {

    private val entries = mutableMapOf<Key, ArrayList<CacheEntry>>()
    private var cleanupCounter = 0

    /**
     * A missing key returns null before cleanup, so the counter does not advance. Otherwise the
     * newest entry whose image is still alive wins, paired with its extras, or the result is null
     * if every reference was cleared.
     */
    override fun get(key: Key): Result? {
        val entriesByKey = entries[key] ?: return null
        val result = entriesByKey.firstNotNullOfOrNull {
            it.reference.get()?.let { value -> Result(value, it.extras) }
        }
        cleanup()
        return result
    }

    override fun put(key: Key, value: CachedImage, extras: Map<String, Any>, timestamp: Long) {
        val newEntry = CacheEntry(WeakReference(value), extras, timestamp)
        val entriesByKey = entries.getOrPut(key) { arrayListOf() }
        if (entriesByKey.isEmpty()) {
            entriesByKey += newEntry
        } else {
            // Inserting before the first entry not newer than this one keeps the descending order.
            // If every entry is newer, index is -1 and the entry is appended at the end.
            val index = entriesByKey.indexOfFirst { it.timestamp <= timestamp }
            if (index != -1) {
                val existingEntry = entriesByKey[index]
                // The identity check replaces the entry only when it holds this very image. For
                // example, with timestamps [30, 20, 10] a put at 20 finds index 1. If index 1
                // holds the same image it is replaced; otherwise the result is [30, 20new, 20,
                // 10].
                if (existingEntry.reference.get() === value) {
                    entriesByKey[index] = newEntry
                } else {
                    entriesByKey.add(index, newEntry)
                }
            } else {
                entriesByKey += newEntry
            }
        }
        cleanup()
    }

    override fun clear() {
        cleanupCounter = 0
        entries.clear()
    }

    override fun remove(key: Key): Boolean {
        return entries.remove(key) != null
    }

    private fun cleanup() {
        // Drop collected references only once every few operations.
        if (cleanupCounter++ < 10) return
        cleanupCounter = 0

        val keysToRemove = ArrayList<Key>()
        // Keys are collected first and removed after the loop, because removing from the map while
        // iterating it would throw. A single cleared entry drops its key at once, and longer lists
        // keep their key only while an entry survives.
        entries.forEach { (key, v) ->
            when (v.size) {
                0 -> keysToRemove += key
                1 -> if (v.first().reference.get() == null) keysToRemove += key
                else -> {
                    v.removeAll { it.reference.get() == null }
                    if (v.isEmpty()) keysToRemove += key
                }
            }
        }
        for (i in keysToRemove.indices) {
            val key = keysToRemove[i]
            entries.remove(key)
        }
    }

    private class CacheEntry(
        val reference: WeakReference<CachedImage>,
        val extras: Map<String, Any>,
        val timestamp: Long,
    )
}
