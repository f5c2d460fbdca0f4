/*
 * Adds no members; it gets all its behaviour from MapNodeTraversal, built from the given node and
 * buckets.
 */
package unnamed

class PersistentHashMapBuilder<K, V>
internal constructor(node: ServiceEntry, buckets: Array<MapBucket>) : MapNodeTraversal<K, V, K>(node, buckets)
