/*
 * Serializes a Pair as a class descriptor with two elements, "first" and "second". It gives
 * MapLikeSerializer the key, the value and the way to rebuild the pair.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlin.PublishedApi

@PublishedApi
internal class PairSerializer<K, V>(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>,
) : MapLikeSerializer<K, V, Pair<K, V>>(keySerializer, valueSerializer) {

    /**
     * The element names and order here define the serialized form of the pair.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Pair") {
        element("first", keySerializer.descriptor)
        element("second", valueSerializer.descriptor)
    }

    override fun getKey(pair: Pair<K, V>): K = pair.first

    override fun getValue(pair: Pair<K, V>): V = pair.second

    override fun buildResult(key: K, value: V): Pair<K, V> = key to value
}
