package unnamed

/** androidx.collection's MutableIntObjectMap (an Int-keyed hash map), as the keyframe specs build their nodes in it. */
typealias IntObjectHashMapBuilder<V> = androidx.collection.MutableIntObjectMap<V>
