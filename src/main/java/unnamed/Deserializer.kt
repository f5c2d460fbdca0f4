/*
 * Declares a decoder of T values, described by a SerialDescriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

public interface Deserializer<T>  {
    public val descriptor: SerialDescriptor
    public fun deserialize(decoder: Decoder): T
}
