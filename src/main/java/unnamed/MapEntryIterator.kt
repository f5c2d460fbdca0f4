/*
 * Steps through a flat array two slots at a time, pairing each key with the value after it as a
 * MapEntry.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

class MapEntryIterator<K, V>(val map: MapEntryIterator2<K, V>) : MapBucket() {
    @Suppress("UNCHECKED_CAST")
    override operator fun next(): MapEntry<K, V> {
        return MapEntry(map, array[index++] as K, array[index++] as V)
    }
}
