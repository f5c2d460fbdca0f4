/*
 * Stores coil memory-cache values by key; put takes a surface, extras and a byte size.
 */
package unnamed

import coil3.memory.MemoryCache as EntryCache

interface EntryStore {

  fun contains(input: EntryCache.Key): Boolean

  fun get(input: EntryCache.Key): EntryCache.Value?

  fun put(
    key: EntryCache.Key,
    surface: PaintableSurface,
    extras: Map<String, Any>,
    size: Long
  )

  fun clear()
}
