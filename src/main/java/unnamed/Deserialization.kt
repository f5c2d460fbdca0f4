/*
 * Lets a Decoder run the given Deserializer on itself and return its result.
 */
package unnamed

import kotlinx.serialization.encoding.Decoder

internal fun <T> Decoder.decodeUsing(deserializer: Deserializer<T>): T? {
    return deserializer.deserialize(this)
}
