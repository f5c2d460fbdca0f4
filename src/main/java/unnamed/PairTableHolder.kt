package unnamed

/**
 * Keeps the base iterator unchanged, fixing its third type argument to K.
 */
class PairTableHolder<K, V>(
    builder: PersistentHashMapBuilder2<K, V>,
    path: Array<MapBucket>
) : PersistentHashMapIterator<K, V, K>(builder, path) {


}
