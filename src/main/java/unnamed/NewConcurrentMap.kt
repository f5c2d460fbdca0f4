package unnamed

import java.util.concurrent.ConcurrentHashMap

/** A thread-safe map with room for [initialCapacity] entries before it grows. */
fun <K : Any, V : Any> newConcurrentMap(initialCapacity: Int): ConcurrentHashMap<K, V> = ConcurrentHashMap(initialCapacity)
