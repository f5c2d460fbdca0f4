@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

// kotlinx-serialization members that the hand-written serializers call under their lost names.

/** beginStructure(descriptor). */
fun Decoder.c(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)

/** beginStructure(descriptor). */
fun Encoder.c(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)

/** Json.decodeFromString(deserializer, string). */
fun <T> Json.b(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

/** decodeElementIndex(descriptor). */
fun CompositeDecoder.i(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

/** decodeStringElement(descriptor, index). */
fun CompositeDecoder.m(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)

/** decodeNullableSerializableElement(descriptor, index, deserializer, previousValue). */
fun <T : Any> CompositeDecoder.t(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T?>,
    previousValue: T?,
): T? = decodeNullableSerializableElement(descriptor, index, deserializer, previousValue)

/** endStructure(descriptor). */
fun CompositeDecoder.b(descriptor: SerialDescriptor) = endStructure(descriptor)

/**
 * shouldEncodeElementDefault(descriptor, index). The compiled code no longer passes the index: no
 * encoder of the app reads it (Json's answer is its encodeDefaults setting).
 */
fun CompositeEncoder.e(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)

/** encodeStringElement(descriptor, index, value). */
fun CompositeEncoder.u(descriptor: SerialDescriptor, index: Int, value: String) =
    encodeStringElement(descriptor, index, value)

/** encodeNullableSerializableElement(descriptor, index, serializer, value); the serializer may come untyped. */
@Suppress("UNCHECKED_CAST")
fun CompositeEncoder.x(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<*>, value: Any?) =
    encodeNullableSerializableElement(descriptor, index, serializer as SerializationStrategy<Any>, value)

/** endStructure(descriptor). */
fun CompositeEncoder.b(descriptor: SerialDescriptor) = endStructure(descriptor)
