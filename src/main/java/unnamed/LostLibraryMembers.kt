@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

// kotlinx-serialization members that the hand-written serializers call under their lost names.

/**
 * shouldEncodeElementDefault(descriptor, index). The compiled code no longer passes the index: no
 * encoder of the app reads it (Json's answer is its encodeDefaults setting).
 */
fun CompositeEncoder.e(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)

/** encodeNullableSerializableElement(descriptor, index, serializer, value); the serializer may come untyped. */
@Suppress("UNCHECKED_CAST")
fun CompositeEncoder.x(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<*>, value: Any?) =
    encodeNullableSerializableElement(descriptor, index, serializer as SerializationStrategy<Any>, value)
