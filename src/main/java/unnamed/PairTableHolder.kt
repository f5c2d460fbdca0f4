/*
 * Iterates a PersistentHashMapBuilder2 from the given bucket path, yielding elements of key type
 * K.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

class PairTableHolder<K, V>(
    builder: PersistentHashMapBuilder2<K, V>,
    path: Array<MapBucket>
) : PersistentHashMapIterator<K, V, K>(builder, path) {


}
